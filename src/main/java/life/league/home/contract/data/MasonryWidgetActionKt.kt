/*
 * Names the Java class MasonryWidgetActionKt and finds the dismiss action in a list of actions.
 */
@file:JvmName("MasonryWidgetActionKt")

package life.league.home.contract.data

const val ACTION_DISMISS = "dismiss"

/**
 * Returns the first action whose name exactly matches, or null if none matches.
 */
fun List<MasonryWidgetAction>.dismissAction(): MasonryWidgetAction? =
    find { it.action == ACTION_DISMISS }
