/*
 * A row view with a title and subtitle in a left column and a right column, plus a divider that
 * can be shown or hidden. It is built for Epoxy: each annotated setter becomes a model prop, and
 * its default value is used when the model does not set it. Views come from a view binding that
 * every constructor inflates first. When built from XML, setupViews reads the styleable attributes
 * once and sends the texts and divider through the same setters the model uses.
 */
package life.league.genesis.commons.widget.row

import life.league.genesis.commons.extension.layoutInflator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetDualColumnRowBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DualColumnRow : ConstraintLayout {

  companion object {
    /**
     * These are theme attribute ids, not colors, so getColorFromAttr resolves them against the
     * row's current context theme each time it is called.
     */
    private val DEFAULT_TITLE_COLOR = R.attr.color_on_surface_text_primary
    private val DEFAULT_SUBTITLE_COLOR = R.attr.color_on_surface_text_subdued
  }

  /**
   * Every constructor calls setupViews before anything else, so binding is assigned before any
   * setter can read it.
   */
  private lateinit var binding: WidgetDualColumnRowBinding

  constructor(context: Context) : super(context) {
    setupViews(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setupViews(context, attrs)
  }

  /**
   * obtainStyledAttributes below is passed 0 for both defStyleAttr and defStyleRes, so attribute
   * values come only from attrs and the theme, not from this defStyleAttr.
   */
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setupViews(context, attrs)
  }

  /**
   * The empty-string default replaces any description left over from an earlier binding of the
   * row.
   */
  @TextProp
  @JvmOverloads
  fun setAccessibilityDescription(text: CharSequence = "") =
      binding.root.setContentDescription(text)

  /**
   * color must be an attribute id, which is resolved to a color value before it is applied; a raw
   * color int passed here would be looked up as an attribute.
   */
  @ModelProp
  @JvmOverloads
  fun setLeftSubtitleColor(
    @AttrRes color: Int = DEFAULT_SUBTITLE_COLOR
  ) {
    binding.leftSubtitle.setTextColor(context.getColorFromAttr(color))
  }

  @TextProp
  @JvmOverloads
  fun setLeftSubtitleText(text: CharSequence = ""): Unit {
    binding.leftSubtitle.setText(text)
  }

  @ModelProp
  @JvmOverloads
  fun setLeftTitleColor(
    @AttrRes color: Int = DEFAULT_TITLE_COLOR
  ) {
    binding.leftTitle.setTextColor(context.getColorFromAttr(color))
  }

  @TextProp
  @JvmOverloads
  fun setLeftTitleText(text: CharSequence = ""): Unit {
    binding.leftTitle.setText(text)
  }

  @ModelProp
  @JvmOverloads
  fun setMarginRes(
    spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
  ): Unit = updateMargins(spacingAttrRes)

  /**
   * A null listener, the default, replaces whatever listener an earlier bind set on the root view.
   */
  @CallbackProp
  @JvmOverloads
  fun setOnClick(listener: View.OnClickListener? = null) {
    binding.root.setOnClickListener(listener)
  }

  @ModelProp
  @JvmOverloads
  fun setRightSubtitleColor(
    @AttrRes color: Int = DEFAULT_SUBTITLE_COLOR
  ) {
    binding.rightSubtitle.setTextColor(context.getColorFromAttr(color))
  }

  @TextProp
  @JvmOverloads
  fun setRightSubtitleText(text: CharSequence = ""): Unit {
    binding.rightSubtitle.setText(text)
  }

  @ModelProp
  @JvmOverloads
  fun setRightTitleColor(
    @AttrRes color: Int = DEFAULT_TITLE_COLOR
  ) {
    binding.rightTitle.setTextColor(context.getColorFromAttr(color))
  }

  @TextProp
  @JvmOverloads
  fun setRightTitleText(text: CharSequence = ""): Unit {
    binding.rightTitle.setText(text)
  }

  @ModelProp
  @JvmOverloads
  fun setShowDivider(showDivider: Boolean = false): Unit = binding.divider.toggleGoneVisibility(showDivider)

  private fun setupViews(context: Context, attrs: AttributeSet? = null) {
    // Passing true attaches the inflated layout to this row, so its views become this
    // ConstraintLayout's children.
    binding = WidgetDualColumnRowBinding.inflate(layoutInflator, this, true)

    // With no attrs, the texts, colors and divider keep whatever the inflated layout sets until
    // the setters are called.
    if (attrs != null) {
      context.theme.obtainStyledAttributes(
          attrs,
          R.styleable.DualColumnRow,
          0, 0
      ).apply {
        // The starting values match the setter defaults, so an attribute missing from XML behaves
        // like an unset Epoxy prop.
        var leftTitleText = ""
        var rightTitleText = ""
        var leftSubtitleText = ""
        var rightSubtitleText = ""
        var showDivider = false
        // getColor gives a color value, not an attribute id, so the colors are resolved here and
        // set on the text views directly rather than through the attribute setters.
        var leftTitleColor = context.getColorFromAttr(DEFAULT_TITLE_COLOR)
        var rightTitleColor = context.getColorFromAttr(DEFAULT_TITLE_COLOR)
        var leftSubtitleColor = context.getColorFromAttr(DEFAULT_SUBTITLE_COLOR)
        var rightSubtitleColor = context.getColorFromAttr(DEFAULT_SUBTITLE_COLOR)

        // The finally block recycles the TypedArray even if a read throws. Every value is copied
        // into locals first because the array must not be read after it is recycled.
        try {
          leftTitleText = getString(R.styleable.DualColumnRow_left_title_text) ?: ""
          rightTitleText = getString(R.styleable.DualColumnRow_right_title_text) ?: ""
          leftSubtitleText = getString(R.styleable.DualColumnRow_left_subtitle_text) ?: ""
          rightSubtitleText = getString(R.styleable.DualColumnRow_right_subtitle_text) ?: ""
          leftTitleColor = getColor(R.styleable.DualColumnRow_left_title_color, leftTitleColor)
          rightTitleColor = getColor(R.styleable.DualColumnRow_right_title_color, rightTitleColor)
          leftSubtitleColor = getColor(R.styleable.DualColumnRow_left_subtitle_color, leftSubtitleColor)
          rightSubtitleColor = getColor(R.styleable.DualColumnRow_right_subtitle_color, rightSubtitleColor)
          showDivider = getBoolean(R.styleable.DualColumnRow_show_divider, false)
        } finally {
          recycle()
        }

        // These setters run after recycle and use only the copied locals.
        setLeftTitleText(leftTitleText)
        setRightTitleText(rightTitleText)
        setLeftSubtitleText(leftSubtitleText)
        setRightSubtitleText(rightSubtitleText)
        binding.leftTitle.setTextColor(leftTitleColor)
        binding.rightTitle.setTextColor(rightTitleColor)
        binding.leftSubtitle.setTextColor(leftSubtitleColor)
        binding.rightSubtitle.setTextColor(rightSubtitleColor)
        setShowDivider(showDivider)
      }
    }
  }
}
