/*
 * Holds the message composer's draft state: the selected documents, the typed text, the posting
 * progress and whether focus is requested.
 */
package life.league.messaging.presentation.messageview

import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.messaging.presentation.messageview.model.Selection
import life.league.networking.callback.Empty

/**
 * Defaults describe a fresh draft: selection null rather than an empty list, blank text, posting
 * already Loaded with Empty, focus requested.
 */
data class AddMessageViewState(
    val selectedDocuments: List<Selection>? = null,
    val text: String = "",
    val postingMessage: State<Empty> = Loaded(Empty),
    val requestFocus: Boolean = true,
)
