/*
 * Declares one entry point that sets up Health Connect support, given an Android Context and an
 * analytics tracker.
 */
package life.league.devices.healthconnect;

import android.content.Context;

import life.league.core.analytics.AnalyticsTracker;

import org.jetbrains.annotations.NotNull;

public interface HealthConnectInitializer {

  /**
   * Initializes Health Connect support.
   */
  void initialize(@NotNull Context p0, @NotNull AnalyticsTracker p1);
}
