/*
 * Adapts InAppReviewObserver_Factory to the InAppReviewObserver.Factory interface by forwarding
 * create(navController) to the delegate's get.
 */
package life.league.sharedcommon.features.appreview;

import androidx.navigation.NavController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppReviewObserver_Factory_Impl implements InAppReviewObserver.Factory {
  private final InAppReviewObserver_Factory delegateFactory;

  public InAppReviewObserver_Factory_Impl(InAppReviewObserver_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InAppReviewObserver create(NavController navController) {
    return delegateFactory.get(navController);
  }

  public static Provider<InAppReviewObserver.Factory> create(
      InAppReviewObserver_Factory delegateFactory) {
    // Wraps one adapter instance in InstanceFactory, so every get on the returned provider yields
    // the same Factory object, while each create on that object still builds a new observer.
    return InstanceFactory.create(new InAppReviewObserver_Factory_Impl(delegateFactory));
  }
}
