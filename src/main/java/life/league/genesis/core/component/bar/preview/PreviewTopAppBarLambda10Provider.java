/*
 * Kotlin no-argument function whose invoke returns
 * ComposableSingletons$PreviewGenesisTopAppBarKt$10.previewAction() on every call; both
 * constructors build the same field-less object.
 */
package life.league.genesis.core.component.bar.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewTopAppBarLambda10Provider implements Function0 {

    public PreviewTopAppBarLambda10Provider() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisTopAppBarKt$10.previewAction();
    }

    public PreviewTopAppBarLambda10Provider(int unused) {}
}
