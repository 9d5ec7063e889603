/*
 * Defines a themed on/off switch row for Epoxy lists. On construction it gets 16dp of vertical
 * padding, custom thumb and track drawables, and a subtitle text style. The generated model then
 * drives its start icon, checked state, label, margins and change listener through the annotated
 * setters. setState goes through setChecked, so a listener that is already attached is told when
 * the value actually changes.
 */
package life.league.genesis.commons.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import kotlin.math.roundToInt
import life.league.genesis.commons.R
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GenesisSwitch : SwitchCompat {
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setupViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        // The padding is converted to pixels and rounded. At a density of 2.0 this gives 32 px at
        // the top and the bottom, with no side padding.
        val paddingSize = context.dpToPx(16f).roundToInt()
        setPadding(0, paddingSize, 0, paddingSize)
        setThumbResource(R.drawable.switch_thumb)
        setTrackResource(R.drawable.switch_track)
        setTextAppearanceFromAttr(R.attr.typography_subtitle_one)
    }

    @ModelProp
    @JvmOverloads
    fun setDrawableStart(
        @DrawableRes start: Int = 0
    ) = setCompoundDrawablesWithIntrinsicBounds(start, 0, 0, 0)

    @ModelProp
    fun setState(
        checked: Boolean
    ) = setChecked(checked)

    @CallbackProp
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
    }

    @TextProp
    fun setSwitchText(text: CharSequence) = setText(text)

    @ModelProp
    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        this.updateMargins(spacingAttrRes)
    }
}
