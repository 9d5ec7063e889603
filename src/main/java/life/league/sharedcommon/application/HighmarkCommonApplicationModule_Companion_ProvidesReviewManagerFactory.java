/*
 * Creates a Play Core ReviewManager for Dagger from a Context, delegating to the companion
 * provider of HighmarkCommonApplicationModule. The qualifier metadata records the
 * ApplicationContext qualifier, so the component supplies the application context for this
 * dependency. Each get reads the context from its provider and calls the static method, which
 * fails on a null result.
 */
package life.league.sharedcommon.application;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvidesReviewManagerFactory implements Factory<ReviewManager> {
  /**
   * Holds the qualified source of the context; the context itself is read on each get and never
   * stored.
   */
  private final Provider<Context> contextProvider;

  public HighmarkCommonApplicationModule_Companion_ProvidesReviewManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return providesReviewManager(contextProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvidesReviewManagerFactory create(
      Provider<Context> contextProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvidesReviewManagerFactory(contextProvider);
  }

  public static ReviewManager providesReviewManager(Context context) {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.providesReviewManager(context));
  }
}
