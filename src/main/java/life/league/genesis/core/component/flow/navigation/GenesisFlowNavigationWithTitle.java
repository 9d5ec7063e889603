/*
 * Holds the arguments of one titled flow-navigation call and replays them later as a two-argument
 * Kotlin function. The constructor fills eleven final fields, with title first. invoke appends the
 * Composer and Integer it is given and calls GenesisFlowNavigationKt.flowNavigationWithTitle,
 * returning that result. Because the fields never change, every invoke reuses the same captured
 * values.
 */
package life.league.genesis.core.component.flow.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationContainerWidthProperties;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationDividerPosition;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize;

public final class GenesisFlowNavigationWithTitle implements Function2 {

    /**
     * Forwarded unchanged to flowNavigationWithTitle, just after containerWidth.
     */
    public final int $changed;

    public final int $changed1;
    public final GenesisFlowNavigationBackground $background;
    public final GenesisFlowNavigationContainerWidthProperties $containerWidth;
    public final GenesisFlowNavigationDividerPosition $dividerPosition;
    public final GenesisFlowNavigationCTAProperties $primaryCta;
    public final GenesisFlowNavigationCTAProperties $secondaryCta;
    public final GenesisFlowNavigationSize $size;
    public final String $subtitle;
    public final String $title;
    public final Modifier $modifier;

    /**
     * invoke passes the values on in this parameter order, not in the field declaration order.
     * Keep it matched to flowNavigationWithTitle's parameters.
     */
    public GenesisFlowNavigationWithTitle(String title, GenesisFlowNavigationBackground background, GenesisFlowNavigationSize size, Modifier modifier, String subtitle, GenesisFlowNavigationCTAProperties primaryCta, GenesisFlowNavigationCTAProperties secondaryCta, GenesisFlowNavigationDividerPosition dividerPosition, GenesisFlowNavigationContainerWidthProperties containerWidth, int changed, int changed1) {
        this.$title = title;
        this.$background = background;
        this.$size = size;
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
        // The casts throw ClassCastException if the first argument is not a Composer or the second
        // is not an Integer. A null passes through either cast.
        return GenesisFlowNavigationKt.flowNavigationWithTitle(this.$title, this.$background, this.$size, this.$modifier, this.$subtitle, this.$primaryCta, this.$secondaryCta, this.$dividerPosition, this.$containerWidth, this.$changed, this.$changed1, (Composer) obj, (Integer) obj2);
    }
}
