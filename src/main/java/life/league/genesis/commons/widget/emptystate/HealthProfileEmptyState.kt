/*
 * Shows an empty-state block inside a ConstraintLayout that can be built from XML or as an Epoxy
 * model. Each constructor inflates the binding and passes any styled attributes to the text
 * setters. After that, callers or Epoxy-generated models set text, a points count, visibility,
 * click listeners and margins through the annotated setters. The binding is the only state, and
 * every setter depends on it being inflated first.
 */
package life.league.genesis.commons.widget.emptystate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import kotlin.jvm.JvmOverloads
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetHealthProfileEmptyStateBinding
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes

/**
 * Epoxy generates a model for this view, and autoLayout gives it match-parent width and
 * wrap-content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HealthProfileEmptyState : ConstraintLayout {

    private lateinit var binding: WidgetHealthProfileEmptyStateBinding

    /**
     * This constructor has no attributes, so setupViews runs with null attrs and every text starts
     * empty.
     */
    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    fun setupViews(attrs: AttributeSet? = null) {
        // This must run before any setter, because binding is lateinit and reading it earlier
        // throws. Passing true attaches the inflated children directly to this layout.
        binding = WidgetHealthProfileEmptyStateBinding.inflate(layoutInflator, this, true)
        // With null attrs, every getString below returns null, and orEmpty turns that into an
        // empty string.
        context.theme.obtainStyledAttributes(attrs, R.styleable.HealthProfileEmptyState, 0, 0)
            .let { typedArray ->
                try {
                    setHeaderText(typedArray.getString(R.styleable.HealthProfileEmptyState_header_text).orEmpty())
                    setPointsText(typedArray.getString(R.styleable.HealthProfileEmptyState_points_text).orEmpty())
                    setTimeLengthText(typedArray.getString(R.styleable.HealthProfileEmptyState_time_length_text).orEmpty())
                    setReasonToSetupHeaderText(typedArray.getString(R.styleable.HealthProfileEmptyState_reason_header_text).orEmpty())
                    setButtonText(typedArray.getString(R.styleable.HealthProfileEmptyState_button_text).orEmpty())
                    setLinkText(typedArray.getString(R.styleable.HealthProfileEmptyState_link_text).orEmpty())
                } finally {
                    // The finally block returns the typed array even if one of the setters throws.
                    typedArray.recycle()
                }
            }
    }

    @TextProp
    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.header.text = text
    }

    @TextProp
    @JvmOverloads
    fun setPointsText(points: CharSequence = "") {
        // setPoints writes to this same view, so whichever of the two is called last decides the
        // text.
        binding.earnPoints.text = points
    }

    @TextProp
    @JvmOverloads
    fun setTimeLengthText(text: CharSequence = "") {
        binding.timeLength.text = text
    }

    @TextProp
    @JvmOverloads
    fun setReasonToSetupHeaderText(text: CharSequence = "") {
        binding.reasonHeader.text = text
    }

    @TextProp
    @JvmOverloads
    fun setButtonText(text: CharSequence = "") {
        binding.buildHealthProfile.text = text
    }

    @TextProp
    @JvmOverloads
    fun setLinkText(text: CharSequence? = null) {
        binding.link.setTextAndVisibility(text)
    }

    @ModelProp
    @JvmOverloads
    fun setPoints(points: Int = 0) {
        // The points value is formatted into the genesis_earn_points string template. For example,
        // 50 is substituted wherever the template places its integer.
        binding.earnPoints.text = String.format(
            context.getString(R.string.genesis_earn_points),
            points,
        )
    }

    @ModelProp
    @JvmOverloads
    fun setShowPoints(showPoints: Boolean = true) {
        // GONE hides the whole group and also removes the space it takes in the layout.
        binding.pointsGroup.visibility = if (showPoints) View.VISIBLE else View.GONE
    }

    @CallbackProp
    @JvmOverloads
    fun setOnButtonClickListener(listener: View.OnClickListener? = null) {
        // Passing null removes any listener set earlier.
        binding.buildHealthProfile.setOnClickListener(listener)
    }

    @CallbackProp
    @JvmOverloads
    fun setOnLinkClickListener(listener: View.OnClickListener? = null) {
        binding.link.setOnClickListener(listener)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        val root = binding.root
        // The cast throws if the root has no layout params yet or they are not margin params.
        val lp = root.layoutParams as ViewGroup.MarginLayoutParams
        // Spacing values are resolved against this view's context
        val topSpacing = TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val bottomSpacing = BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val leftSpacing = LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        lp.setMargins(
            leftSpacing,
            topSpacing,
            RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            bottomSpacing,
        )
        // Assigning the params back makes the view request a new layout, so the new margins take
        // effect.
        root.layoutParams = lp
    }

}
