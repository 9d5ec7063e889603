/*
 * Holds one quick action menu item: its title, an optional description, icon identifiers, a target
 * URL, a termination flag and an optional detail model.
 */
package life.league.carehome.domain.model

data class QuickActionMenuItemModel(
    val id: String,
    val title: String,
    val description: String?,
    val iconUrl: String,

    val iconId: String,
    val iconContentId: String,
    val actionIconId: String,

    val targetUrl: String,
    val shouldTerminate: Boolean,
    val detailItem: QuickActionDetailModel?,
)
