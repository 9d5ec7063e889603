/*
 * Kotlin no-argument function whose invoke returns
 * ComposableSingletons$PreviewGenesisTopAppBarKt$1.previewAction() on every call; both
 * constructors build the same field-less object.
 */
package life.league.genesis.core.component.bar.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewTopAppBarLambda1Provider implements Function0 {

    public PreviewTopAppBarLambda1Provider() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisTopAppBarKt$1.previewAction();
    }

    public PreviewTopAppBarLambda1Provider(int unused) {}
}
