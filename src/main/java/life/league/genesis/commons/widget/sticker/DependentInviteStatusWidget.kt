/*
 * An Epoxy model view that shows a dependent's invitation state as a sticker made of text, an icon
 * and a background colour. setupViews inflates the binding and turns on outline clipping.
 * setStatus then maps each DependentInviteStatus value to a string resource, a drawable and a
 * background theme attribute. The constructors ignore XML attributes, so the sticker's content is
 * set only when setStatus is called.
 */
package life.league.genesis.commons.widget.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetDependentInviteStatusBinding
import life.league.genesis.commons.extension.setBackgroundAttr
import life.league.genesis.commons.extension.setTextAndVisibility

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class DependentInviteStatusWidget : ConstraintLayout {

    private lateinit var binding: WidgetDependentInviteStatusBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        binding = WidgetDependentInviteStatusBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Children are clipped to the outline of the root's background, so a shaped background
        // also bounds the icon and text.
        binding.root.clipToOutline = true
    }

    @ModelProp
    fun setStatus(status: DependentInviteStatus) {
        // Every branch sets all three of text, icon and background, so a recycled view keeps
        // nothing from a previous status.
        when (status) {
            DependentInviteStatus.SEND -> {
                binding.stickerText.setTextAndVisibility(context.getString(R.string.genesis_dependent_invite_invitation_sent))
                binding.stickerIcon.setImageResource(R.drawable.ic_circle_check_blue)
                binding.root.setBackgroundAttr(R.attr.color_highlight_background_subdued)
            }
            DependentInviteStatus.JOINED -> {
                binding.stickerText.setTextAndVisibility(context.getString(R.string.genesis_dependent_invite_joined))
                binding.stickerIcon.setImageResource(R.drawable.ic_circle_check_green)
                binding.root.setBackgroundAttr(R.attr.color_success_background_subdued)
            }
            DependentInviteStatus.EXPIRED -> {
                binding.stickerText.setTextAndVisibility(context.getString(R.string.genesis_dependent_invite_invitation_expired))
                binding.stickerIcon.setImageResource(R.drawable.ic_warning_alert)
                binding.root.setBackgroundAttr(R.attr.color_warning_background_subdued)
            }
        }
    }
}
