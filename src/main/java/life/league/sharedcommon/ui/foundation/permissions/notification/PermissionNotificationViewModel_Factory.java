/*
 * Builds PermissionNotificationViewModel instances from a single Auth0Authenticator provider. get
 * reads the provider and passes the value to newInstance, which calls the constructor. create and
 * the public constructor are two equivalent ways to obtain the factory.
 */
package life.league.sharedcommon.ui.foundation.permissions.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionNotificationViewModel_Factory implements Factory<PermissionNotificationViewModel> {
  private final Provider<Auth0Authenticator> authenticatorProvider;

  public PermissionNotificationViewModel_Factory(
      Provider<Auth0Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public PermissionNotificationViewModel get() {
    // The provider is read on every get call, so each view model receives whatever it returns at
    // that moment.
    return newInstance(authenticatorProvider.get());
  }

  public static PermissionNotificationViewModel_Factory create(
      Provider<Auth0Authenticator> authenticatorProvider) {
    return new PermissionNotificationViewModel_Factory(authenticatorProvider);
  }

  /**
   * Static, so callers that already hold an authenticator can build the view model without a
   * factory.
   */
  public static PermissionNotificationViewModel newInstance(Auth0Authenticator authenticator) {
    return new PermissionNotificationViewModel(authenticator);
  }
}
