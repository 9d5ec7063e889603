/*
 * Supplies BiometricsExpiryStore to Dagger. get() resolves the authenticator provider and hands
 * the result to the store's constructor. create() wires up the factory itself, and newInstance()
 * constructs a store directly.
 */
package life.league.sharedcommon.ui.foundation.login.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;

/**
 * The Singleton scope is recorded only as metadata. get() still constructs a new store on every
 * call, so there is one shared store only if the component caches what this factory returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BiometricsExpiryStore_Factory implements Factory<BiometricsExpiryStore> {
  private final Provider<Auth0Authenticator> authenticatorProvider;

  public BiometricsExpiryStore_Factory(Provider<Auth0Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public BiometricsExpiryStore get() {
    return newInstance(authenticatorProvider.get());
  }

  public static BiometricsExpiryStore_Factory create(
      Provider<Auth0Authenticator> authenticatorProvider) {
    return new BiometricsExpiryStore_Factory(authenticatorProvider);
  }

  public static BiometricsExpiryStore newInstance(Auth0Authenticator authenticator) {
    return new BiometricsExpiryStore(authenticator);
  }
}
