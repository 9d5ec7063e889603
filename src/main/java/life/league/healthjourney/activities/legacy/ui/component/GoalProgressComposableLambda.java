/*
 * Captures every argument of a goal progress composable call so it can be replayed later as a
 * Function2 that takes a Composer and a changed value. The constructor only stores the sixteen
 * values. invoke passes them unchanged, along with the supplied Composer and Integer, to
 * GoalProgressKt.invokeGoalProgressUi and returns its result. All fields are final, so one
 * instance always replays the same arguments.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.devicescontract.model.DevicesDataType;
import life.league.healthjourney.activities.legacy.models.ZendeDexItemDetail;

public final class GoalProgressComposableLambda
implements Function2 {
    public final DevicesDataType devicesDataType;
    public final float topPadding;
    public final float bottomPadding;
    public final float strokeWidth;
    public final ZendeDexItemDetail itemDetail;
    public final Function1 onValueChanged;
    public final Function2 onDeviceChanged;
    public final Modifier modifier;
    public final String label;
    public final int maxSteps;
    public final boolean isCounter;
    /**
     * A boxed Boolean, unlike enabled and isCounter, so it can hold null as well as true or false.
     */
    public final Boolean isCompleted;
    public final boolean enabled;
    /**
     * This class never reads textStyleIndex, colorIndex or flags itself. It only stores them and
     * forwards them.
     */
    public final int textStyleIndex;
    public final int colorIndex;
    public final int flags;

    public GoalProgressComposableLambda(DevicesDataType devicesDataType, float topPadding, float bottomPadding,
            float strokeWidth, ZendeDexItemDetail itemDetail, Function1 onValueChanged, Function2 onDeviceChanged,
            Modifier modifier, String label, int maxSteps, boolean isCounter, Boolean isCompleted, boolean enabled,
            int textStyleIndex, int colorIndex, int flags) {
        this.devicesDataType = devicesDataType;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.strokeWidth = strokeWidth;
        this.itemDetail = itemDetail;
        this.onValueChanged = onValueChanged;
        this.onDeviceChanged = onDeviceChanged;
        this.modifier = modifier;
        this.label = label;
        this.maxSteps = maxSteps;
        this.isCounter = isCounter;
        this.isCompleted = isCompleted;
        this.enabled = enabled;
        this.textStyleIndex = textStyleIndex;
        this.colorIndex = colorIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException if invoke receives anything other than a Composer and
        // an Integer, in that order.
        return GoalProgressKt.invokeGoalProgressUi(this.devicesDataType, this.topPadding, this.bottomPadding, this.strokeWidth, this.itemDetail, this.onValueChanged, this.onDeviceChanged, this.modifier, this.label, this.maxSteps, this.isCounter, this.isCompleted, this.enabled, this.textStyleIndex, this.colorIndex, this.flags, (Composer)composer, (Integer)changed);
    }
}
