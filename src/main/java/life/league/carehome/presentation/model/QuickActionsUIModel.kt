/*
 * The top-level quick-actions model, which holds a single main-page model of menu items.
 */
package life.league.carehome.presentation.model

data class QuickActionsUIModel(
    val quickActionMainPage: QuickActionMainPageUIModel
)
