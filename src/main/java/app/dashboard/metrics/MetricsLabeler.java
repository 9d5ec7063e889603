/*
 * Kotlin one-argument function that casts its argument to String, passes it to
 * MetricsViewKt.noOpStringCallback and returns that call's result unchanged.
 */
package app.dashboard.metrics;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.metrics.MetricsViewKt;

public final class MetricsLabeler implements Function1 {
  public MetricsLabeler() {}

  @Override
  public final Object invoke(Object value) {
    return MetricsViewKt.noOpStringCallback((String)value);
  }

  public MetricsLabeler(int i) {}
}
