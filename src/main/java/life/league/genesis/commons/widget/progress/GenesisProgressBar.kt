/*
 * Shows a horizontal determinate progress bar with an optional text label, which can be a
 * percentage, progress over total, or no label. Both setProgress overloads multiply progress and
 * total by 100 before handing them to the inner bar, animate toward the new value, and then build
 * the label from the text type. setupViews inflates the binding, reads XML attributes over
 * built-in defaults, and passes them through setStyle and the ProgressConfig overload. The binding
 * must exist before either public setter runs. The order of the Style values is what the XML style
 * attribute indexes into.
 */
package life.league.genesis.commons.widget.progress

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.view.updateLayoutParams
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetGenesisProgressBarBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility

class GenesisProgressBar : LinearLayout {

    companion object {
        const val PROGRESS_TEXT_TYPE_PERCENTAGE = 1
        const val PROGRESS_TEXT_TYPE_UNITS = 2
        const val PROGRESS_TEXT_TYPE_NONE = 3
    }

    @IntDef(
        PROGRESS_TEXT_TYPE_PERCENTAGE,
        PROGRESS_TEXT_TYPE_UNITS,
        PROGRESS_TEXT_TYPE_NONE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class ProgressTextType

    /**
     * Set only by setupViews, which every constructor calls, so the public setters can use it once
     * construction has finished.
     */
    private lateinit var binding: WidgetGenesisProgressBarBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    /**
     * Only progressTextType and unit shape the label here; when total is omitted it is recovered
     * from the bar's current max.
     */
    fun setProgress(
        progress: Int,
        total: Int = binding.androidProgressBar.max / 100,
        @ProgressTextType progressTextType: Int = PROGRESS_TEXT_TYPE_NONE,
        unit: String = ""
    ) {
        // Scaling by 100 gives the animator 100 integer steps per unit. For example, progress 3 of
        // total 4 becomes 300 of 400.
        binding.androidProgressBar.max = total * 100
        // The animation starts from whatever progress the bar currently shows, so successive calls
        // animate from the last value.
        with(
            ObjectAnimator.ofInt(
                binding.androidProgressBar,
                "progress",
                progress * 100
            )
        ) {
            duration = 1500
            start()
        }
        // The percentage is computed in floating point from the unscaled values. For example, 3 of
        // 4 gives 75.0, which formats as "75%".
        val percentage = progress / total.toFloat() * 100
        // Uses the first locale of the current configuration, so digits follow the user's locale.
        val currentLocale =
            ConfigurationCompat.getLocales(resources.configuration).get(0)
        val progressText = when (progressTextType) {
            PROGRESS_TEXT_TYPE_PERCENTAGE -> {
                String.format(
                    currentLocale,
                    "%.0f%%",
                    percentage
                )
            }

            PROGRESS_TEXT_TYPE_UNITS -> {
                // With no unit, the format resource is filled with progress and total only.
                if (unit.isEmpty()) {
                    String.format(
                        currentLocale,
                        context.getString(
                            ResourceIds.string.genesis_progress_unit_format,
                            progress,
                            total
                        )
                    )
                } else {
                    // With a unit, the format resource receives its arguments in the order unit,
                    // progress, total.
                    String.format(
                        currentLocale,
                        context.getString(ResourceIds.string.genesis_progress_unit_format_with_unit),
                        unit,
                        progress,
                        total
                    )
                }
            }

            else -> {
                // Covers PROGRESS_TEXT_TYPE_NONE and any other integer. The bar's end margin is
                // set to 0 and the label gets null text.
                binding.androidProgressBar.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = 0 }
                null
            }
        }
        binding.progressText.setTextAndVisibility(progressText)
    }

    /**
     * Works like the other overload, but the unit text comes from the config and the text type
     * comes from the config's default when none is given.
     */
    fun setProgress(progressConfig: ProgressConfig) {
        // This destructuring is positional. It takes the first, second and fifth constructor
        // properties, so reordering ProgressConfig's properties would change what is read here.
        val (progress, total, _, _, progressTextType) = progressConfig
        binding.androidProgressBar.max = total * 100
        with(
            ObjectAnimator.ofInt(
                binding.androidProgressBar,
                "progress",
                progress * 100
            )
        ) {
            duration = 1500
            start()
        }
        val percentage = progress / total.toFloat() * 100
        val currentLocale =
            ConfigurationCompat.getLocales(resources.configuration).get(0)
        val progressText = when (progressTextType) {
            PROGRESS_TEXT_TYPE_PERCENTAGE -> {
                String.format(
                    currentLocale,
                    "%.0f%%",
                    percentage
                )
            }

            PROGRESS_TEXT_TYPE_UNITS -> {
                // Resolves the label unit through ProgressConfig.units, so a unit resource takes
                // precedence over unitsString.
                val units = with(progressConfig) { context.units() }
                if (units.isEmpty()) {
                    String.format(
                        currentLocale,
                        context.getString(
                            ResourceIds.string.genesis_progress_unit_format,
                            progress,
                            total
                        )
                    )
                } else {
                    String.format(
                        currentLocale,
                        context.getString(ResourceIds.string.genesis_progress_unit_format_with_unit),
                        units,
                        progress,
                        total
                    )
                }
            }

            else -> {
                binding.androidProgressBar.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = 0 }
                null
            }
        }
        binding.progressText.setTextAndVisibility(progressText)
    }

    /**
     * Replaces only the bar's progress drawable and leaves the current progress and label as they
     * are.
     */
    fun setStyle(style: Style = Style.THIN_PRIMARY) {
        binding.androidProgressBar.progressDrawable = ContextCompat.getDrawable(
            context,
            when (style) {
                Style.THIN_PRIMARY -> ResourceIds.drawable.determinate_progress_bar
                Style.THICK_PRIMARY -> ResourceIds.drawable.determinate_progress_bar_thick
                Style.THIN_SECONDARY -> ResourceIds.drawable.determinate_progress_bar_secondary
                Style.THICK_SECONDARY -> ResourceIds.drawable.determinate_progress_bar_thick_secondary
                Style.THICK_TEAL_DARK -> ResourceIds.drawable.determinate_progress_bar_thick_teal_dark
            }
        )
    }

    /**
     * The defaults are progress 0 of 1, a percentage label and THIN_PRIMARY; any attribute present
     * in XML overrides its default.
     */
    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // Must come first, because setStyle and setProgress below both use the binding.
        binding = WidgetGenesisProgressBarBinding.inflate(layoutInflator, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        transitionName = "genesisProgressBar"
        var progress = 0
        var progressStyle: Style = Style.THIN_PRIMARY
        var total = 1
        var unitsString = ""
        var textType: Int = PROGRESS_TEXT_TYPE_PERCENTAGE
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                ResourceIds.styleable.GenesisProgressBar,
                0, 0
            )
            try {
                progress = typedArray.getInteger(
                    ResourceIds.styleable.GenesisProgressBar_progress,
                    progress
                )
                total = typedArray.getInteger(ResourceIds.styleable.GenesisProgressBar_max, total)
                textType = typedArray.getInteger(
                    ResourceIds.styleable.GenesisProgressBar_progress_text_type,
                    textType
                )
                unitsString = typedArray.getString(ResourceIds.styleable.GenesisProgressBar_unit)
                    ?: unitsString
                // The integer is used as an index into Style.values(). For example, a value of 1
                // selects THICK_PRIMARY.
                progressStyle = typedArray.getInteger(
                    ResourceIds.styleable.GenesisProgressBar_progress_style,
                    progressStyle.ordinal
                ).let {
                    Style.values()[it]
                }
            } finally {
                // Runs in finally so the typed array is returned even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
        setStyle(progressStyle)
        // Goes through the config overload so the XML unit string and text type are applied, and
        // it animates from 0 to the initial value.
        setProgress(
            ProgressConfig(
                progress = progress,
                total = total,
                unitsString = unitsString,
                progressTextType = textType
            )
        )
    }

    /**
     * The XML progress_style attribute selects a value by its ordinal, so the order of these
     * constants must stay aligned with that attribute.
     */
    enum class Style {
        THIN_PRIMARY,
        THICK_PRIMARY,
        THIN_SECONDARY,
        THICK_SECONDARY,
        THICK_TEAL_DARK
    }

    data class ProgressConfig(
        val progress: Int,
        val total: Int,

        @StringRes
        val unitResId: Int? = null,
        val unitsString: String = "",
        @ProgressTextType
        val progressTextType: Int = PROGRESS_TEXT_TYPE_UNITS
    ) {
        /**
         * Returns the string for unitResId when it is set and falls back to unitsString otherwise.
         * It needs a Context receiver to resolve the resource.
         */
        fun Context.units(): String {
            return unitResId?.let { getString(it) } ?: unitsString
        }
    }
}
