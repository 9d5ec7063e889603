/*
 * Lists the entries of one quick-action detail under a header that shows its title, one divider
 * row per item in list order. The detail is fixed at construction, so every build renders the same
 * subMenu. Tapping a row logs the item's title for analytics and opens the item's target URL as a
 * deeplink only when the item has no nested detail item.
 */
package life.league.carehome.presentation.carehome.controller

import com.airbnb.epoxy.EpoxyController
import life.league.care_home.R as AppResources
import life.league.carehome.analytics.selectQuickActionQuestionFromDetails
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.widget.header.HeaderModel_
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.row.ActionRowModel_

class TriageSubMenuController(
    private val listener: Listener,
    private val subMenu: QuickActionDetailUIModel,
    private val analyticsTracker: AnalyticsTracker
) : EpoxyController() {

    interface Listener {
        fun navigateToSubMenu(subMenu: QuickActionDetailUIModel)
        fun navigateToDeeplink(url: String)
    }

    override fun buildModels() {
        add(
            HeaderModel_().apply {
                id("how_can_we_help")
                headerText(this@TriageSubMenuController.subMenu.title)
                headerStyle(2)
                marginRes(SpacingAttrRes(0, AppResources.attr.spacing_one_and_half))
            }
        )

        // Row ids come from the item's position, so the second item becomes menuitem_1.
        subMenu.items.forEachIndexed { index, model ->
            add(
                ActionRowModel_().apply {
                    id("menuitem_${index}")
                    titleText(model.title)
                    showDivider(true)
                    titleStyleAttr(AppResources.attr.typography_subtitle_two)
                    // Analytics is recorded on every tap, including taps on items with a detail
                    // item, which trigger no navigation here.
                    onClick { _ ->
                        this@TriageSubMenuController.analyticsTracker.selectQuickActionQuestionFromDetails(model.title)
                        // Items that carry a nested detail item are not opened through a deeplink
                        if(model.detailItem == null)
                            this@TriageSubMenuController.listener.navigateToDeeplink(model.targetUrl)
                    }
                }
            )
        }
    }
}
