/*
 * A stateless Function0 whose invoke returns
 * ComposableSingletons$HealthLiteracyCardViewKt$2.onLiteracyClick(); the int constructor keeps
 * nothing from its argument.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;

public final class HealthLiteracyCardDefaultLambda implements Function0 {
    public HealthLiteracyCardDefaultLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$HealthLiteracyCardViewKt$2.onLiteracyClick();
    }

    public HealthLiteracyCardDefaultLambda(int i) {
    }
}
