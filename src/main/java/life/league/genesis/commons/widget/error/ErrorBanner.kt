/*
 * A full-width error banner with a title, a description and an action button, set up by Epoxy
 * through the annotated prop setters. Each constructor calls setupViews, which inflates the layout
 * and then fills in the three texts from the UrgentBanner styleable attributes, so text declared
 * in XML shows before any model binds. The background setter recolours the button only if the
 * button is visible when it runs, so the order in which props are applied matters.
 */
package life.league.genesis.commons.widget.error

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetErrorBannerBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setOnClickListenerAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ErrorBanner : FrameLayout {
  constructor(context: Context) : super(context) {
    setupViews(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setupViews(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
      defStyleAttr) {
    setupViews(context, attrs)
  }

  private lateinit var binding: WidgetErrorBannerBinding

  private fun setupViews(context: Context, attributeSet: AttributeSet? = null) {
    binding = WidgetErrorBannerBinding.inflate(layoutInflator, this, true)
    // The one-argument constructor passes a null attribute set, so every getString returns null
    // and each text falls back to empty.
    val typedArray =
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.UrgentBanner, 0, 0)
    try {
      setDescriptionText(typedArray.getString(R.styleable.UrgentBanner_description_text) ?: "")
      setActionButtonText(typedArray.getString(R.styleable.UrgentBanner_action_text) ?: "")
      setTitleText(typedArray.getString(R.styleable.UrgentBanner_title_text) ?: "")
    } finally {
      // The finally block returns the array to the framework even if one of the setters above
      // throws.
      typedArray.recycle()
    }
  }

  @ModelProp
  fun setActionButtonBackground(@AttrRes color: Int) {
    binding.actionButton.setBackgroundColor(context.getColorFromAttr(color))
  }

  @ModelProp
  fun setBackground(@AttrRes color: Int) {
    setBackgroundColor(context.getColorFromAttr(color))
    // A button that is hidden at this moment keeps its previous colour, even if a later prop makes
    // it visible, unless this setter runs again.
    if (binding.actionButton.isVisible) {
      binding.actionButton.setBackgroundColor(context.getColorFromAttr(color))
    }
  }

  @ModelProp
  @JvmOverloads
  fun setActionButtonStyle(style: Int = 2) {
    binding.actionButton.setButtonStyle(style)
  }

  @TextProp
  @JvmOverloads
  fun setActionButtonText(text: CharSequence = "") {
    // The title and description setters use a visibility helper, but this text is assigned
    // directly, so this setter never changes whether the button is shown.
    binding.actionButton.text = text
  }

  @TextProp
  @JvmOverloads
  fun setDescriptionText(text: CharSequence = "") {
    binding.description.setTextAndVisibility(text)
  }

  @TextProp
  @JvmOverloads
  fun setTitleText(text: CharSequence = "") {
    binding.title.setTextAndVisibility(text)
  }

  @CallbackProp
  @JvmOverloads
  fun setActionButtonOnClick(listener: View.OnClickListener? = null) {
    binding.actionButton.setOnClickListenerAndVisibility(listener)
  }
}
