/*
 * A full-width, wrap-height Epoxy view that shows a fixed error banner and takes no model props,
 * so all of its content comes from the inflated layout. Each constructor calls setupViews, which
 * inflates that layout into this frame and marks its title as a heading for accessibility.
 */
package life.league.genesis.commons.widget.error

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import life.league.genesis.commons.databinding.WidgetAssetErrorBannerBinding
import life.league.genesis.commons.extension.layoutInflator

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AssetErrorBanner : FrameLayout {
  constructor(context: Context) : super(context) {
    setupViews()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setupViews()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
      defStyleAttr) {
    setupViews()
  }

  private lateinit var binding: WidgetAssetErrorBannerBinding

  private fun setupViews() {
    binding = WidgetAssetErrorBannerBinding.inflate(layoutInflator, this, true)
    // The accessibility heading property exists only from API 28, so older devices skip this step
    // and read the title as plain text.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      binding.title.isAccessibilityHeading = true
    }
  }
}
