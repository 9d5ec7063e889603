/*
 * A full-width footer that shows one formatted line built from the app name, version, build number
 * and environment. setAppVersionData formats an AppVersionData through a string resource into the
 * binding's text view. setupViews calls it once with values read from XML attributes, and Epoxy
 * calls it again when it binds the model prop. setMarginRes resolves four spacing attributes
 * against the context and writes them into the view's existing layout params, so the view must
 * already have margin-capable params.
 */
package life.league.genesis.commons.widget.footer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetAppVersionFooterBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.resolveBottomSpacing
import life.league.genesis.commons.extension.resolveLeftSpacing
import life.league.genesis.commons.extension.resolveRightSpacing
import life.league.genesis.commons.extension.resolveTopSpacing
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AppVersionFooter : FrameLayout {
  /**
   * Property initialisers run before the secondary constructor bodies, so binding is ready when
   * setupViews calls setAppVersionData. The two-argument inflate attaches the layout's views to
   * this frame.
   */
  val binding: WidgetAppVersionFooterBinding = WidgetAppVersionFooterBinding.inflate(layoutInflator, this)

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

  private fun setupViews(context: Context, attributeSet: AttributeSet? = null) {
    // With no attribute set, nothing is read and the text stays as the layout defines it until a
    // model supplies data.
    if (attributeSet != null) {
      context.theme.obtainStyledAttributes(
          attributeSet,
          R.styleable.AppVersionFooter,
          0,
          0)
          .apply {
            try {
              setAppVersionData(
                  AppVersionData(
                      applicationName = getString(R.styleable.AppVersionFooter_app_name)
                        ?: "",
                      versionName = getString(R.styleable.AppVersionFooter_version_name)
                        ?: "",
                      buildNumber = getInt(R.styleable.AppVersionFooter_build_number, -1),
                      environmentName = getString(R.styleable.AppVersionFooter_environment_name)
                        ?: ""
                  )
              )
            } finally {
              recycle()
            }
          }
    }
  }

  @ModelProp
  fun setAppVersionData(data: AppVersionData) {
    // The four fields fill the format arguments in declaration order, so the resource's
    // placeholders must expect name, version, an Int build number and environment, in that order.
    binding.appVersionText.text = context.getString(
        R.string.genesis_version_number_format,
        data.applicationName,
        data.versionName,
        data.buildNumber,
        data.environmentName
    )
  }

  /**
   * As a data class it gets a generated equals, which Epoxy uses to decide whether this prop
   * changed between models.
   */
  data class AppVersionData(
      val applicationName: String,
      val versionName: String,
      val buildNumber: Int,
      val environmentName: String
  )

  @ModelProp
  @JvmOverloads
  fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
    /**
     * Requires layout params that are MarginLayoutParams. If the params are null or of another
     * type, the cast throws.
     */
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    val topToSet = spacingAttrRes.resolveTopSpacing(context)
    val bottomToSet = spacingAttrRes.resolveBottomSpacing(context)
    val leftToSet = spacingAttrRes.resolveLeftSpacing(context)
    val rightToSet = spacingAttrRes.resolveRightSpacing(context)
    /**
     * setMargins takes left, top, right, bottom, so the values computed top-first above are
     * reordered here.
     */
    layoutParams.setMargins(leftToSet, topToSet, rightToSet, bottomToSet)
    /**
     * Assigning layoutParams again requests a new layout, so the changed margins take effect.
     * Changing the object alone would not trigger this.
     */
    this.layoutParams = layoutParams
  }
}
