/*
 * Immutable set of values that MasonryScreenContent reads from a deeplink.
 */
package life.league.home.main

data class MasonryScreenArgs(
    val rootNodeId: String,
    val namespace: String,
    val title: String,
    val backgroundColorTokenName: String
)
