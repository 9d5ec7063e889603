/*
 * Builds the Epoxy screen for a dependent's wallet card: the card, the dependent's listable action
 * rows, an optional primary action button, and a customer-care banner. setCardData stores the data
 * and requests a rebuild, and buildModels draws nothing until data exists. Clicks on rows, the
 * button and the banner go to the DependentCardClickListener. Only a save-card action tapped on
 * the card view goes to the onSaveCardClicked lambda.
 */
package life.league.wallet.dependentcard

import com.airbnb.epoxy.EpoxyController
import life.league.genesis.commons.widget.banner.AssetBanner
import life.league.genesis.commons.widget.banner.assetBanner
import life.league.genesis.commons.widget.button.button
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.row.actionRow
import life.league.wallet.R
import life.league.wallet.cardview.WalletCardView
import life.league.wallet.cardview.filterListableActions
import life.league.wallet.cardview.isSaveCardAction
import life.league.wallet.cardview.walletCardItemView

class DependentCardController(
    private val clickListener: DependentCardClickListener,
    private val onSaveCardClicked: (WalletCardView) -> Unit
) : EpoxyController() {

    private var cardData: WalletCardView.WalletCardData? = null

    override fun buildModels() {
        // Renders an empty list until setCardData has been called.
        val cardData = cardData ?: return

        walletCardItemView {
            id(cardData.card.id)
            walletCardData(cardData)
            // Only save-card actions are handled here. The !! throws if the view passes a null
            // action or view.
            onSingleActionClicked { action, view ->
                if (action!!.isSaveCardAction()) {
                    this@DependentCardController.onSaveCardClicked(view!!)
                }
            }
        }

        // Rows appear only when forDependent and its actions are non-null, and only for the
        // actions that filterListableActions keeps.
        cardData.forDependent?.actions?.filterListableActions()
            ?.forEach { action ->
                actionRow {
                    // The id joins name and body, so actions need distinct name and body pairs for
                    // Epoxy to tell their rows apart.
                    id("${action.name}${action.body}")
                    showDivider(true)
                    titleText(action.name)
                    iconUrl(action.iconUrl.orEmpty())
                    onClick { _ ->
                        this@DependentCardController.clickListener.actionClicked(action)
                    }
                }
            }

        cardData.card.primaryAction?.let { action ->
            button {
                id("${action.name}${action.body}")
                buttonStyle(0)
                text(action.name)
                onClick { _ ->
                    this@DependentCardController.clickListener.actionClicked(action)
                }
            }
        }

        assetBanner {
            id("help_banner")
            titleText(R.string.wallet_default_details_title)
            backgroundImageResource(R.drawable.card_background_white)
            titleStyle(R.attr.typography_heading_three)
            descriptionText(R.string.wallet_default_details_body)
            descriptionStyle(R.attr.typography_body_one)
            iconImageResource(R.drawable.ic_customer_care)
            bottomLeftText(R.string.wallet_contact_customer_care)
            bottomLeftTextStyle(R.attr.typography_subtitle_one)
            iconToWrapContent(true)
            style(AssetBanner.Style.PADDED)
            // Passes the card's type so the listener can tell which kind of card needed help.
            onClick { _ ->
                this@DependentCardController.clickListener.customerServiceBannerClicked(cardData.card.type)
            }
            marginRes(
                SpacingAttrRes(
                    R.attr.spacing_three
                )
            )
        }
    }

    fun setCardData(data: WalletCardView.WalletCardData) {
        cardData = data
        // Each call replaces any earlier data, and the rebuild redraws every model from it.
        requestModelBuild()
    }
}
