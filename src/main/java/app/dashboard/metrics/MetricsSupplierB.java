/*
 * Kotlin no-argument function that returns MetricsViewKt.defaultRemoteParameters() on each call
 * and keeps no state of its own.
 */
package app.dashboard.metrics;

import kotlin.jvm.functions.Function0;

import life.league.dashboard.presentation.metrics.MetricsViewKt;

public final class MetricsSupplierB implements Function0 {
  public MetricsSupplierB() {}

  @Override
  public final Object invoke() {
    return MetricsViewKt.defaultRemoteParameters();
  }

  public MetricsSupplierB(int i) {}
}
