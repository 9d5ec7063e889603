/*
 * Creates InAppReviewObserver instances by combining injected dependencies (the activity, the
 * visibility repository, the review manager and a clock) with a NavController that the caller
 * supplies. It does not implement Factory, because get needs the NavController argument.
 * InAppReviewObserver_Factory_Impl wraps it to expose the InAppReviewObserver.Factory interface.
 * Each get resolves every provider again and passes the values to newInstance in the constructor's
 * argument order.
 */
package life.league.sharedcommon.features.appreview;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewObserver_Factory {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<InAppReviewVisibilityRepository> inAppReviewVisibilityRepositoryProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  /**
   * Supplies the Clock that the observer receives as its currentTime argument.
   */
  private final Provider<Clock> currentTimeProvider;

  public InAppReviewObserver_Factory(Provider<FragmentActivity> activityProvider,
      Provider<InAppReviewVisibilityRepository> inAppReviewVisibilityRepositoryProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<Clock> currentTimeProvider) {
    this.activityProvider = activityProvider;
    this.inAppReviewVisibilityRepositoryProvider = inAppReviewVisibilityRepositoryProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  public static InAppReviewObserver_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<InAppReviewVisibilityRepository> inAppReviewVisibilityRepositoryProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<Clock> currentTimeProvider) {
    return new InAppReviewObserver_Factory(activityProvider, inAppReviewVisibilityRepositoryProvider, reviewManagerProvider, currentTimeProvider);
  }

  /**
   * The argument order must match the InAppReviewObserver constructor, with the NavController
   * placed between the review manager and the clock.
   */
  public static InAppReviewObserver newInstance(FragmentActivity activity,
      InAppReviewVisibilityRepository inAppReviewVisibilityRepository,
      ReviewManager reviewManager, NavController navController, Clock currentTime) {
    return new InAppReviewObserver(activity, inAppReviewVisibilityRepository, reviewManager, navController, currentTime);
  }

  /**
   * The NavController comes from the caller rather than from a provider, so each call can bind the
   * observer to a different navigation controller.
   */
  public InAppReviewObserver get(NavController navController) {
    return newInstance(activityProvider.get(), inAppReviewVisibilityRepositoryProvider.get(), reviewManagerProvider.get(), navController, currentTimeProvider.get());
  }
}
