/*
 * A Compose-backed view that Epoxy configures through annotated setters and that draws a titled,
 * horizontally padded carousel of health programs with a "view all" action. Each setter writes its
 * value into a private state flow. The program list, challenge list and three callbacks are merged
 * into one props object. Content collects those props, the title and the padding, then renders
 * HealthProgramsCarousel inside GenesisTheme, so a later setter call leads to recomposition rather
 * than a rebuild of the view.
 */
package life.league.zendedex.programs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.programs.models.HealthProgram

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EpoxyHealthProgramsCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Holding each prop in a MutableStateFlow lets a setter run before or after composition and
     * still be seen by collectAsState. Writing a value equal to the current one emits nothing, so
     * rebinding the same list does not recompose.
     */
    private val programsFlow = MutableStateFlow<List<HealthProgram>>(emptyList())
    private val challengesFlow = MutableStateFlow<List<Challenge>>(emptyList())
    /**
     * The callback flows start as no-op lambdas but accept null, because a CallbackProp setter can
     * be handed null when the callback is cleared.
     */
    private val onProgramClickFlow =
        MutableStateFlow<((index: Int, program: HealthProgram) -> Unit)?>({ _, _ -> })
    private val onChallengeClickFlow =
        MutableStateFlow<((index: Int, challenge: Challenge) -> Unit)?>({ _, _ -> })
    private val onViewAllClickFlow = MutableStateFlow<(() -> Unit)?>({ })
    private val horizontalPaddingFlow = MutableStateFlow(0.dp)
    private val titleFlow = MutableStateFlow("")

    @ModelProp
    fun setPrograms(sections: List<HealthProgram>) {
        programsFlow.value = sections
    }

    @ModelProp
    fun setChallenges(sections: List<Challenge>) {
        challengesFlow.value = sections
    }

    @ModelProp
    @JvmOverloads
    fun setHorizontalPaddingAttr(horizontalPaddingAttr: Int = R.attr.spacing_one_and_half) {
        // The attribute's pixel size is divided by screen density to get dp. For example, 36 px at
        // density 3.0 gives 12.dp. With no argument, R.attr.spacing_one_and_half is used.
        horizontalPaddingFlow.value =
            (context.getDimensionPixelSizeFromAttr(horizontalPaddingAttr) / resources.displayMetrics.density).dp
    }

    @ModelProp
    fun setTitle(title: String) {
        titleFlow.value = title
    }

    @CallbackProp
    fun setOnProgramClick(onProgramClick: ((index: Int, program: HealthProgram) -> Unit)?) {
        onProgramClickFlow.value = onProgramClick
    }

    @CallbackProp
    fun setOnChallengeClick(onChallengeClick: ((index: Int, challenge: Challenge) -> Unit)?) {
        onChallengeClickFlow.value = onChallengeClick
    }

    @CallbackProp
    fun setOnViewAllClick(onViewAllClicked: (() -> Unit)?) {
        onViewAllClickFlow.value = onViewAllClicked
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The view must already hold MarginLayoutParams from its parent before this runs;
        // otherwise the cast throws.
        val lp = layoutParams as ViewGroup.MarginLayoutParams

        val topMargin = TopSpacingResolver.resolveTopSpacing(
            context,
            "getContext(...)",
            spacingAttrRes,
            context
        )
        val bottomMargin = BottomSpacingResolver.resolveBottomSpacingPixels(
            context,
            "getContext(...)",
            spacingAttrRes,
            context
        )
        val leftMargin = LeftSpacingResolver.resolveLeftSpacing(
            context,
            "getContext(...)",
            spacingAttrRes,
            context
        )
        val rightMargin = RightSpacingResolver.resolveRightSpacing(
            context,
            "getContext(...)",
            spacingAttrRes,
            context
        )

        // setMargins takes left, top, right, bottom in that order, which differs from the order
        // the four values are resolved above.
        lp.setMargins(
            leftMargin,
            topMargin,
            rightMargin,
            bottomMargin
        )

        // The params are assigned back so the view requests a new layout with the new margins.
        layoutParams = lp
    }

    /**
     * Because every source is a StateFlow and already has a value, combine emits as soon as it is
     * collected. It emits again whenever any of the five sources changes. The title and padding
     * are not part of this merge; they are collected on their own in Content.
     */
    private val stateFlow: Flow<HealthProgramCarouselProps> =
        combine(
            programsFlow,
            onProgramClickFlow,
            onViewAllClickFlow,
            challengesFlow,
            onChallengeClickFlow,
        ) { programs, onProgramClick, onViewAllClick, challenges, onChallengeClick ->
            HealthProgramCarouselProps(onProgramClick, onChallengeClick, onViewAllClick, programs, challenges)
        }

    @Composable
    override fun Content() {
        GenesisTheme {
            // The initial value is null, so nothing is drawn until combine first emits.
            val state = stateFlow.collectAsState(initial = null).value
            val horizontalPadding = horizontalPaddingFlow.collectAsState().value
            val title = titleFlow.collectAsState().value
            state?.let { props ->
                val programs = props.programs
                // When the callback is null, remember keeps one fallback lambda across
                // recompositions, so the carousel is not handed a new function object each time.
                val onProgramClick = props.onProgramClick ?: remember { { _: Int, _: HealthProgram -> } }
                val onViewAllClicked = props.onViewAllClick ?: remember { { } }

                HealthProgramsCarousel(
                    title = title,
                    healthPrograms = programs,
                    onProgramClick = onProgramClick,
                    onCtaClick = onViewAllClicked,
                    ctaText = stringResource(id = R.string.zendedex_view_all_programs),
                    modifier = Modifier.fillMaxWidth(),
                    horizontalPadding = horizontalPadding
                )
            }
        }
    }
}
