/*
 * Provides an indeterminate ProgressBar that Epoxy can use as a generated model view, sized to
 * match width and wrap height. Each constructor forces indeterminate mode, and the one model prop
 * tints the indeterminate drawable with a colour read from a theme attribute.
 */
package life.league.genesis.commons.widget.progress

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import life.league.genesis.commons.extension.getColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoadingStateProgressBar : ProgressBar {

    constructor(context: Context?) : super(context) {
        setupView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupView()
    }

    private fun setupView() {
        isIndeterminate = true
    }

    @ModelProp
    fun setColorFromAttribute(@AttrRes colorAttr: Int) {
        // Android Q and later use BlendModeColorFilter, and older releases fall back to the
        // deprecated PorterDuff overload. Both use SRC_IN, so the drawable's shape is painted only
        // in the resolved colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            indeterminateDrawable.colorFilter =
                BlendModeColorFilter(context.getColorFromAttr(colorAttr), BlendMode.SRC_IN)
        } else {
            @Suppress("DEPRECATION")
            indeterminateDrawable.setColorFilter(context.getColorFromAttr(colorAttr), PorterDuff.Mode.SRC_IN)
        }
    }
}
