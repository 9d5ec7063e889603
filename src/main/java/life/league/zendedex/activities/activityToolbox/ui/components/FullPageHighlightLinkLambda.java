/*
 * Adapts a one-argument Kotlin function to
 * ComposableSingletons$ActivityToolboxFullPageHighlightComponentKt$1.onLinkClick. invoke casts its
 * argument to GenesisHtmlLink, so any other type throws ClassCastException.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;

public final class FullPageHighlightLinkLambda implements Function1 {
    public FullPageHighlightLinkLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ActivityToolboxFullPageHighlightComponentKt$1.onLinkClick((GenesisHtmlLink) obj);
    }

    public FullPageHighlightLinkLambda(int ignored) {}
}
