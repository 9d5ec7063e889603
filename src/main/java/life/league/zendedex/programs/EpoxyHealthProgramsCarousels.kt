/*
 * Shows a Compose carousel of health programs inside a view that Epoxy manages. Epoxy sets the
 * three click callbacks through callback props, and each one goes into its own state flow. The
 * flows are combined into one CarouselsProps object, which Content collects, so a changed callback
 * causes a recomposition that uses the new lambdas. Content builds the carousel view model from
 * the Programs component factory, scopes it to the view tree's ViewModelStoreOwner, and draws the
 * carousel inside GenesisTheme. setMarginRes turns spacing attributes into pixel margins.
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
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import life.league.genesis.commons.extension.resolveBottomSpacingPixels
import life.league.genesis.commons.extension.resolveLeftSpacing
import life.league.genesis.commons.extension.resolveRightSpacing
import life.league.genesis.commons.extension.resolveTopSpacing
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.programs.models.HealthProgram

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EpoxyHealthProgramsCarousels @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Each flow starts with a no-op lambda. Because a StateFlow always holds a value, combine
     * emits as soon as it is collected, without waiting for Epoxy to set any prop.
     */
    private val onProgramClickFlow = MutableStateFlow<((position: Int, HealthProgram, signature: String) -> Unit)?> {
        _, _, _ ->
    }
    private val onChallengeClickFlow = MutableStateFlow<((signature: String) -> Unit)?> {
    }
    private val onViewAllClickFlow = MutableStateFlow<(() -> Unit)?> {
    }

    // Falls back to no-op callbacks when a callback prop is cleared
    private val stateFlow: Flow<CarouselsProps> = combine(
        onProgramClickFlow,
        onChallengeClickFlow,
        onViewAllClickFlow
    ) { onProgramClick, onChallengeClick, onViewAllClick ->
        CarouselsProps(
            onProgramClick ?: { _, _, _ -> },
            onChallengeClick ?: { _ -> },
            onViewAllClick ?: { }
        )
    }

    @CallbackProp
    fun setOnProgramClick(callback: ((index: Int, item: HealthProgram, signature: String) -> Unit)?) {
        // A null callback is stored as is, and stateFlow swaps it for a no-op, so the carousel
        // never receives a null handler.
        onProgramClickFlow.value = callback
    }

    @CallbackProp
    fun setOnChallengeClick(callback: ((signature: String) -> Unit)?) {
        onChallengeClickFlow.value = callback
    }

    @CallbackProp
    fun setOnViewAllClick(callback: (() -> Unit)?) {
        onViewAllClickFlow.value = callback
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()){
        // This cast requires layoutParams to be set already and to be a MarginLayoutParams.
        // Otherwise it throws.
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        val topMarginPixels = spacingAttrRes.resolveTopSpacing(context)
        val bottomMarginPixels = spacingAttrRes.resolveBottomSpacingPixels(context)
        val leftMarginPixels = spacingAttrRes.resolveLeftSpacing(context)
        val rightMarginPixels = spacingAttrRes.resolveRightSpacing(context)
        lp.setMargins(
            leftMarginPixels,
            topMarginPixels,
            rightMarginPixels,
            bottomMarginPixels
        )
        // Assigning layoutParams again makes the new margins take effect.
        layoutParams = lp
    }

    @Composable
    override fun Content() {
        val viewModelStoreOwner = remember {
            // remember runs this lookup once per composition. The view must be attached to a tree
            // that has an owner, or this throws.
            findViewTreeViewModelStoreOwner() ?: throw IllegalStateException("Failed to retrieve ViewModelStoreOwner")
        }
        val factory = Programs.component.presentationModule.viewModelFactory
        val model: HealthProgramsCarouselViewModel = viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = factory,
            extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        )
        GenesisTheme {
            // Collection starts from null, so nothing is drawn until the first combined
            // CarouselsProps arrives.
            stateFlow.collectAsState(null).value?.let {
                HealthProgramsCarousels(
                    onChallengeClick = it.onChallengeClick,
                    onProgramClick = it.onProgramClick,
                    onCtaClick = it.onCtaClick,
                    ctaText = stringResource(R.string.zendedex_view_all_programs),
                    viewModel = model,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    /**
     * Holds one snapshot of the three resolved callbacks, which are never null.
     */
    data class CarouselsProps(
        val onProgramClick: (index: Int, item: HealthProgram, signature: String) -> Unit,
        val onChallengeClick: (signature: String) -> Unit,
        val onCtaClick: () -> Unit
    )
}
