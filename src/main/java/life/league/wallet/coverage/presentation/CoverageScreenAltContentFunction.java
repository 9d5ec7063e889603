/*
 * Captures every argument of one call to CoverageScreenKt.rerenderScreen so that the call can be
 * replayed later through the two-argument Kotlin function interface. The constructor copies
 * fourteen screen inputs and three int flag words into final fields. The inputs are the load
 * state, the expanded-section map, the tab indices, the modifier, the callbacks and the loading
 * and expanded flags. invoke passes all seventeen values back out, adds the Composer and Integer
 * it receives, and returns whatever rerenderScreen returns. Apart from its target method, it
 * matches CoverageScreenContentFunction.
 */
package life.league.wallet.coverage.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.StateFlow;

import life.league.core.observable.State;

public final class CoverageScreenAltContentFunction implements Function2 {
    public final Function0 $onCoverageClick;
    public final Map $providerServicesExpandedSectionsMap;
    public final int $selectedNetworkTabIndex;
    public final StateFlow $selectedServiceTabIndex;
    public final boolean $isExpanded;
    public final boolean $isLoading;
    public final Function0 $onRetryClick;
    public final Function1 $onTooltipClicked;
    public final Function1 $onCoverageTabChange;
    public final Function3 $onExpandedOrCollapsed;
    public final Function1 $onLoaded;
    public final Function1 $onNetworkTabChange;
    public final Modifier $modifier;
    public final State $coverageProvidersLoadState;

    /**
     * The three int values are stored and forwarded exactly as given; nothing in this class reads
     * or combines their bits.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Parameter order here is the order in which invoke forwards the values, and it must match
     * rerenderScreen's parameters. The field declarations above list them in a different order,
     * which has no effect.
     */
    public CoverageScreenAltContentFunction(State coverageProvidersLoadState, Map providerServicesExpandedSectionsMap, StateFlow selectedServiceTabIndex, int selectedNetworkTabIndex,
                                            Modifier modifier, Function0 onRetryClick, Function1 onTooltipClicked,
                                            Function1 onCoverageTabChange, Function3 onExpandedOrCollapsed, Function1 onLoaded, Function1 onNetworkTabChange,
                                            Function0 onCoverageClick, boolean isLoading, boolean isExpanded, int changed, int changed1, int defaultFlags) {
        this.$coverageProvidersLoadState = coverageProvidersLoadState;
        this.$providerServicesExpandedSectionsMap = providerServicesExpandedSectionsMap;
        this.$selectedServiceTabIndex = selectedServiceTabIndex;
        this.$selectedNetworkTabIndex = selectedNetworkTabIndex;
        this.$modifier = modifier;
        this.$onRetryClick = onRetryClick;
        this.$onTooltipClicked = onTooltipClicked;
        this.$onCoverageTabChange = onCoverageTabChange;
        this.$onExpandedOrCollapsed = onExpandedOrCollapsed;
        this.$onLoaded = onLoaded;
        this.$onNetworkTabChange = onNetworkTabChange;
        this.$onCoverageClick = onCoverageClick;
        this.$isLoading = isLoading;
        this.$isExpanded = isExpanded;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    /**
     * Casts its two arguments to Composer and Integer before the call, so a wrong type throws
     * ClassCastException, while a null passes the cast and reaches rerenderScreen as null. For
     * example, invoke(composer, 3) forwards the seventeen stored values, then composer, then
     * Integer 3. Because every field is final, each call replays identical stored values.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return CoverageScreenKt.rerenderScreen(
                this.$coverageProvidersLoadState,
                this.$providerServicesExpandedSectionsMap,
                this.$selectedServiceTabIndex,
                this.$selectedNetworkTabIndex,
                this.$modifier,
                this.$onRetryClick,
                this.$onTooltipClicked,
                this.$onCoverageTabChange,
                this.$onExpandedOrCollapsed,
                this.$onLoaded,
                this.$onNetworkTabChange,
                this.$onCoverageClick,
                this.$isLoading,
                this.$isExpanded,
                this.$$changed,
                this.$$changed1,
                this.$$default,
                (Composer) composer,
                (Integer) changedFlags
        );
    }
}
