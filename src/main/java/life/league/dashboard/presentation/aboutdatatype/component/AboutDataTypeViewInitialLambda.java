/*
 * A stateless Function0 whose invoke returns the result of
 * AboutDataTypeViewKt$AboutDataTypeView$1.doNothing(); the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;

public final class AboutDataTypeViewInitialLambda implements Function0 {
    public AboutDataTypeViewInitialLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AboutDataTypeViewKt$AboutDataTypeView$1.doNothing();
    }

    public AboutDataTypeViewInitialLambda(int i) {
    }
}
