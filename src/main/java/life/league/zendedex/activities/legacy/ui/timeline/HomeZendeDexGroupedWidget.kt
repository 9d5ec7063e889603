/*
 * Epoxy model view that shows the ZendeDex home screen through Compose. Each @ModelProp setter
 * writes one value into its own state flow. combine merges the four flows into a HomeJourneyProps,
 * or into null while any value is still missing. The compose view collects that result and draws
 * ZendeDexHomeScreen only after all four setters have run.
 */
package life.league.zendedex.activities.legacy.ui.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.resolveBottomSpacingPixels
import life.league.genesis.commons.extension.resolveLeftSpacing
import life.league.genesis.commons.extension.resolveRightSpacing
import life.league.genesis.commons.extension.resolveTopSpacing
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.models.ZendeDexItemsSection
import life.league.zendedex.activities.legacy.ui.timeline.day.ZendeDexHomeScreen
import life.league.zendedex.databinding.WidgetZendeDexHomeContainerBinding

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
class HomeZendeDexGroupedWidget : FrameLayout {
    private lateinit var binding: WidgetZendeDexHomeContainerBinding


    /**
     * Each prop starts as null so the screen stays empty until Epoxy binds it; a MutableStateFlow
     * does not re-emit a value equal to its current one.
     */
    private val sectionsFlow = MutableStateFlow<List<ZendeDexItemsSection>?>(null)
    private val onItemClickFlow = MutableStateFlow<((ZendeDexItem) -> Unit)?>(null)
    private val onViewAllClickFlow = MutableStateFlow<(() -> Unit)?>(null)
    private val userTimeZoneFlow = MutableStateFlow<TimeZone?>(null)


    /**
     * combine emits once every source has a value, which is at once since all start at null, and
     * again whenever any one changes; a single null input makes the whole result null rather than
     * a partial HomeJourneyProps.
     */
    private val stateFlow = combine(
        sectionsFlow,
        onItemClickFlow,
        onViewAllClickFlow,
        userTimeZoneFlow,
    ) { sections, onItemClick, onViewAllClick, userTimeZone ->
        if (sections == null || onItemClick == null || onViewAllClick == null || userTimeZone == null) null else HomeJourneyProps(
            onItemClick = onItemClick,
            onViewAllClick = onViewAllClick,
            sections = sections,
            userTimeZone = userTimeZone,
        )
    }

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        setupViews()
    }


    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast requires layoutParams to be set already and to be a MarginLayoutParams, so this
        // prop can only apply once the view sits in a parent that supplies margin params.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val top = context.resolveTopSpacing(
            spacingAttrRes,
        )
        val bottom = context.resolveBottomSpacingPixels(
            spacingAttrRes,
        )
        val start = context.resolveLeftSpacing(
            spacingAttrRes,
        )
        val end = context.resolveRightSpacing(
            spacingAttrRes,
        )
        // setMargins takes left, top, right, bottom in that order, so the left and right spacing
        // values go into the first and third slots.
        params.setMargins(
            start,
            top,
            end,
            bottom,
        )
        // Assigning the params back, rather than only mutating them, makes the view request a new
        // layout so the margins take effect.
        layoutParams = params
    }

    private fun setupViews() {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout; every
        // constructor calls this method, which is why binding can be lateinit.
        binding = WidgetZendeDexHomeContainerBinding.inflate(layoutInflator, this, true)

        binding.composeView.setGenesisContent {
            // initial = null keeps the first frame blank, and each new props value recomposes
            // ZendeDexHomeScreen with the latest sections, callbacks and time zone.
            stateFlow.collectAsState(initial = null).value?.let {
                ZendeDexHomeScreen(
                    sections = it.sections,
                    onItemClick = it.onItemClick,
                    onViewAllClick = it.onViewAllClick,
                    userTimeZone = it.userTimeZone,
                )
            }
        }
    }

    /**
     * IgnoreRequireHashCode lets Epoxy accept a lambda here even though lambdas lack a value-based
     * hashCode; the new callback still replaces the old one in its flow.
     */
    @ModelProp(
        options = [ModelProp.Option.IgnoreRequireHashCode],
    )
    fun setOnClickCallback(callback: ((ZendeDexItem) -> Unit)) {
        onItemClickFlow.value = callback
    }

    @ModelProp(
        options = [ModelProp.Option.IgnoreRequireHashCode],
    )
    fun setOnViewAllClick(callback: (() -> Unit)) {
        onViewAllClickFlow.value = callback
    }

    @ModelProp
    fun setSections(sections: List<ZendeDexItemsSection>) {
        sectionsFlow.value = sections
    }

    @ModelProp
    fun setUserTimeZone(userTimeZone: TimeZone) {
        userTimeZoneFlow.value = userTimeZone
    }
}
