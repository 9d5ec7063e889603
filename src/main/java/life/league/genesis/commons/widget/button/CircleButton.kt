/*
 * Builds a round button from an inflated layout that holds an icon and an indeterminate progress
 * bar, and styles it from XML or from code. Every constructor runs setupViews, which inflates the
 * binding, reads style, image and description attributes, then applies them through the same
 * public setters callers use later. setButtonStyle swaps the background drawable, the icon tint
 * and the progress colour as a set, while the two loading-state methods only switch which of icon
 * and progress bar is visible. The binding must be created before any setter runs, which the
 * constructors guarantee.
 */
package life.league.genesis.commons.widget.button

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetCircleButtonBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getColorStateListFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setTintColor

/**
 * A support widget for all of the circle buttons. The style and content of the button will be
 * defined by XML attributes.
 */
class CircleButton : FrameLayout {

  /**
   * With no attribute set, setupViews falls back to the primary style, no image and a null content
   * description.
   */
  constructor(context: Context): super(context) {
    setupViews(context)
  }
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setupViews(context, attrs)
  }
  constructor(context: Context, attrs: AttributeSet, defStyle: Int)
      : super(context, attrs, defStyle) {
    setupViews(context, attrs)
  }

  /**
   * Assigned in setupViews from every constructor, so each setter can rely on it once construction
   * finishes; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: WidgetCircleButtonBinding

  /**
   * Set the progress bar color to the specified color
   */
  private fun setProgressColor(@AttrRes resId: Int) {
    // mutate() gives this view its own drawable state, so the colour filter does not tint other
    // views loaded from the same drawable resource.
    val progressDrawable = binding.progressBar.indeterminateDrawable.mutate()
    // BlendModeColorFilter needs API 29, so older versions use the deprecated PorterDuff overload;
    // in both, SRC_IN keeps the spinner's alpha shape and paints it in the resolved colour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      progressDrawable.colorFilter = BlendModeColorFilter(context.getColorFromAttr(resId), BlendMode.SRC_IN)
    } else {
      @Suppress("DEPRECATION")
      progressDrawable.setColorFilter(context.getColorFromAttr(resId), PorterDuff.Mode.SRC_IN)
    }
    // Assigning the mutated drawable back makes sure the progress bar draws the instance that
    // carries the filter.
    binding.progressBar.indeterminateDrawable = progressDrawable
  }

  /**
   * Initialize view variables, attributes, etc.
   */
  private fun setupViews(context: Context, attrs: AttributeSet? = null) {
    // Passing true attaches the inflated layout straight to this FrameLayout.
    binding = WidgetCircleButtonBinding.inflate(this.getLayoutInflator(), this, true)
    var imageDrawable: Drawable? = null
    var contentDescription: String? = null
    var style: Int = BUTTON_STYLE_PRIMARY
    if (attrs != null) {
      val a = context.theme.obtainStyledAttributes(
        attrs,
        R.styleable.CircleButton,
        0, 0
      )
      try {
        style = a.getInteger(
          R.styleable.CircleButton_circle_button_style,
          style
        )
        imageDrawable =
          a.getDrawable(R.styleable.CircleButton_image_src)
        contentDescription =
          a.getString(R.styleable.CircleButton_content_description)
      } finally {
        // Recycling in finally returns the TypedArray to the pool even if reading one attribute
        // throws.
        a.recycle()
      }
    }
    // Style goes first because it sets the icon tint and background that the image is then drawn
    // with.
    setButtonStyle(style)
    setImageSrc(imageDrawable)
    setButtonContentDescription(contentDescription)
  }

  /**
   * Set the content description (i.e. text to be read by a screen reader)
   */
  fun setButtonContentDescription(contentDescription: String?) {
    binding.root.contentDescription = contentDescription
  }

  /**
   * Sets the button style for the button view.
   */
  fun setButtonStyle(@CircleButtonStyle style: Int) {
    // Each branch sets background, icon tint and root clickability; every branch except DISABLED
    // also recolours the progress bar, so DISABLED keeps whatever progress colour was set before.
    when (style) {
      BUTTON_STYLE_SECONDARY -> {
        binding.buttonLayout.background =
          ContextCompat.getDrawable(
            context,
            R.drawable.background_circle_button_secondary
          )
        binding.buttonIcon.imageTintList =
          context.getColorStateListFromAttr(
            R.attr.color_secondary_text_hovered,
            R.attr.color_secondary_text_default
          )
        // The spinner takes the same default colour as the icon so both match whichever one is
        // showing.
        setProgressColor(R.attr.color_secondary_text_default)
        binding.root.isClickable = false
      }
      BUTTON_STYLE_PRIMARY -> {
        binding.buttonLayout.background =
          ContextCompat.getDrawable(
            context,
            R.drawable.background_circle_button_primary
          )

        binding.buttonIcon.setTintColor(
          context.getColorFromAttr(
            R.attr.color_primary_text_default
          )
        )

        setProgressColor(R.attr.color_primary_text_default)

        binding.root.isClickable = false
      }

      BUTTON_STYLE_MINIMAL -> {
        binding.buttonLayout.background =
          ContextCompat.getDrawable(
            context,
            R.drawable.background_circle_button_minimal
          )
        binding.buttonIcon.imageTintList =
          context.getColorStateListFromAttr(
            R.attr.color_secondary_text_hovered,
            R.attr.color_secondary_text_default
          )
        setProgressColor(R.attr.color_tertiary_text_default)

        binding.root.isClickable = false
      }

      BUTTON_STYLE_MINIMAL_SECONDARY -> {
        binding.buttonLayout.background =
          ContextCompat.getDrawable(
            context,
            R.drawable.selector_circle_button_tertiary_quiet
          )
        binding.buttonIcon.imageTintList =
          context.getColorStateListFromAttr(
            R.attr.color_tertiary_text_hovered,
            R.attr.color_tertiary_text_default
          )
        setProgressColor(R.attr.color_tertiary_text_default)

        binding.root.isClickable = false
      }

      BUTTON_STYLE_DISABLED -> {
        binding.buttonLayout.background =
          ContextCompat.getDrawable(
            context,
            R.drawable.background_circle_button_disabled
          )
        binding.buttonIcon.setTintColor(
          context.getColorFromAttr(R.attr.color_interactive_action_subdued)
        )

        binding.root.isClickable = true
      }

      // Any unknown style falls back to the primary style
      else -> setButtonStyle(BUTTON_STYLE_PRIMARY)
    }
  }

  /**
   * Set the image source for the image view in the button layout.
   */
  fun setImageSrc(drawable: Drawable?) {
    // A null drawable is passed on unchanged, so the extension decides the icon's visibility for
    // the no-image case.
    binding.buttonIcon setImageDrawableAndVisibility drawable
  }

  /**
   * Set the loading state of the button to be off.
   */
  fun setLoadingStateOff() {
    // GONE, rather than INVISIBLE, lets the icon take the space the progress bar held.
    binding.progressBar.visibility = View.GONE
    binding.buttonIcon.visibility = View.VISIBLE

    binding.root.isClickable = false
  }

  /**
   * Set the loading state of the button to be on. The button image will be hidden and
   * the progress bar shown instead.
   */
  fun setLoadingStateOn() {
    binding.progressBar.visibility = View.VISIBLE
    binding.buttonIcon.visibility = View.GONE

    binding.root.isClickable = true
  }

  companion object {
    /**
     * setupViews passes the integer read from circle_button_style straight to setButtonStyle, so
     * these are the values the XML attribute must supply.
     */
    const val BUTTON_STYLE_PRIMARY = 0
    const val BUTTON_STYLE_SECONDARY = 1
    const val BUTTON_STYLE_MINIMAL = 2
    const val BUTTON_STYLE_MINIMAL_SECONDARY = 3
    const val BUTTON_STYLE_DISABLED = 4

    @IntDef(
      BUTTON_STYLE_PRIMARY, BUTTON_STYLE_SECONDARY, BUTTON_STYLE_MINIMAL, BUTTON_STYLE_MINIMAL_SECONDARY, BUTTON_STYLE_DISABLED
    )
    /**
     * SOURCE retention means only lint checks these values; at runtime any other integer reaches
     * the fallback branch in setButtonStyle.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CircleButtonStyle
  }
}
