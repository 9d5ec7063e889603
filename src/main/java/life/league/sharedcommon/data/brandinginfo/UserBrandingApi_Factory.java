/*
 * Dagger factory that wraps the networking API in a new UserBrandingApi and resolves the API from
 * its provider on every get call.
 */
package life.league.sharedcommon.data.brandinginfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.networking.socket.API;

/**
 * No scope is recorded, so nothing here limits how many instances are made.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserBrandingApi_Factory implements Factory<UserBrandingApi> {
  private final Provider<API> apiProvider;

  public UserBrandingApi_Factory(Provider<API> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserBrandingApi get() {
    return newInstance(apiProvider.get());
  }

  public static UserBrandingApi_Factory create(Provider<API> apiProvider) {
    return new UserBrandingApi_Factory(apiProvider);
  }

  /**
   * Builds the branding API directly from an API object the caller already holds.
   */
  public static UserBrandingApi newInstance(API api) {
    return new UserBrandingApi(api);
  }
}
