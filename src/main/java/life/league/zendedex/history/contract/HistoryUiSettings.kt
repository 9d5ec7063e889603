/*
 * Groups the content, empty-state and error configurations, each defaulting to its own no-argument
 * instance.
 */
package life.league.zendedex.history.contract

data class HistoryUiSettings(
    val contentUi: ContentUi = ContentUi(),
    val emptyStateUi: EmptyStateUi = EmptyStateUi(),
    val fallbackErrorUi: FallbackErrorUi = FallbackErrorUi(),
)
