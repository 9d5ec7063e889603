/*
 * Captures the arguments of one flow-navigation call so it can be run later as a two-argument
 * Kotlin function. The constructor stores eleven values in final fields. invoke adds the Composer
 * and Integer it receives and passes everything to
 * GenesisFlowNavigationKt.flowNavigationWithProgressBar, returning that call's result as an
 * Object. Nothing changes after construction, so repeated invokes reuse the same captured values.
 */
package life.league.genesis.core.component.flow.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationContainerWidthProperties;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationDividerPosition;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize;

public final class GenesisFlowNavigationWithSubtitle implements Function2 {
    /**
     * Both ints are forwarded untouched, placed right after containerWidth and before the
     * Composer.
     */
    public final int $changed;
    public final int $changed1;
    public final GenesisFlowNavigationBackground $background;
    public final GenesisFlowNavigationContainerWidthProperties $containerWidth;
    public final GenesisFlowNavigationDividerPosition $dividerPosition;
    public final GenesisFlowNavigationProgressBarProperties $progressBarProperties;
    public final GenesisFlowNavigationCTAProperties $primaryCta;
    public final GenesisFlowNavigationCTAProperties $secondaryCta;
    public final GenesisFlowNavigationSize $size;
    public final String $subtitle;
    public final Modifier $modifier;

    /**
     * invoke forwards the values in this parameter order, not in the field declaration order
     * above. Any change here must stay in step with flowNavigationWithProgressBar's parameter
     * list.
     */
    public GenesisFlowNavigationWithSubtitle(GenesisFlowNavigationBackground background, GenesisFlowNavigationSize size, GenesisFlowNavigationProgressBarProperties progressBarProperties, Modifier modifier, String subtitle, GenesisFlowNavigationCTAProperties primaryCta, GenesisFlowNavigationCTAProperties secondaryCta, GenesisFlowNavigationDividerPosition dividerPosition, GenesisFlowNavigationContainerWidthProperties containerWidth, int changed, int changed1) {
        this.$background = background;
        this.$size = size;
        this.$progressBarProperties = progressBarProperties;
        this.$modifier = modifier;
        this.$subtitle = subtitle;
        this.$primaryCta = primaryCta;
        this.$secondaryCta = secondaryCta;
        this.$dividerPosition = dividerPosition;
        this.$containerWidth = containerWidth;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException. A null passes either cast unchanged.
        return GenesisFlowNavigationKt.flowNavigationWithProgressBar(this.$background, this.$size, this.$progressBarProperties, this.$modifier, this.$subtitle, this.$primaryCta, this.$secondaryCta, this.$dividerPosition, this.$containerWidth, this.$changed, this.$changed1, (Composer) obj, (Integer) obj2);
    }
}
