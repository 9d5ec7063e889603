/*
 * Shows an insight card as an Epoxy model view, where each prop setter writes one field of the
 * inflated layout binding, so the binding must exist before any setter runs. Every constructor
 * inflates the layout and then fills the text and icon from XML attributes, and any missing text
 * attribute becomes an empty string. The state prop then does one of two things: it hides the data
 * group and puts a placeholder in the value, or it shows that group again. Margins and the card
 * click listener are set as separate props.
 */
package life.league.genesis.commons.widget.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option.IgnoreRequireHashCode
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.ResourceIds.string
import life.league.genesis.commons.ResourceIds.styleable
import life.league.genesis.commons.databinding.WidgetInsightsBannerBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.card.InsightsBanner.InsightBannerState.EMPTY
import life.league.genesis.commons.widget.card.InsightsBanner.InsightBannerState.INSIGHT
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrlAndSetVisibility

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InsightsBanner : ConstraintLayout {

  /**
   * setupViews still runs with no attribute set, so the binding is created and every text
   * attribute falls back to an empty string.
   */
  constructor(context: Context) : super(context) {
    setupViews()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setupViews(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setupViews(attrs)
  }

  /**
   * Assigned in setupViews during construction, and every setter reads it, so none of them may be
   * called before inflation.
   */
  private lateinit var binding: WidgetInsightsBannerBinding

  @TextProp
  @JvmOverloads
  fun setTitle(titleText: CharSequence? = null) {
    binding.insightTitle.text = titleText
  }

  @TextProp
  @JvmOverloads
  fun setValue(valueText: CharSequence? = null) {
    binding.value.text = valueText
  }

  @TextProp
  @JvmOverloads
  fun setUnit(unitText: CharSequence? = null) {
    binding.units.text = unitText
  }

  @TextProp
  @JvmOverloads
  fun setLastUpdated(lastUpdatedText: CharSequence? = null) {
    binding.lastUpdated.text = lastUpdatedText
  }

  /**
   * The text becomes the units view's content description rather than visible text, so only
   * accessibility services read it.
   */
  @TextProp
  @JvmOverloads
  fun setHint(hintText: CharSequence? = null) {
    binding.units.contentDescription = hintText
  }

  @TextProp
  @JvmOverloads
  fun setInsightText(insightText: CharSequence? = null) {
    binding.insight.text = insightText
  }

  /**
   * The four icon setters share the image group, so a model supplies one icon source per bind, and
   * setIconImageSrc is used when none is set because it has a default.
   */
  @ModelProp(group = "image")
  fun setIconUrl(url: String) {
    binding.insightIcon.loadUrlAndSetVisibility(url)
  }

  @ModelProp(group = "image")
  fun setIconContentId(contentId: String) {
    binding.insightIcon.loadContent(contentId)
  }

  @ModelProp(group = "image")
  fun setIconImageResource(@DrawableRes drawableRes: Int) {
    binding.insightIcon.setImageResource(drawableRes)
  }

  /**
   * Drawables have no value-based hash code, so Epoxy's hash-code requirement is waived for this
   * prop.
   */
  @ModelProp(options = [IgnoreRequireHashCode], group = "image")
  @JvmOverloads
  fun setIconImageSrc(imageSrc: Drawable? = null) {
    with(binding.insightIcon) {
      setImageDrawableAndVisibility(imageSrc)
    }
  }

  @ModelProp
  @JvmOverloads
  fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
    updateMargins(spacingAttrRes)
  }

  @CallbackProp
  @JvmOverloads
  fun setOnClick(click: OnClickListener? = null) {
    // The listener is attached to the inner card view, not to this layout, and passing null clears
    // it.
    binding.card.setOnClickListener(click)
  }

  enum class InsightBannerState {
    EMPTY, INSIGHT
  }

  /**
   * EMPTY is the default, so a model that never sets the state shows the placeholder with the data
   * group hidden.
   */
  @ModelProp
  @JvmOverloads
  fun setState(insightBannerState: InsightBannerState = EMPTY) {
    when (insightBannerState) {
      EMPTY -> setToEmptyState()
      INSIGHT -> setToDataState()
    }
  }

  /**
   * Replaces whatever setValue wrote with the empty-insight string, while the views in
   * noDataHiddenGroup drop out of layout.
   */
  private fun setToEmptyState() {
    binding.noDataHiddenGroup.visibility = View.GONE
    binding.value.text = context.getString(string.genesis_empty_insight)
  }

  /**
   * Only restores visibility, and the value text is left as it is, so it keeps the placeholder
   * until setValue writes again.
   */
  private fun setToDataState() {
    binding.noDataHiddenGroup.visibility = View.VISIBLE
  }

  private fun setupViews(attrs: AttributeSet? = null) {
    binding = WidgetInsightsBannerBinding.inflate(layoutInflator, this)

    // Both default style arguments are 0, so values come only from the given attributes and the
    // theme.
    val typedArray = context.theme.obtainStyledAttributes(attrs, styleable.InsightsBanner, 0, 0)

    // Values go through the public setters, so XML and Epoxy update the same views, and the
    // finally block recycles the array even if a setter throws.
    try {
      setTitle(typedArray.getString(styleable.InsightsBanner_title) ?: "")
      setValue(typedArray.getString(styleable.InsightsBanner_value) ?: "")
      setUnit(typedArray.getString(styleable.InsightsBanner_units) ?: "")
      setLastUpdated(typedArray.getString(styleable.InsightsBanner_last_updated) ?: "")
      setHint(typedArray.getString(styleable.InsightsBanner_hint) ?: "")
      setInsightText(typedArray.getString(styleable.InsightsBanner_insight) ?: "")
      // getDrawable returns null when image_src is absent, so the icon setter then receives null.
      setIconImageSrc(typedArray.getDrawable(styleable.InsightsBanner_image_src))
    } finally {
      typedArray.recycle()
    }
  }

}
