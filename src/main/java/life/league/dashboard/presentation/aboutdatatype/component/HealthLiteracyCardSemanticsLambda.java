/*
 * A stateless Function1 that casts its argument to SemanticsPropertyReceiver and returns
 * HealthLiteracyCardViewKt.markAsHeading applied to it. Any other argument type throws
 * ClassCastException, and the int constructor ignores its value.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class HealthLiteracyCardSemanticsLambda implements Function1 {
    public HealthLiteracyCardSemanticsLambda() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HealthLiteracyCardViewKt.markAsHeading((SemanticsPropertyReceiver) obj);
    }

    public HealthLiteracyCardSemanticsLambda(int i) {
    }
}
