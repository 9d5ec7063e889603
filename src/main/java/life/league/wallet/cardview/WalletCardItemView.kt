/*
 * Shows one wallet card as an Epoxy model view. Epoxy sets the callback props and the card data
 * prop, and setWalletCardData does all of the layout work. It stores the data, binds the inner
 * card view, and then sets up the flip button, the policy date text and the action button in that
 * order. Both the action button's look and its click branch on how many actions the card images
 * hold: several go to the menu callback as BenefitActions, and exactly one goes to the
 * single-action callback. Callbacks are read when a click happens, so they can be set before or
 * after the data.
 */
package life.league.wallet.cardview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.wallet.R
import life.league.wallet.carddetails.domain.toBenefitAction
import life.league.wallet.carddetails.domain.model.BenefitAction
import life.league.wallet.carddetails.ext.getPolicyDateText
import life.league.wallet.databinding.ItemWalletCardBinding
import life.league.wallet.model.CardImages
import life.league.wallet.model.GenericCard
import life.league.wallet.model.WalletCardAction

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class WalletCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Receives every action mapped to BenefitAction, plus the inner card view as an anchor.
     */
    private var onActionsMenuClicked: ((List<BenefitAction>, WalletCardView) -> Unit)? = null
    private var onFlipCardsClicked: (() -> Unit)? = null
    private var onSingleActionClicked: ((WalletCardAction, WalletCardView) -> Unit)? = null

    /**
     * Holds the last bound data, which the action click listener reads when a click happens rather
     * than capturing it at bind time.
     */
    private var cardData: WalletCardView.WalletCardData? = null

    /**
     * A null back means there is no second side to flip to.
     */
    private fun hasFrontAndBackCard(images: CardImages) = images.back != null

    /**
     * Lambdas have no stable hashCode, so Epoxy is told not to require one when diffing this prop.
     */
    @JvmOverloads
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setOnActionsMenuClicked(onActionsMenuClicked: ((List<BenefitAction>, WalletCardView) -> Unit)? = null) {
        this.onActionsMenuClicked = onActionsMenuClicked
    }

    @JvmOverloads
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setOnFlipCardsClicked(onFlipCardsClicked: (() -> Unit)? = null) {
        this.onFlipCardsClicked = onFlipCardsClicked
    }

    @JvmOverloads
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setOnSingleActionClicked(onSingleActionClicked: ((WalletCardAction, WalletCardView) -> Unit)? = null) {
        this.onSingleActionClicked = onSingleActionClicked
    }

    private fun setupCardActions(card: GenericCard) {
        // The button is hidden first, so a recycled view that showed a button for an earlier card
        // does not keep it when this card has null images or no actions.
        binding.walletItemActionButton.isVisible = false
        val actions = card.cardImages?.actions ?: return
        // More than one action gets a menu and exactly one gets its own button. An empty list
        // makes singleOrNull return null, so the button stays hidden.
        if (actions.size > 1) {
            showActionsMenuButton()
        } else {
            actions.singleOrNull()?.let { showSingleActionButton(it) }
        }
    }

    private fun setupCardActionsClickListener() {
        binding.walletItemActionButton.setOnClickListener {
            // When there are no actions the click does nothing. For example, two actions reach
            // onActionsMenuClicked and one action reaches onSingleActionClicked.
            val actions = cardData?.card?.cardImages?.actions ?: return@setOnClickListener
            if (actions.size > 1) {
                onActionsMenuClicked?.invoke(
                    actions.map { it.toBenefitAction() },
                    binding.walletItemCardView
                )
            } else {
                actions.singleOrNull()?.let {
                    onSingleActionClicked?.invoke(
                        it,
                        binding.walletItemCardView
                    )
                }
            }
        }
    }

    private fun setupFlipCardsButton(
        data: WalletCardView.WalletCardData,
    ) {
        // Null cardImages count as having no back, so the button is hidden.
        val isButtonVisible = data.card.cardImages?.let { hasFrontAndBackCard(it) } ?: false

        binding.walletItemFlipCardButton.isVisible = isButtonVisible
        if (isButtonVisible) {
            // A newly bound card shows its front, so the label offers the back.
            binding.walletItemFlipCardButton.text = context.getString(R.string.wallet_flip_card)
            binding.walletItemFlipCardButton.setOnClickListener {
                // The flip happens before isFront is read, so the label matches the new side: once
                // the card shows its back, isFront is false and the label offers the front.
                binding.walletItemCardView.flipCards()
                onFlipCardsClicked?.invoke()

                val textId = if (binding.walletItemCardView.isFront) {
                  R.string.wallet_flip_card
                } else {
                  R.string.wallet_flip_card_front
                }
                binding.walletItemFlipCardButton.text = context.getString(textId)
            }
        }
    }

    private fun setupPolicyDateText(card: GenericCard) {
        // Without a date text the view is hidden.
        binding.policyDateText.isVisible = false
        val policyDateText = card.getPolicyDateText(context) ?: return

        binding.policyDateText.run {
            isVisible = true
            text = policyDateText
        }
    }

    /**
     * The menu form uses a fixed icon and label, while the single-action form uses the action's
     * own icon URL and name.
     */
    private fun showActionsMenuButton() {
        binding.walletItemActionButton.run {
            isVisible = true
            setImageResource(R.drawable.ic_three_dots)
            text = context.getString(R.string.wallet_card_actions)
        }
    }

    private fun showSingleActionButton(action: WalletCardAction) {
        binding.walletItemActionButton.run {
            isVisible = true
            setImageUrl(action.iconUrl)
            text = action.name
        }
    }

    /**
     * Inflates the layout and attaches it to this view on first access, which is normally the
     * first setWalletCardData call.
     */
    private val binding by lazy { ItemWalletCardBinding.inflate(getLayoutInflator(), this, true) }

    @ModelProp
    fun setWalletCardData(cardData: WalletCardView.WalletCardData) {
        this.cardData = cardData

        // The inner card view is bound before the flip button is set up, because the flip click
        // reads that view's isFront.
        binding.walletItemCardView.setWalletCardData(cardData)
        setupFlipCardsButton(cardData)
        setupPolicyDateText(cardData.card)
        setupCardActions(cardData.card)
        // Each bind sets a new listener on the same button, which replaces the old one.
        setupCardActionsClickListener()
    }
}
