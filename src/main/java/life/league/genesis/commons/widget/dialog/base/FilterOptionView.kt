/*
 * Row view with an optional icon, a title and a checkmark, inflated from a layout into itself on
 * construction. Every constructor runs the init block, so the binding exists before any setter can
 * be called. The setters only toggle visibility or set content on the bound child views.
 */
package life.league.genesis.commons.widget.dialog.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import life.league.genesis.commons.databinding.WidgetFilterOptionBinding
import life.league.genesis.commons.extension.layoutInflator

class FilterOptionView : FrameLayout {

    init {
        init()
    }

    private lateinit var binding: WidgetFilterOptionBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun init() {
        // Inflating with attachToRoot true adds the layout as a child of this FrameLayout.
        binding = WidgetFilterOptionBinding.inflate(FilterOptionView@ layoutInflator, this, true)
    }

    fun setChecked(isChecked: Boolean) {
        // GONE rather than INVISIBLE, so an unchecked row leaves no space for the checkmark.
        binding.checkmark.visibility = if (isChecked) VISIBLE else GONE
    }

    fun setText(@StringRes textRes: Int) {
        binding.title.setText(textRes)
    }

    fun setText(text: String?) {
        binding.title.text = text
    }

    fun setImage(drawable: Drawable?) {
        // A null drawable hides the icon entirely instead of leaving an empty, space-taking image.
        if(drawable == null){
            binding.icon.visibility = GONE
        } else {
            binding.icon.visibility = VISIBLE
            binding.icon.setImageDrawable(drawable)
        }
    }

    fun setImage(@DrawableRes drawableRes: Int?) {
        if(drawableRes  == null){
            binding.icon.visibility = GONE
        } else {
            binding.icon.visibility = VISIBLE
            // The resource id is resolved against this view's context; a null resource reference
            // is handled by the branch above.
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
        }
    }

}
