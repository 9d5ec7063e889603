/*
 * Produces a SegmentAnalyticsTracker from the application Context by calling
 * LeagueSdkModule.INSTANCE.providesSegmentTracker$iel_prodRelease. No scope is declared, so each
 * get reads the context provider and calls the module method again.
 */
package life.league.iel.application;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.segment.SegmentAnalyticsTracker;

/**
 * The ApplicationContext qualifier applies to the single Context input.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LeagueSdkModule_ProvidesSegmentTracker$iel_prodReleaseFactory implements Factory<SegmentAnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public LeagueSdkModule_ProvidesSegmentTracker$iel_prodReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SegmentAnalyticsTracker get() {
    return providesSegmentTracker$iel_prodRelease(contextProvider.get());
  }

  public static LeagueSdkModule_ProvidesSegmentTracker$iel_prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new LeagueSdkModule_ProvidesSegmentTracker$iel_prodReleaseFactory(contextProvider);
  }

  public static SegmentAnalyticsTracker providesSegmentTracker$iel_prodRelease(Context context) {
    // A null tracker from the module becomes a NullPointerException here, and the dollar-suffixed
    // method name is called exactly as it is spelled on the module.
    return Preconditions.checkNotNullFromProvides(LeagueSdkModule.INSTANCE.providesSegmentTracker$iel_prodRelease(context));
  }
}
