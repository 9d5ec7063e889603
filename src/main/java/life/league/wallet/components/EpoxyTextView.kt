/*
 * An AppCompatTextView exposed to Epoxy as a model view. Each annotated setter becomes a prop on
 * the generated EpoxyTextViewModel_. Because every prop has a @JvmOverloads default, a model that
 * leaves a prop unset still reapplies that default when a recycled view is bound.
 */
package life.league.wallet.components

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.R
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.setTextColorAttr
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.extension.updatePaddings
import life.league.genesis.commons.widget.model.SpacingAttrRes

/**
 * Model views fill the parent's width and wrap their height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EpoxyTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(
            context: Context,
            attributeSet: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    @TextProp
    @JvmOverloads
    fun setEpoxyText(text: CharSequence? = "") = setText(text)

    /**
     * The cast makes Kotlin call the TextView extension with the same name. Without it, the member
     * function would win and call itself forever.
     */
    @ModelProp
    @JvmOverloads
    fun setTextAppearanceFromAttr(@AttrRes attrRes: Int = R.attr.typography_body_one) {
        (this as TextView).setTextAppearanceFromAttr(attrRes)
    }

    /**
     * The cast is here for the same reason: it selects the extension rather than this member.
     */
    @ModelProp
    @JvmOverloads
    fun setTextColorAttr(@AttrRes attrRes: Int = R.attr.color_on_surface_text_primary) {
        (this as TextView).setTextColorAttr(attrRes)
    }

    @ModelProp
    @JvmOverloads
    fun useLinkMovementMethod(enable: Boolean = false) {
        // Passing false sets the movement method to null, so a recycled view does not keep link
        // clicking turned on from an earlier bind.
        movementMethod = if (enable) LinkMovementMethod() else null
    }

    @ModelProp
    @JvmOverloads
    fun setEpoxyGravity(gravity: Int = Gravity.START or Gravity.TOP) {
        setGravity(gravity)
    }

    @ModelProp
    @JvmOverloads
    fun setEpoxyTextAlignment(textAlignment: Int = TEXT_ALIGNMENT_TEXT_START) {
        setTextAlignment(textAlignment)
    }

    /**
     * A null attribute leaves the current background as it is. A non-null one is resolved against
     * this view's theme before it is applied.
     */
    @ModelProp
    @JvmOverloads
    fun setBackgroundColorFromAttr(@AttrRes attrRes: Int? = null) {
        attrRes?.let {
            setBackgroundColor(context.getColorFromAttr(it))
        }
    }

    /**
     * A null resource leaves the background unchanged. Otherwise the drawable is loaded through
     * ContextCompat with this view's context.
     */
    @ModelProp
    @JvmOverloads
    fun setBackgroundResource(drawableRes: Int? = null) {
        drawableRes?.let {
            background = ContextCompat.getDrawable(context, it)
        }
    }

    /**
     * Spacing is given as theme attribute references, not pixels. The updatePaddings extension
     * resolves them.
     */
    @ModelProp
    @JvmOverloads
    fun setPaddingRes(paddingRes: SpacingAttrRes = SpacingAttrRes()) {
        updatePaddings(paddingRes)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(marginRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(marginRes)
    }
}
