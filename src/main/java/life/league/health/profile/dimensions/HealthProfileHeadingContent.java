/*
 * Captures the thirteen values and three int masks of one call to
 * HealthProfileComposeComponentsKt.invokeShowYourInsights, so the call can be repeated with only a
 * Composer and an Integer. Fields are set once in the constructor and never change. invoke hands
 * them back in constructor order, then appends its two arguments cast to Composer and Integer.
 */
package life.league.health.profile.dimensions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle;

public final class HealthProfileHeadingContent implements Function2 {
    public final Function4 itemContent;
    public final boolean enabled;
    public final Function3 headerContent;
    public final boolean showHeader;
    public final boolean showFooter;
    public final float topPadding;
    public final float bottomPadding;
    public final GenesisHeadingTextStyle headingTextStyle;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final Function1 semantics;
    public final Function0 onLinkClick;
    public final AnnotatedString text;
    /**
     * changed, changed1 and defaults come from the original call and are forwarded unchanged.
     * Their order in the argument list must match the target's parameters.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public HealthProfileHeadingContent(Function4 itemContent, boolean enabled, Function3 headerContent, boolean showHeader, boolean showFooter, float topPadding, float bottomPadding, GenesisHeadingTextStyle headingTextStyle, Function1 onItemClick, Modifier modifier, Function1 semantics, Function0 onLinkClick, AnnotatedString text, int changed, int changed1, int defaults) {
        this.itemContent = itemContent;
        this.enabled = enabled;
        this.headerContent = headerContent;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.headingTextStyle = headingTextStyle;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.semantics = semantics;
        this.onLinkClick = onLinkClick;
        this.text = text;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Argument order must stay in step with the target's signature. Several neighbours share a
        // type: showHeader and showFooter are both boolean, and topPadding and bottomPadding are
        // both float. A swap between them would still compile.
        return HealthProfileComposeComponentsKt.invokeShowYourInsights(this.itemContent, this.enabled, this.headerContent, this.showHeader, this.showFooter, this.topPadding, this.bottomPadding, this.headingTextStyle, this.onItemClick, this.modifier, this.semantics, this.onLinkClick, this.text, this.changed, this.changed1, this.defaults, (Composer) composer, (Integer) force);
    }
}
