/*
 * Renders an Epoxy model view with two balance panels, one for the deductible and one for
 * out-of-pocket, plus a last-updated label and an individual spend button. During construction,
 * the init block inflates the view binding and configures the button. After that, each annotated
 * setter passes one model property to one child view from the binding. The network label and
 * tooltip icon setters send the same value to both panels, while progress, text, visibility and
 * tooltip listeners are set per panel.
 */
package life.league.genesis.commons.components.benefits.livebalance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import kotlin.jvm.JvmOverloads
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetLiveBalanceNetworkBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setOnClickListenerAndVisibility

/**
 * Because autoLayout is MATCH_WIDTH_MATCH_HEIGHT, the generated model sets layout params that fill
 * the parent in both directions.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class LiveBalanceNetworkWidget(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The shorter constructors pass null attributes and a default style attribute of 0 to the
     * primary constructor, so its init block also runs for them.
     */
    constructor(context: Context?) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * This is assigned only in setupViews, which init calls. Every setter dereferences it, so it
     * must be set before any setter is called.
     */
    private lateinit var binding: WidgetLiveBalanceNetworkBinding

    init {
        setupViews()
    }

    /**
     * With the empty default from JvmOverloads, calling this with no argument clears the label.
     */
    @TextProp
    @JvmOverloads
    fun setLastUpdatedText(text: CharSequence = "") {
        binding.liveBalanceLastUpdated.setText(text)
    }

    @ModelProp
    fun setPageBackground(@AttrRes pageBackground: Int) {
        // The argument is a theme attribute, not a colour. getColorFromAttr resolves it against
        // the current theme before it is applied.
        setBackgroundColor(context.getColorFromAttr(pageBackground))
    }

    @TextProp
    @JvmOverloads
    fun setNetworkLabels(
        text: CharSequence = ""
    ) {
        // The same text is written to both panels, so they cannot show different network labels.
        binding.deductibleLiveBalance.setLabelNetwork(text)
        binding.outOfPocketLiveBalance.setLabelNetwork(text)
    }

    @ModelProp
    @JvmOverloads
    fun setDeductibleProgress(deductibleProgress: Int = 0) {
        binding.deductibleLiveBalance.setBalanceProgress(deductibleProgress)
    }

    @TextProp
    @JvmOverloads
    fun setDeductibleBalanceTitle(text: CharSequence = "") {
        binding.deductibleLiveBalance.setBalanceName(text)
    }

    @TextProp
    @JvmOverloads
    fun setDeductibleBalanceLimit(text: CharSequence = "") {
        binding.deductibleLiveBalance.setBalanceMilestone(text)
    }

    @TextProp
    @JvmOverloads
    fun setDeductibleSpentAmount(text: CharSequence = "") {
        binding.deductibleLiveBalance.setAmountSpent(text)
    }

    @TextProp
    @JvmOverloads
    fun setDeductibleRemainingAmount(text: CharSequence = "") {
        binding.deductibleLiveBalance.setAmountRemaining(text)
    }

    @ModelProp
    fun setDeductibleLiveBalanceVisibility(isVisible: Boolean) {
        // GONE, not INVISIBLE, is used so that a hidden panel takes up no space in this
        // LinearLayout and the other panel shifts up.
        binding.deductibleLiveBalance.visibility = if (isVisible) VISIBLE else GONE
    }

    @CallbackProp
    @JvmOverloads
    fun setDeductibleOnTooltipClickListener(deductibleOnTooltipClickListener: View.OnClickListener? = null) {
        binding.deductibleLiveBalance.setOnTooltipClickListener(deductibleOnTooltipClickListener)
    }

    @ModelProp
    fun setTooltipIcons(@DrawableRes iconRes: Int) {
        // Both panels get the same icon, but their click listeners are set separately through the
        // two tooltip listener props.
        binding.deductibleLiveBalance.setTooltipIcon(iconRes)
        binding.outOfPocketLiveBalance.setTooltipIcon(iconRes)
    }

    @ModelProp
    @JvmOverloads
    fun setOutOfPocketProgress(outOfPocketProgress: Int = 0) {
        binding.outOfPocketLiveBalance.setBalanceProgress(outOfPocketProgress)
    }

    @TextProp
    @JvmOverloads
    fun setOutOfPocketTitle(text: CharSequence = "") {
        binding.outOfPocketLiveBalance.setBalanceName(text)
    }

    @TextProp
    @JvmOverloads
    fun setOutOfPocketBalanceLimit(text: CharSequence = "") {
        binding.outOfPocketLiveBalance.setBalanceMilestone(text)
    }

    @TextProp
    @JvmOverloads
    fun setOutOfPocketSpentAmount(text: CharSequence = "") {
        binding.outOfPocketLiveBalance.setAmountSpent(text)
    }

    @TextProp
    @JvmOverloads
    fun setOutOfPocketRemainingAmount(text: CharSequence = "") {
        binding.outOfPocketLiveBalance.setAmountRemaining(text)
    }

    @CallbackProp
    @JvmOverloads
    fun setOutOfPocketOnTooltipClickListener(outOfPocketOnTooltipClickListener: View.OnClickListener? = null) {
        binding.outOfPocketLiveBalance.setOnTooltipClickListener(outOfPocketOnTooltipClickListener)
    }

    @ModelProp
    fun setOutOfPocketLiveBalanceVisibility(isVisible: Boolean) {
        binding.outOfPocketLiveBalance.visibility = if (isVisible) VISIBLE else GONE
    }

    @CallbackProp
    @JvmOverloads
    fun setIndividualSpendClickListener(individualSpendClickListener: View.OnClickListener? = null) {
        binding.liveBalanceIndividualSpendButton.setOnClickListenerAndVisibility(
            individualSpendClickListener
        )
    }

    @ModelProp
    @JvmOverloads
    fun setIndividualSpendButtonBackground(@DrawableRes individualSpendButtonBackground: Int = 0) {
        // The default of 0 is not a valid resource id. Returning early leaves the button's current
        // background unchanged instead of applying 0.
        if (individualSpendButtonBackground == 0) return
        binding.liveBalanceIndividualSpendButton.setDrawableBackground(
            individualSpendButtonBackground
        )
    }

    private fun setupViews() {
        // With attachToParent set to true, the inflated layout becomes part of this LinearLayout
        // directly. This must run before any setter reads the binding.
        binding = WidgetLiveBalanceNetworkBinding.inflate(getLayoutInflator(), this, true)
        setupIndividualSpendButton()
    }

    /**
     * This runs once, from init. The button text comes from a fixed string resource, and no model
     * prop sets it.
     */
    private fun setupIndividualSpendButton() {
        binding.liveBalanceIndividualSpendButton.setButtonStyle(2)
        binding.liveBalanceIndividualSpendButton.setText(
            context.getString(R.string.genesis_live_balances_individual_spend_button)
        )
    }
}
