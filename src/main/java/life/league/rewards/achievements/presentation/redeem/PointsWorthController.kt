/*
 * Builds an Epoxy list of two-column rows pairing a point count with its redeemable money value: a
 * header row, one row per reward level, then a blank row with no divider. Assigning rewardLevels
 * triggers a rebuild, but assigning currency does not, so currency must be set before rewardLevels
 * for the new value to show.
 */
package life.league.rewards.achievements.presentation.redeem

import com.airbnb.epoxy.EpoxyController
import life.league.core.extension.formatCurrency
import life.league.core.extension.formatWithComma
import life.league.core.util.CurrencyUtil
import life.league.genesis.commons.widget.row.DualTableRowModel_
import life.league.rewards.achievements.RedeemResources
import life.league.rewards.achievements.data.model.RewardsResponse

class PointsWorthController :
    EpoxyController() {

    /**
     * Every assignment rebuilds, including null, which leaves only the header and the blank row.
     */
    var rewardLevels: List<RewardsResponse>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var currency: String = ""

    override fun buildModels() {

        DualTableRowModel_()
            .id("header")
            .leftText(RedeemResources.string.rewards_points_balance)
            .rightText(RedeemResources.string.rewards_redeemable_value)
            .showDivider(true)
            .rowBackgroundColor(RedeemResources.attr.color_surface_background_secondary)
            .textAppearanceFromAttr(RedeemResources.attr.typography_subtitle_two)
            .addTo(this)

        // Row ids come from the list index, so a level keeps its id only while it stays at the
        // same position. The money text is built by turning dollarAmount into a string, passing it
        // through CurrencyUtil with an empty second argument, then applying formatCurrency with
        // the current currency.
        rewardLevels?.forEachIndexed { index, item ->
            DualTableRowModel_()
                .id("reward_level:$index")
                .leftText(item.points.formatWithComma())
                .rightText(
                    CurrencyUtil.getFormattedPriceText(
                        item.leagueCredit.dollarAmount.toString(),
                        ""
                    ).formatCurrency(currency)
                )
                .showDivider(true)
                .textAppearanceFromAttr(RedeemResources.attr.typography_body_two)
                .addTo(this)
        }

        // The empty texts and no divider give a blank row after the last level.
        DualTableRowModel_()
            .id("empty space")
            .leftText("")
            .rightText("")
            .showDivider(false)
            .addTo(this)
    }
}
