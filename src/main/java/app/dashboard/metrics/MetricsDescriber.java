/*
 * Kotlin one-argument function that casts its argument to String, passes it to
 * MetricsViewKt.noOpStringHandler and returns that call's result unchanged.
 */
package app.dashboard.metrics;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.metrics.MetricsViewKt;

public final class MetricsDescriber implements Function1 {
  public MetricsDescriber() {}

  @Override
  public final Object invoke(Object value) {
    return MetricsViewKt.noOpStringHandler((String)value);
  }

  public MetricsDescriber(int i) {}
}
