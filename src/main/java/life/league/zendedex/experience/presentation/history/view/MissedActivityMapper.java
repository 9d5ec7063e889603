/*
 * Adapts endDateMidnight into a Kotlin one-argument function over HealthActivityUiModel; any other
 * argument type throws ClassCastException, and the int constructor ignores its argument.
 */
package life.league.zendedex.experience.presentation.history.view;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel;

public final class MissedActivityMapper implements Function1 {
  public MissedActivityMapper() {
  }

  @Override
  public final Object invoke(Object obj) {
    return MissedActivitiesHistoryFragment$onCreateView$1$1.endDateMidnight((HealthActivityUiModel) obj);
  }

  public MissedActivityMapper(int i) {
  }
}
