/*
 * A callback pair for stepping a multi-step progress value down or up. Each call passes the item
 * being changed and the float amount of the step.
 */
package life.league.zendedex.activities.legacy.ui.component;

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

import org.jetbrains.annotations.NotNull;

public interface MultiStepProgressPlusMinusListener {
    public void onDecrementedValue(@NotNull ZendeDexItemDetail itemDetail, float amount);

    public void onIncrementedValue(@NotNull ZendeDexItemDetail itemDetail, float amount);
}
