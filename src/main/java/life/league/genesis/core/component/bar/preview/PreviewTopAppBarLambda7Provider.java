/*
 * Kotlin no-argument function whose invoke returns
 * ComposableSingletons$PreviewGenesisTopAppBarKt$7.previewAction() on every call; both
 * constructors build the same field-less object.
 */
package life.league.genesis.core.component.bar.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewTopAppBarLambda7Provider implements Function0 {

    public PreviewTopAppBarLambda7Provider() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisTopAppBarKt$7.previewAction();
    }

    public PreviewTopAppBarLambda7Provider(int unused) {}
}
