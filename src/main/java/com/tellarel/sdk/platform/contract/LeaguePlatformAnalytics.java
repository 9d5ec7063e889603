/*
 * One-method contract in which record receives a non-null AnalyticsEvent.
 */
package com.tellarel.sdk.platform.contract;

import org.jetbrains.annotations.NotNull;

public interface LeaguePlatformAnalytics {
    void record(@NotNull AnalyticsEvent analyticsEvent);
}
