/*
 * Records one question and the answer given by the user with this pin.
 */
package life.league.sharedcommon.ui.backgroundinfo.model

data class UserSelection(
    val userPin: String,
    val question: String,
    val answer: UserSelectionAnswer
)
