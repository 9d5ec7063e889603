/*
 * A stateless Function0 whose invoke returns whatever onDismiss of
 * ComposableSingletons$AboutDataTypeModalViewKt$1 returns; the int constructor ignores its
 * argument.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;

public final class AboutDataTypeModalDefaultLambda implements Function0 {
    public AboutDataTypeModalDefaultLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$AboutDataTypeModalViewKt$1.onDismiss();
    }

    public AboutDataTypeModalDefaultLambda(int i) {
    }
}
