/*
 * Immutable data for an assessment exit screen: module and question identifiers, progress counts,
 * points and retake flag.
 */
package life.league.health.model.assessmentmodels

import life.league.health.model.profile.ExitScreen

/**
 * Only redirectUrl may be null.
 */
data class ExitScreenModel(
    val moduleType: String,
    val moduleId: String,
    val questionId: String,
    val currentQuestionNumber: Int,
    val totalQuestions : Int,
    val exitScreen: ExitScreen,
    val completionPoints : Int,
    val retakeAssessment : Boolean,
    val redirectUrl : String?
)
