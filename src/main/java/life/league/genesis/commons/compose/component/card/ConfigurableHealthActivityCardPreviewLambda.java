/*
 * Has no fields. invoke hands back the result of
 * ComposableSingletons$ConfigurableHealthActivityCardKt$1.onAction, and the int constructor has an
 * empty body just like the no-argument one.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigurableHealthActivityCardPreviewLambda implements Function0<Unit> {
    public ConfigurableHealthActivityCardPreviewLambda() {
    }

    @Override
    public final Unit invoke() {
        return ComposableSingletons$ConfigurableHealthActivityCardKt$1.onAction();
    }

    public ConfigurableHealthActivityCardPreviewLambda(int i) {
    }
}
