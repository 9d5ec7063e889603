/*
 * Immutable modal settings defaulting to hidden, tap-dismissable and draggable, without dismiss
 * icon or content.
 */
package life.league.masonry.ux.engine.state

data class MasonryModalState(
    val isVisible: Boolean = false,
    val dismissByTap: Boolean = true,
    val allowDrag: Boolean = true,
    val showDismissIcon: Boolean = false,
    val content: MasonryModalContent? = null,
)
