/*
 * Wraps an ordered list of Selection values as one immutable value.
 */
package life.league.messaging.presentation.messageview.model

data class SelectionList(
    val selections: List<Selection>,
)
