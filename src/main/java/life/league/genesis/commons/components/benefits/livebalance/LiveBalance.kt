package life.league.genesis.commons.components.benefits.livebalance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetLiveBalanceBinding
import life.league.genesis.commons.extension.setTextAndVisibility

/**
 * A view that can be used to displays all required information about
 * a wellness points balance such as expenditure, progress towards
 * a milestone, and the remaining amount.
 *
 * To add it to a layout just add:
 *
 * `<life.league.genesis.commons.components.benefits.livebalance.LiveBalance
 *     android:id="@+id/livebalance"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"/>`
 *
 * To change the label network property you can change it with the label_network
 * attribute by using:
 * `app:label_network="@string/label_network"`
 *
 * To change the balance name you can change it with the balance_name attributes  by using:
 * `app:balance_name="@string/balance_name"`
 *
 * To change the amount spent you can change it with the amount_spent attribute by using:
 * `app:amount_spent="@string/amount_spent"`
 *
 * To change the balance milestone you can change it with the balance_milestone attribute by using:
 * `app:balance_milestone="@string/balance_milestone"`
 *
 * To change the balance progress you can change it with the balance_progress attribute by using:
 * `app:balance_progress="50"`
 *
 * To change the amount remaining you can change it with the amount_remaining attribute by using:
 * `app:amount_remaining="@string/amount_remaining"`
 *
 * Alternatively, you can use the Epoxy declarative property API to set these properties like this:
 *
 * ```
 *     liveBalance {
 *         labelNetwork("@string/label_network")
 *         balanceName("@string/balance_name")
 *         amountSpent("@string/amount_spent")
 *         balanceMilestone("@string/balance_milestone")
 *         balanceProgress(50)
 *         amountRemaining("@string/amount_remaining")
 *      }
 * ```
 *
 * Note: The progress value is kept between a minimum of 2 and 100, so the
 * bar still shows a little progress even when the value is lower.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LiveBalance : ConstraintLayout {
    /**
     * Every constructor assigns this through setupViews; any setter used before that would throw.
     */
    private lateinit var binding: WidgetLiveBalanceBinding

    companion object {
        /**
         * Floor for the bar, so even zero or negative progress shows a sliver.
         */
        private const val MIN_DISPLAYABLE_PROGRESS = 2
    }

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    @CallbackProp
    @JvmOverloads
    fun setOnTooltipClickListener(listener: View.OnClickListener? = null) {
        // The tooltip is visible only while it has a listener; null hides it.
        if (listener != null) {
            binding.ctaTooltip.setOnClickListener(listener)
            binding.ctaTooltip.isVisible = true
        } else {
            binding.ctaTooltip.isVisible = false
        }
    }

    private fun setupViews(
        context: Context,
        attrs: AttributeSet? = null
    ) {
        // Must run before the attribute setters below, which all write into the binding.
        binding = WidgetLiveBalanceBinding.inflate(LayoutInflater.from(context), this)
        // Only the XML constructors supply attrs; views built in code keep the layout's defaults
        // until Epoxy or callers set props.
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.LiveBalance, 0, 0).apply {
                try {

                    setLabelNetwork(getString(R.styleable.LiveBalance_label_network))
                    setBalanceName(getString(R.styleable.LiveBalance_balance_name))
                    setAmountSpent(getString(R.styleable.LiveBalance_amount_spent))
                    setBalanceMilestone(getString(R.styleable.LiveBalance_balance_milestone))
                    // An unset attribute yields -1, which clamps to the minimum of 2, so the bar
                    // is never empty.
                    setBalanceProgress(getInteger(R.styleable.LiveBalance_balance_progress, -1))
                    setAmountRemaining(getString(R.styleable.LiveBalance_amount_remaining))
                } finally {
                    // In finally so the TypedArray is returned even if a setter throws.
                    recycle()
                }
            }
        }
    }


    @TextProp
    fun setLabelNetwork(labelNetwork: CharSequence?) {
        with(binding) {
            this.labelNetwork.apply {
                setTextAndVisibility(labelNetwork)
            }
        }
    }

    @TextProp
    fun setBalanceName(balanceName: CharSequence?) {
        with(binding) {
            title.apply {
                setTextAndVisibility(balanceName)
            }
        }
    }

    @TextProp
    fun setAmountSpent(amountSpent: CharSequence?) {
        with(binding) {
            this.amountSpent.apply {
                setTextAndVisibility(amountSpent)
            }
        }
    }

    @TextProp
    fun setBalanceMilestone(balanceMilestone: CharSequence?) {
        with(binding) {
            // The milestone is placed into a format resource, never shown raw.
            this.balanceMilestone.apply {
                setTextAndVisibility(
                    balanceMilestone?.let {
                        this@LiveBalance.context.getString(
                            R.string.genesis_live_balances_limit_string,
                            it
                        )
                    }
                )
            }
        }
    }

    @ModelProp
    fun setBalanceProgress(balanceProgress: Int) {
        with(binding) {
            progressBar.apply {
                // Clamped to 2..100: -1 becomes 2, 50 stays 50, 150 becomes 100.
                val progress = balanceProgress.coerceIn(MIN_DISPLAYABLE_PROGRESS, 100)
                setProgress(progress)
            }
        }
    }

    @TextProp
    fun setAmountRemaining(amountRemaining: CharSequence?) {
        with(binding) {
            // Like the milestone, the value is shown through a format resource.
            this.amountRemaining.apply {
                setTextAndVisibility(
                    amountRemaining?.let {
                        this@LiveBalance.context.getString(
                            R.string.genesis_live_balances_remaining_string,
                            it
                        )
                    }
                )
            }
        }
    }

    @ModelProp
    fun setTooltipIcon(tooltipIcon: Int) {
        // Expects a drawable resource id; it replaces whatever icon the layout set.
        binding.ctaTooltip.setImageResource(tooltipIcon)
    }
}
