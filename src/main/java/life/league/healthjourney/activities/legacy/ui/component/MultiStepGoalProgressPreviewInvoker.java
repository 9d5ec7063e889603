/*
 * Adapts ignoreValues to a four-argument Function4. invoke casts its arguments to String, String,
 * Integer and ZendeDexItemDetail, in that order, and returns the forwarded result.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import kotlin.jvm.functions.Function4;

import life.league.healthjourney.activities.legacy.models.ZendeDexItemDetail;

public final class MultiStepGoalProgressPreviewInvoker
implements Function4 {
    public MultiStepGoalProgressPreviewInvoker() {}

    public MultiStepGoalProgressPreviewInvoker(int i) {}

    @Override
    public final Object invoke(Object firstText, Object secondText, Object value, Object itemDetail) {
        // A null argument passes any of these casts, because casting null never fails in Java.
        return GoalProgressKt$MultiStepGoalProgressPreview$1.ignoreValues((String)firstText, (String)secondText, (Integer)value, (ZendeDexItemDetail)itemDetail);
    }
}
