/*
 * Kotlin no-argument function whose invoke returns
 * ComposableSingletons$PreviewGenesisTopAppBarKt$3.previewAction() on every call; both
 * constructors build the same field-less object.
 */
package life.league.genesis.core.component.bar.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewTopAppBarLambda3Provider implements Function0 {

    public PreviewTopAppBarLambda3Provider() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisTopAppBarKt$3.previewAction();
    }

    public PreviewTopAppBarLambda3Provider(int unused) {}
}
