/*
 * A no-argument function that returns Unit.INSTANCE through previewAction; the int constructor,
 * called with 0 by the error screen composable, stores nothing.
 */
package life.league.featureflag.internal.ui;

import kotlin.jvm.functions.Function0;

/* compiled from: ErrorScreen.kt */
public final class ErrorScreenAction implements Function0 {
    public ErrorScreenAction() {
    }

    public ErrorScreenAction(int unused) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ErrorScreenKt$1.previewAction();
    }
}
