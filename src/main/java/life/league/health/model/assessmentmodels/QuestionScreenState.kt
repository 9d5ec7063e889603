/*
 * Bundles what one assessment screen shows: its content, toolbar, bottom navigation and a progress
 * bar model that may be null.
 */
package life.league.health.model.assessmentmodels

import life.league.health.profile.assessment.ui.views.ProgressBarsModel

data class QuestionScreenState(
    val viewIndex: Int,
    val isReverseAnimation: Boolean,
    val content: AssessmentContentModel,
    val progressBarModel: ProgressBarsModel?,
    val toolbar: ToolbarModel,
    val bottomNavigationStateModel: BottomNavigationStateModel
)
