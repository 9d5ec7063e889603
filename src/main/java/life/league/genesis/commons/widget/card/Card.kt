/*
 * Provides a card view for Epoxy lists that inflates a layout with overline, title, description,
 * action and caption text plus an image, each settable from XML attributes or from generated model
 * props. Every constructor routes through setupViews, which inflates the binding and then applies
 * values through the same public setters that Epoxy calls. Text setters share one private helper
 * that hands text to setTextAndVisibility. The three image props share one Epoxy group, so a model
 * uses one image source at a time. Size, max lines, image shape, overline highlight and margins
 * adjust the already inflated children.
 */
package life.league.genesis.commons.widget.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R.attr.color_on_surface_icon_primary
import life.league.genesis.commons.R.attr.color_on_surface_text_primary
import life.league.genesis.commons.R.attr.spacing_half
import life.league.genesis.commons.R.attr.spacing_none
import life.league.genesis.commons.R.attr.spacing_quarter
import life.league.genesis.commons.R.drawable.background_overline_primary_highlight
import life.league.genesis.commons.R.styleable
import life.league.genesis.commons.databinding.WidgetCardBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextColorAttr
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl
import life.league.genesis.core.imageloader.ImageScaleType
import kotlin.annotation.AnnotationRetention.SOURCE

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class Card : FrameLayout {

  constructor(context: Context) : super(context) {
    setupViews(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setupViews(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
      defStyle) {
    setupViews(context, attrs)
  }

  /**
   * Assigned in setupViews from every constructor, so any setter reached before that would throw
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: WidgetCardBinding

  @TextProp
  @JvmOverloads
  fun setTitleText(text: CharSequence = "") {
    setText(binding.title, text)
  }

  @TextProp
  @JvmOverloads
  fun setDescriptionText(text: CharSequence = "") {
    setText(binding.description, text)
  }

  @TextProp
  @JvmOverloads
  fun setOverlineText(text: CharSequence = "") {
    setText(binding.overline, text)
  }

  @TextProp
  @JvmOverloads
  fun setActionText(text: CharSequence = "") {
    setText(binding.action, text)
  }

  @TextProp
  @JvmOverloads
  fun setCaptionText(text: CharSequence = "") {
    setText(binding.caption, text)
  }

  @CallbackProp
  @JvmOverloads
  fun setOnClick(listener: OnClickListener? = null) {
    // The listener goes on the inflated root view, not on the Card itself.
    binding.root.setOnClickListener(listener)
  }

  @ModelProp(group = "image")
  fun setImageContentId(contentId: String) {
    binding.image.loadContent(contentId)
  }

  @ModelProp(group = "image")
  fun setImageUrl(url: String) {
    binding.image.loadUrl(url, ImageScaleType.FIT_CENTER)
  }

  /**
   * Drawables lack value-based hashCode, so this option lets Epoxy accept one as a prop.
   */
  @ModelProp(group = "image", options = [ModelProp.Option.IgnoreRequireHashCode])
  @JvmOverloads
  fun setImageSrc(drawable: Drawable? = null) {
    binding.image.setImageDrawable(drawable)
  }

  @ModelProp
  @JvmOverloads
  fun setSize(@CardSize size: Int = CARD_SIZE_MEDIUM) {
    // Only CARD_SIZE_LARGE gives a two-line title; 1 or any other value, such as 5, gives one
    // line.
    when (size) {
      CARD_SIZE_LARGE -> binding.title.setMaxLines(2)
      else -> binding.title.setMaxLines(1)
    }
  }

  @ModelProp
  @JvmOverloads
  fun setHighlightOverline(highlight: Boolean = false) {
    // Both branches set color, background and padding, so switching highlight off undoes
    // everything switching it on did. When on, the padding is spacing_half horizontally and
    // spacing_quarter vertically.
    if (highlight) {
      binding.overline.setTextColorAttr(color_on_surface_text_primary)

      binding.overline.background =
          ContextCompat.getDrawable(context, background_overline_primary_highlight)

      binding.overline.setPadding(
          context.getDimensionPixelSizeFromAttr(spacing_half),
          context.getDimensionPixelSizeFromAttr(spacing_quarter),
          context.getDimensionPixelSizeFromAttr(spacing_half),
          context.getDimensionPixelSizeFromAttr(spacing_quarter)
      )
    } else {
      binding.overline.setTextColorAttr(color_on_surface_icon_primary)

      binding.overline.background = null

      binding.overline.setPadding(
          context.getDimensionPixelSizeFromAttr(spacing_none),
          context.getDimensionPixelSizeFromAttr(spacing_none),
          context.getDimensionPixelSizeFromAttr(spacing_none),
          context.getDimensionPixelSizeFromAttr(spacing_none)
      )
    }
  }

  @ModelProp
  @JvmOverloads
  fun setTitleMaxLines(integer: Int? = null) {
    // Null leaves the current limit alone. Otherwise this and setSize both write maxLines, so
    // whichever runs last wins.
    if (integer != null) binding.title.setMaxLines(integer)
  }

  @ModelProp
  @JvmOverloads
  fun setImageShape(imageShape: ImageShape = ImageShape.LANDSCAPE) {
    // The image must sit in a ConstraintLayout. The ratio string, for example "16:9", makes its
    // height follow its width.
    val params = binding.image.layoutParams as ConstraintLayout.LayoutParams
    params.dimensionRatio = imageShape.ratioText
  }

  @ModelProp
  @JvmOverloads
  fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
    // The cast needs the parent to have supplied margin-capable params, so this only works once
    // the card has layout params.
    val lp = layoutParams as MarginLayoutParams

    // Each resolver turns the matching side of the spacing attributes into pixels
    val top = TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
    val bottom = BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
    val left = LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
    val right = RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)

    // setMargins takes left, top, right, bottom in that order.
    lp.setMargins(left, top, right, bottom)

    // Reassigning the params makes the view apply the changed margins.
    layoutParams = lp
  }

  private fun setText(view: TextView, sequence: CharSequence) {
    view.setTextAndVisibility(sequence)
  }

  private fun setupViews(context: Context, attributeSet: AttributeSet? = null) {
    // Passing true attaches the inflated layout as a child of this FrameLayout.
    binding = WidgetCardBinding.inflate(getLayoutInflator(), this, true)

    // These defaults match an XML card with no attributes, so the code-only constructor ends in
    // the same state.
    var size = CARD_SIZE_MEDIUM
    var overline: CharSequence = ""
    var title: CharSequence = ""
    var description: CharSequence = ""
    var action: CharSequence = ""
    var caption: CharSequence = ""
    var image: Drawable? = null
    var isOverlineHighlighted = false

    attributeSet?.let {

      context.theme.obtainStyledAttributes(it, styleable.Card, 0, 0).apply {
        try {
          // A missing size attribute falls back to 1, which is CARD_SIZE_MEDIUM.
          size = getInteger(styleable.Card_size, 1)
          overline = getString(styleable.Card_overline_text).orEmpty()
          title = getString(styleable.Card_title_text).orEmpty()
          description = getString(styleable.Card_description_text).orEmpty()
          action = getString(styleable.Card_action_text).orEmpty()
          caption = getString(styleable.Card_caption_text).orEmpty()
          image = getDrawable(styleable.Card_image_src)
          isOverlineHighlighted = getBoolean(styleable.Card_highlight_overline, false)
        } finally {
          // Recycling in finally releases the TypedArray even if a read throws.
          recycle()
        }
      }
    }

    // A null image here clears any drawable the layout might show.
    setImageSrc(image)
    setSize(size)
    setDescriptionText(description)
    setOverlineText(overline)
    setTitleText(title)
    setCaptionText(caption)
    setActionText(action)
    setHighlightOverline(isOverlineHighlighted)
  }

  /**
   * Source retention means the annotation only marks size parameters and restricts nothing at
   * runtime.
   */
  @Retention(SOURCE)
  annotation class CardSize

  /**
   * Each ratioText uses ConstraintLayout's "width:height" dimensionRatio format.
   */
  enum class ImageShape(val ratioText: String) {
    SQUARE("1:1"),
    ALMOST_SQUARE("9:10"),
    LANDSCAPE("16:9")
  }

  companion object {
    const val CARD_SIZE_MEDIUM = 1
    const val CARD_SIZE_LARGE = 2
  }
}
