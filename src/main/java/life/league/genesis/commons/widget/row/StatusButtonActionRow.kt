/*
 * Combines an action row, a status badge and a button in one Epoxy row view, with each prop
 * forwarded to one of those child views. setupViews inflates the binding in every constructor,
 * before any setter runs, and sets the action row's four margins to no spacing. The badge and the
 * button are shown only when their visibility prop is true. A null badge status leaves the badge's
 * current status as it is.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetStatusButtonActionRowBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.sticker.DependentInviteStatus

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StatusButtonActionRow : ConstraintLayout {

    constructor(context: Context) : super(context) {
        setupViews()
    }

    /**
     * The attributes go only to the superclass; no custom XML attributes are read.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews()
    }

    private lateinit var binding: WidgetStatusButtonActionRowBinding

    @TextProp
    @JvmOverloads
    fun setActionRowBodySubtitleText(text: CharSequence = "") {
        binding.actionRow.setBodySubtitleText(text)
    }

    @TextProp
    @JvmOverloads
    fun setActionRowBodyText(text: CharSequence = "") {
        binding.actionRow.setBodyText(text)
    }

    @ModelProp
    fun setActionRowIcon(@DrawableRes iconRes: Int) {
        binding.actionRow.setIconImageResource(iconRes)
    }

    @CallbackProp
    @JvmOverloads
    fun setActionRowClick(listener: View.OnClickListener? = null) {
        binding.actionRow.setOnClick(listener)
    }

    @TextProp
    @JvmOverloads
    fun setActionRowTitleText(text: CharSequence = "") {
        binding.actionRow.setTitleText(text)
    }

    @ModelProp
    @JvmOverloads
    fun setBadgeStatus(status: DependentInviteStatus? = null) {
        // Null returns early and does not clear the badge, so a rebind with null keeps whatever
        // status was set before.
        status ?: return
        binding.statusBadge.setStatus(status)
    }

    @ModelProp
    @JvmOverloads
    fun setBadgeVisibility(isVisible: Boolean? = null) {
        // Only true shows the badge; both false and the null default give GONE, so the badge is
        // hidden unless asked for.
        when (isVisible) {
            true -> binding.statusBadge.visibility = View.VISIBLE
            else -> binding.statusBadge.visibility = View.GONE
        }
    }

    @CallbackProp
    @JvmOverloads
    fun setButtonOnClick(listener: View.OnClickListener? = null) {
        binding.button.setOnClick(listener)
    }

    @TextProp
    @JvmOverloads
    fun setButtonText(text: CharSequence = "") {
        binding.button.setText(text)
    }

    @ModelProp
    @JvmOverloads
    fun setButtonVisibility(isVisible: Boolean? = null) {
        // The button follows the same rule as the badge: it shows only when the value is true and
        // is otherwise GONE.
        when (isVisible) {
            true -> binding.button.visibility = View.VISIBLE
            else -> binding.button.visibility = View.GONE
        }
    }

    private fun setupViews() {
        // The views are attached to this layout, so the binding's children are this row's own
        // content.
        binding = WidgetStatusButtonActionRowBinding.inflate(layoutInflator, this, true)
        // Inside with, this is the spacing_none attribute id, which is passed for all four sides
        // of the action row's margin.
        with(R.attr.spacing_none) {
            binding.actionRow.setMarginRes(SpacingAttrRes(this, this, this, this))
        }
    }


}
