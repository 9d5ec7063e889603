/*
 * A stateless Function1 that casts its single argument to SemanticsPropertyReceiver and returns
 * AboutDataTypeViewKt.ignoreSemanticsReceiver of it. Any other argument type throws
 * ClassCastException, and the int constructor ignores its value.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AboutDataTypeViewSemanticsLambda implements Function1 {
    public AboutDataTypeViewSemanticsLambda() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AboutDataTypeViewKt.ignoreSemanticsReceiver((SemanticsPropertyReceiver) obj);
    }

    public AboutDataTypeViewSemanticsLambda(int i) {
    }
}
