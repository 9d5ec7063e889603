/*
 * Kotlin no-argument function whose invoke returns
 * ComposableSingletons$PreviewGenesisTopAppBarKt$6.previewAction() on every call; both
 * constructors build the same field-less object.
 */
package life.league.genesis.core.component.bar.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewTopAppBarLambda6Provider implements Function0 {

    public PreviewTopAppBarLambda6Provider() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisTopAppBarKt$6.previewAction();
    }

    public PreviewTopAppBarLambda6Provider(int unused) {}
}
