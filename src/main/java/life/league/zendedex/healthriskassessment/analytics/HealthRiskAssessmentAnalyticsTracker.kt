/*
 * Pairs an analytics tracker with a product area string to satisfy `MasonryScreenAnalytics`, and
 * adds no behavior of its own.
 */
package life.league.zendedex.healthriskassessment.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.home.analytics.MasonryScreenAnalytics

class HealthRiskAssessmentAnalyticsTracker(
  override val analyticsTracker: AnalyticsTracker,
  override val productArea: String,
) : MasonryScreenAnalytics
