/*
 * Wraps ComposableSingletons$GenesisParagraphTextKt$8.consume as a Kotlin Function1 with no fields
 * that takes a GenesisHtmlLink.
 */
package life.league.genesis.core.component.typography.paragraph;

import kotlin.jvm.functions.Function1;

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;

public final class GenesisParagraphHtmlLinkFunctionA implements Function1 {
    public GenesisParagraphHtmlLinkFunctionA() {}

    @Override
    public final Object invoke(Object link) {
        // A non-GenesisHtmlLink argument throws ClassCastException at the cast, and the result of
        // consume is returned unchanged.
        return ComposableSingletons$GenesisParagraphTextKt$8.consume((GenesisHtmlLink) link);
    }

    public GenesisParagraphHtmlLinkFunctionA(int i) {}
}
