/*
 * Hosts the Compose coverage screen inside an Android view that Epoxy manages. Epoxy calls the
 * annotated setters, which store the provider load state, the expanded-section map, the
 * selected-tab flow and the callbacks in fields. Content then passes all of them to CoverageScreen
 * inside GenesisTheme. The load state and the expanded map are Compose snapshot state, so setting
 * either one recomposes the view. The tab flow and the callbacks are plain fields, read at the
 * next composition.
 */
package life.league.wallet.coverage.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.configuration.Wallet
import life.league.wallet.coverage.domain.model.CoverageProviders
import life.league.wallet.coverage.domain.model.ProviderService
import life.league.wallet.model.TooltipDefinition

/**
 * Epoxy generates a model class from this view, and MATCH_WIDTH_WRAP_HEIGHT sets the layout params
 * the view gets.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
public class CoverageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as Uninitialized until Epoxy passes a state. Because it is snapshot state, each new
     * value makes Content recompose.
     */
    private var coverageProvidersState: State<CoverageProviders> by mutableStateOf(Uninitialized())

    // Backed by a snapshot map keyed by the property name
    private var providerServicesExpandedSections: Map<Int, Map<Int, Boolean>> by
        mutableStateMapOf<String, Map<Int, Map<Int, Boolean>>>("providerServicesExpandedSections" to emptyMap())

    /**
     * A plain field rather than snapshot state, so reassigning it is picked up only when Content
     * next composes.
     */
    private var selectedServiceTabIndex: StateFlow<Int> = MutableStateFlow(0)

    /**
     * Each callback stays null until it is set, and Content swaps any null one for a no-op lambda.
     */
    private var onRetryClick: (() -> Unit)? = null

    private var onNetworkTabChange: ((Int) -> Unit)? = null

    private var onLoaded: ((CoverageProviders) -> Unit)? = null

    private var onExpandedOrCollapsed: ((Boolean, ProviderService, Int) -> Unit)? = null

    private var onCoverageTabChange: ((Int) -> Unit)? = null

    private var onTooltipClicked: ((TooltipDefinition) -> Unit)? = null

    /**
     * IgnoreRequireHashCode lets Epoxy accept a State type that does not implement hashCode for
     * model diffing.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    public fun setCoverageProvidersLoadState(state: State<CoverageProviders>? = null) {
        // A null argument keeps the previous state instead of resetting it to Uninitialized.
        if (state != null) {
            coverageProvidersState = state
        }
    }

    @ModelProp
    @JvmOverloads
    public fun setProviderServicesExpandedSectionsMap(map: Map<Int, Map<Int, Boolean>>? = null) {
        // Content reads this delegated property. The backing map holds an empty map for the
        // property until a non-null map is set.
        if (map != null) {
            providerServicesExpandedSections = map
        }
    }

    /**
     * Calling this without an argument installs a fresh flow holding 0, so the selected tab goes
     * back to index 0.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    public fun setSelectedServiceTabIndex(selectedServiceTabIndex: StateFlow<Int> = MutableStateFlow(0)) {
        this.selectedServiceTabIndex = selectedServiceTabIndex
    }

    /**
     * As a CallbackProp, this setter can be called by Epoxy with null when the view is unbound,
     * which clears the stored callback.
     */
    @CallbackProp
    @JvmOverloads
    public fun setOnRetryClick(onRetryClick: (() -> Unit)? = null) {
        this.onRetryClick = onRetryClick
    }

    @CallbackProp
    @JvmOverloads
    public fun setonNetworkTabChange(onNetworkTabChange: ((Int) -> Unit)? = null) {
        this.onNetworkTabChange = onNetworkTabChange
    }

    @CallbackProp
    @JvmOverloads
    public fun setonLoaded(onLoaded: ((CoverageProviders) -> Unit)? = null) {
        this.onLoaded = onLoaded
    }

    @CallbackProp
    @JvmOverloads
    public fun setonExpandedOrCollapsed(onExpandedOrCollapsed: ((Boolean, ProviderService, Int) -> Unit)? = null) {
        this.onExpandedOrCollapsed = onExpandedOrCollapsed
    }

    @CallbackProp
    @JvmOverloads
    public fun setonCoverageTabChange(onCoverageTabChange: ((Int) -> Unit)? = null) {
        this.onCoverageTabChange = onCoverageTabChange
    }

    @CallbackProp
    @JvmOverloads
    public fun setOnTooltipClicked(onTooltipClicked: ((TooltipDefinition) -> Unit)? = null) {
        this.onTooltipClicked = onTooltipClicked
    }

    @Composable
    override fun Content() {
        GenesisTheme {
            // The error icon is read from the wallet configuration on every composition instead of
            // being set as a prop.
            CoverageScreen(
                coverageProvidersState = coverageProvidersState,
                providerServicesExpandedSectionsState = providerServicesExpandedSections,
                selectedServiceTabIndex = selectedServiceTabIndex,
                errorIcon = Wallet.configuration.settings.walletDrawables.errorIcon,
                onRetryClick = onRetryClick ?: {},
                onLoaded = onNetworkTabChange ?: {},
                onCoverageClick = onLoaded ?: {},
                onServiceToggle = onExpandedOrCollapsed ?: { _, _, _ -> },
                onTabChange = onCoverageTabChange ?: {},
                onTooltipClick = onTooltipClicked ?: {},
                showToolbar = false,
            )
        }
    }
}
