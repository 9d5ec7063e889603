/*
 * Acts as the entry-point card preview's click callback. Each invoke forwards to emptyClickAction
 * and returns its Unit, so a tap has no effect.
 */
package life.league.zendedex.landing.presentation.components.entrypointcard;

import kotlin.jvm.functions.Function0;

public final class EntryPointCardPreviewAction implements Function0 {
    public EntryPointCardPreviewAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$EntryPointCardPreviewKt$1.emptyClickAction();
    }

    public EntryPointCardPreviewAction(int i) {
    }
}
