/*
 * Shows a credit amount as an Epoxy model view backed by an inflated layout binding. Construction
 * inflates the layout, and only when an attribute set is given does it read creditCardAmount,
 * falling back to the default amount. After that, the props overwrite the amount text, the root
 * content description, the margins and the click handling.
 */
package life.league.genesis.commons.widget.card

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.ResourceIds.styleable
import life.league.genesis.commons.databinding.WidgetLeagueCreditCardBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LeagueCreditCard : ConstraintLayout {

  /**
   * With no attribute set, setupViews skips the attribute read, so the amount keeps the layout's
   * own text until the prop is set.
   */
  constructor(context: Context) : super(context) {
    setupViews(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setupViews(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setupViews(context, attrs)
  }

  /**
   * Set in setupViews before any setter can run, and each setter dereferences it.
   */
  private lateinit var binding: WidgetLeagueCreditCardBinding

  @TextProp
  @JvmOverloads
  fun setCreditCardAmount(text: CharSequence = DEFAULT_AMOUNT) {
    binding.creditCardAmount.text = text
  }

  @TextProp
  @JvmOverloads
  fun setAccessibilityDescription(text: CharSequence = "") {
    binding.root.contentDescription = text
  }

  @ModelProp
  @JvmOverloads
  fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
    updateMargins(spacingAttrRes)
  }

  @CallbackProp
  @JvmOverloads
  fun setOnClick(click: OnClickListener? = null) {
    // A non-null listener makes the view clickable, but passing null does not undo that, so
    // clickability is reset here first.
    binding.root.isClickable = click != null
    binding.root.setOnClickListener(click)
  }

  private fun setupViews(context: Context, attrs: AttributeSet? = null) {
    // attachToParent is true, so the inflated root is added as a child of this layout.
    binding = WidgetLeagueCreditCardBinding.inflate(layoutInflator, this, true)

    attrs?.let {
      val typedArray = context.theme.obtainStyledAttributes(attrs, styleable.LeagueCreditCard, 0, 0)

      // The string is read before recycling, and the finally block releases the array even if
      // getString throws, so the amount is applied after the array is freed.
      val creditCardAmount = try {
        typedArray.getString(styleable.LeagueCreditCard_creditCardAmount) ?: DEFAULT_AMOUNT
      } finally {
        typedArray.recycle()
      }
      setCreditCardAmount(creditCardAmount)
    }
  }

  companion object {
    /**
     * Shown when neither the XML attribute nor the Epoxy model supplies an amount.
     */
    private const val DEFAULT_AMOUNT = "$0.00"
  }
}
