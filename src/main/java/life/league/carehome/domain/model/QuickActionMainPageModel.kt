/*
 * Wraps the list of quick action menu items that make up the main page.
 */
package life.league.carehome.domain.model

data class QuickActionMainPageModel(val menuItems: List<QuickActionMenuItemModel>
)
