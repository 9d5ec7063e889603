/*
 * Toolbar state whose question number and total are nullable and default to null.
 */
package life.league.health.model.assessmentmodels

data class ToolbarModel(
    val crossButtonVisible: Boolean,
    val questionNumber: Int? = null,
    val totalQuestions: Int? = null
)
