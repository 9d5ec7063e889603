/*
 * Has no fields. invoke returns the result of ComposableSingletons$AssetCardKt$9.doNothing, and
 * neither constructor does any work.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssetCardPreviewLambda implements Function0<Unit> {
    public AssetCardPreviewLambda() {
    }

    @Override
    public final Unit invoke() {
        return ComposableSingletons$AssetCardKt$9.doNothing();
    }

    public AssetCardPreviewLambda(int i) {
    }
}
