/*
 * Top-level quick actions model; its only content is the main page model.
 */
package life.league.carehome.domain.model

data class QuickActionsModel(
    val quickActionMainPage: QuickActionMainPageModel,
)
