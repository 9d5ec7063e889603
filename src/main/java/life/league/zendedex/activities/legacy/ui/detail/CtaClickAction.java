/*
 * Adapts onCtaClicked to a two-argument Kotlin function: it casts the first argument to
 * ZendeDexItemDetail and the second to CTA, and returns what that method returns.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.activities.legacy.models.CTA;
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class CtaClickAction implements Function2 {
    public CtaClickAction() {
    }

    public CtaClickAction(int n) {
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ZendeDexItemScreenKt$ZendeDexItemScreenPreview$1$1.onCtaClicked((ZendeDexItemDetail)object, (CTA)object2);
    }
}
