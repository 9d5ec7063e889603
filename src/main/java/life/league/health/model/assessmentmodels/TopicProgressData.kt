/*
 * Pairs a question number with a total question count as immutable values.
 */
package life.league.health.model.assessmentmodels

data class TopicProgressData (
    val questionNumber: Int, val totalQuestions: Int
)
