/*
 * Builds a horizontal header row with an avatar image, a name and an optional settings control,
 * exposed as an Epoxy model view that matches parent width and wraps its height. Every constructor
 * calls setupViews, which inflates the binding, sets orientation, gravity and avatar clipping, and
 * seeds the name from the name_text XML attribute; every other setter depends on that binding. The
 * four image setters share the Epoxy group "image", so a model supplies the avatar from only one
 * of a drawable, a content id, a drawable resource or a theme attribute.
 */
package life.league.genesis.commons.widget.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetSimpleAvatarHeaderBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageAttrResource
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
@Suppress("MemberVisibilityCanBePrivate")
class SimpleAvatarHeader : LinearLayout {

    private lateinit var binding: WidgetSimpleAvatarHeaderBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(context, attrs)
    }

    /**
     * IgnoreRequireHashCode lets Epoxy accept a Drawable, which has no value-based hashCode; as
     * the group's default-valued setter, passing null clears the avatar.
     */
    @ModelProp(group = "image", options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setImageSrc(drawable: Drawable? = null) {
        binding.avatar.setImageDrawable(drawable)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast fails unless the parent has already given this view margin-capable layout
        // params, so this must run after the view is attached to such a parent.
        val params = layoutParams as MarginLayoutParams
        val top = TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val bottom = BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val left = LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val right = RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        params.setMargins(left, top, right, bottom)
        // Reassigning the same params object makes the view request a new layout with the changed
        // margins.
        layoutParams = params
    }

    @TextProp
    @JvmOverloads
    fun setNameText(text: CharSequence = "") {
        binding.name.text = text
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: OnClickListener? = null) {
        binding.root.setOnClickListener(listener)
    }

    @CallbackProp
    @JvmOverloads
    fun setSettingsOnClick(listener: OnClickListener? = null) {
        binding.settings.setOnClickListener(listener)
    }

    @ModelProp
    @JvmOverloads
    fun setShowSettings(show: Boolean = false) {
        // GONE rather than INVISIBLE, so a hidden settings control takes no space in the row.
        binding.settings.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        binding = WidgetSimpleAvatarHeaderBinding.inflate(layoutInflator, this)

        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER_HORIZONTAL

        binding.avatar.clipToOutline = true

        // Without attrs, as with the single-argument constructor, no styled attributes are read; a
        // missing attribute also yields null, and both cases end up as an empty name.
        val nameText = attrs?.let {
            context.theme.obtainStyledAttributes(
                attrs,
                ResourceIds.styleable.SimpleAvatarHeader,
                0,
                0
            ).run {
                try {
                    getString(ResourceIds.styleable.SimpleAvatarHeader_name_text)
                }
                finally {
                    recycle()
                }
            }
        } ?: ""

        setNameText(nameText)
    }

    @ModelProp(group = "image")
    fun setImageContentId(contentId: String) {
        binding.avatar.loadContent(contentId)
    }

    @ModelProp(group = "image")
    fun setImageResource(@DrawableRes resId: Int) {
        binding.avatar.setImageResource(resId)
    }

    @ModelProp(group = "image")
    fun setImageResourceAttr(@AttrRes attrRes: Int) {
        binding.avatar.setImageAttrResource(attrRes)
    }
}
