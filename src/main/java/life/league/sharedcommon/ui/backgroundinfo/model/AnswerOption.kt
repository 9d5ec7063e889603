/*
 * Holds an answer's text and id, plus optional other-answer text.
 */
package life.league.sharedcommon.ui.backgroundinfo.model

data class AnswerOption(
    val answerText: String,
    val answerId: String,
    val otherAnswerText: String? = null
)
