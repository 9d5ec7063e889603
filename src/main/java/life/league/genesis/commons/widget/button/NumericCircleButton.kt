/*
 * Shows a number inside a circle and lets the user toggle it as a selectable choice. The rating
 * property keeps the number and the label text in sync, and an XML rating attribute sets it during
 * construction. Clicking flips the selected state of the whole view and hands the current rating
 * to an optional callback. The deprecated setters set enabled state and background colours
 * directly, without the selection state.
 */
package life.league.genesis.commons.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetNumericCircleButtonBinding
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextColorAttr

class NumericCircleButton : FrameLayout {

  /**
   * The initializer writes the backing field without running the setter, so the label keeps its
   * inflated text until rating is assigned.
   */
  var rating: Int = 0
    set(value) {
      field = value
      // The text is never empty; for example rating 0 shows "0".
      binding.ratingNumber setTextAndVisibility field.toString()
    }

  private lateinit var binding: WidgetNumericCircleButtonBinding
  private var buttonSelected = false

  constructor(context: Context): super(context) {
    setupView(context)
  }
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setupView(context, attrs)
  }
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
      : super(context, attrs, defStyle) {
    setupView(context, attrs)
  }

  private fun setupView(context: Context, attrs: AttributeSet? = null) {
    binding = WidgetNumericCircleButtonBinding.inflate(this.getLayoutInflator(), this)

    if (attrs != null) {
      val a = context.theme.obtainStyledAttributes(
        attrs,
        R.styleable.NumericCircleButton,
        0, 0
      )
      try {
        val mRating =
          a.getInteger(R.styleable.NumericCircleButton_rating, 0)
        // Assigning through the property runs the setter so the label shows the value, 0 when the
        // attribute is absent.
        rating = mRating
      } finally {
        a.recycle()
      }
    }
  }

  @Deprecated(
    message = "We are removing this function to use isEnabled property",
    replaceWith = ReplaceWith("isEnabled")
  )
  fun setButtonEnabled(isEnabled: Boolean = true) {
    binding.root.isEnabled = isEnabled
  }

  @Deprecated(
    message = "We are removing this function to use isSelected property and selectors",
    replaceWith = ReplaceWith("isSelected")
  )
  fun setButtonSelected(buttonSelected: Boolean = false) {
    // Unselected gets the outlined look with interactive text colour, selected the filled look
    // with default text colour.
    if (buttonSelected.not()) {
      binding.ratingNumber.background =
        ContextCompat.getDrawable(context, R.drawable.background_unselected_numeric_circle_button)
      binding.ratingNumber.setTextColorAttr(R.attr.color_interactive_action_primary)
    } else {
      binding.ratingNumber.background =
        ContextCompat.getDrawable(context, R.drawable.background_selected_numeric_circle_button)
      binding.ratingNumber.setTextColorAttr(R.attr.color_primary_text_default)
    }
    this.buttonSelected = buttonSelected
  }

  fun setOnClickListener(onClickLambda: ((rating: Int) -> Unit)? = null) {
    binding.root.setOnClickListener {
      // isSelected here is this view's own property, so the toggle applies to the whole button and
      // ViewGroup passes it down to the children.
      isSelected = !isSelected

      // A null callback still toggles selection; it only skips the notification.
      onClickLambda?.invoke(rating)
    }
    binding.root.setAccessibilityRoleAsButton()
  }
}
