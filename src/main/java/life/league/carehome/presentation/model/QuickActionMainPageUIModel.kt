/*
 * Wraps the quick-action menu list; as a var, the list can be swapped out.
 */
package life.league.carehome.presentation.model

data class QuickActionMainPageUIModel(
    var menuItems: List<QuickActionMenuItemUIModel>
)
