/*
 * Function2 forwarding a ZendeDexItemDetail and a CompletionMethod.MultiStep to
 * onMultiStepChanged. The second argument must be a CompletionMethod.MultiStep instance, or the
 * cast throws ClassCastException.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.activities.legacy.models.CompletionMethod;
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class MultiStepCompletionAction implements Function2 {
    public MultiStepCompletionAction() {
    }

    public MultiStepCompletionAction(int n) {
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ZendeDexItemScreenKt$ZendeDexItemScreenPreview$1$1.onMultiStepChanged((ZendeDexItemDetail)object, (CompletionMethod.MultiStep)object2);
    }
}
