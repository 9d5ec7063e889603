/*
 * Carries analytics fields for an assessment module; question progress and questionnaire details
 * start null.
 */
package life.league.health.profile.assessment.viewmodels

data class AssessmentAnalyticsData(
    var moduleId: String,
    var moduleType: String,
    var category: String?,
    var currentQuestion: Int? = null,
    var totalQuestions: Int? = null,
    var questionnaireId: String? = null,
    var questionnaireTitle: String? = null
)
