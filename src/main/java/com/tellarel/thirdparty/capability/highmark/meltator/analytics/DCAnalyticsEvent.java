package com.tellarel.thirdparty.capability.highmark.meltator.analytics;

/**
 * Marker interface for Document Center analytics events.
 */
public interface DCAnalyticsEvent {
}
