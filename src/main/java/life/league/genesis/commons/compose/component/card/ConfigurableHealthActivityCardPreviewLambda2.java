/*
 * Has no fields. invoke hands back the result of
 * ComposableSingletons$ConfigurableHealthActivityCardKt$2.onAction, and the int constructor has an
 * empty body just like the no-argument one.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigurableHealthActivityCardPreviewLambda2 implements Function0<Unit> {
    public ConfigurableHealthActivityCardPreviewLambda2() {
    }

    @Override
    public final Unit invoke() {
        return ComposableSingletons$ConfigurableHealthActivityCardKt$2.onAction();
    }

    public ConfigurableHealthActivityCardPreviewLambda2(int i) {
    }
}
