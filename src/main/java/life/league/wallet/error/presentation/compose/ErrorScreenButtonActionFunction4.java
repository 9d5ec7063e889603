/*
 * Adapts a one-argument Kotlin function. invoke casts its argument to ButtonAction and returns the
 * result of ComposableSingletons$ErrorScreenKt$4.onButtonAction; any other argument type throws
 * ClassCastException.
 */
package life.league.wallet.error.presentation.compose;

import kotlin.jvm.functions.Function1;

import life.league.wallet.error.presentation.model.ButtonAction;

public final class ErrorScreenButtonActionFunction4 implements Function1 {

    public ErrorScreenButtonActionFunction4() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$ErrorScreenKt$4.onButtonAction((ButtonAction) obj);
    }

    /**
     * The int argument is ignored; this builds the same object as the no-argument constructor.
     */
    public ErrorScreenButtonActionFunction4(int i) {
    }
}
