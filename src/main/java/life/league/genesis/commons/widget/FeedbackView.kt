/*
 * Shows a title, an optional description and five numbered rating buttons, each part set through
 * its own Epoxy model prop. Construction inflates the layout and gathers the five buttons into one
 * list in order. setRatingsOnClick then gives each button a listener that selects and disables it,
 * resets the other four and passes the rating on to the callback. Description line limit,
 * ellipsizing, background colour and margins are applied independently by their setters.
 */
package life.league.genesis.commons.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.databinding.WidgetFeedbackViewBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.button.NumericCircleButton
import life.league.genesis.commons.widget.model.SpacingAttrRes

/**
 * Feedback view used to collect a rating from the user.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FeedbackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var binding: WidgetFeedbackViewBinding

    /**
     * Holds the five rating buttons, ordered one to five. It is filled once in setupView and
     * shared by the click wiring and the selection toggling.
     */
    private val listOfRatingButtons: MutableList<NumericCircleButton> = mutableListOf()

    @TextProp
    @JvmOverloads
    fun setTitle(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    @TextProp
    @JvmOverloads
    fun setDescription(text: CharSequence = "") {
        // Blank text clears the current description and hides it.
        binding.description.setTextAndVisibility(if (text.isBlank()) "" else text)
    }

    @ModelProp
    @JvmOverloads
    fun setDescriptionMaxLines(maxLines: Int = 2) {
        binding.description.maxLines = maxLines
    }

    @ModelProp
    @JvmOverloads
    fun setDescriptionEllipsize(ellipsize: TextUtils.TruncateAt? = TextUtils.TruncateAt.END) {
        binding.description.ellipsize = ellipsize
    }

    @ModelProp
    @JvmOverloads
    fun setBackground(@AttrRes attr: Int? = null) {
        // A null attribute leaves the current background as it is; otherwise the colour that the
        // theme resolves for that attribute is applied.
        attr?.let { ats ->
            setBackgroundColor(context.getColorFromAttr(ats))
        }
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Requires layoutParams to already be MarginLayoutParams, or this cast throws.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val top = TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val bottom = BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val left = LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        params.setMargins(
            left, top,
            RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context), bottom
        )
        layoutParams = params
    }

    @CallbackProp
    @JvmOverloads
    fun setRatingsOnClick(callback: ((Int) -> Unit)? = null) {
        // Each call replaces every button's listener, so the latest callback wins. A null callback
        // still keeps the selection toggling on tap.
        listOfRatingButtons.forEach { ratingButton ->
            ratingButton.setOnClickListener { rating: Int ->
                toggleRatingButtonsState(ratingButton)
                callback?.invoke(rating)
            }
        }
    }

    var onRatingChosenListener: ((Int) -> Unit)? = null

    /**
     * Runs after the property initializers declared above it, so listOfRatingButtons already
     * exists when setupView fills it.
     */
    init {
        setupView()
    }

    private fun setupView() {
        // Passing true attaches the inflated layout directly as this FrameLayout's content.
        binding = WidgetFeedbackViewBinding.inflate(layoutInflator, this, true)
        listOfRatingButtons.add(binding.ratingOneButton)
        listOfRatingButtons.add(binding.ratingTwoButton)
        listOfRatingButtons.add(binding.ratingThreeButton)
        listOfRatingButtons.add(binding.ratingFourButton)
        listOfRatingButtons.add(binding.ratingFiveButton)
    }

    /**
     * Tapping the third button leaves it selected and disabled, while buttons one, two, four and
     * five become unselected and enabled again.
     */
    private fun toggleRatingButtonsState(activeRatingButton: NumericCircleButton) {
        listOfRatingButtons.forEach { ratingButton ->
            setRatingButtonSelected(ratingButton, ratingButton == activeRatingButton)
        }
    }

    private fun setRatingButtonSelected(button: NumericCircleButton, isSelected: Boolean) {
        button.isSelected = isSelected
        // Selected buttons should not be enabled
        button.isEnabled = !isSelected
    }
}
