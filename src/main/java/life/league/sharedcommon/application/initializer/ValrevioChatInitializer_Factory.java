/*
 * Supplies ValrevioChatInitializer objects built from a SessionUtils and a TokenRefresherService.
 * `create` and the constructor only record the two providers, and `get()` asks for SessionUtils
 * first and TokenRefresherService second before delegating to `newInstance`. Code that already
 * holds both values can also call `newInstance` directly.
 */
package life.league.sharedcommon.application.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.util.SessionUtils;
import life.league.healthservices.service.TokenRefresherService;

/**
 * Unscoped: each get() builds a new ValrevioChatInitializer from fresh provider lookups.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValrevioChatInitializer_Factory implements Factory<ValrevioChatInitializer> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  /**
   * Not queried until `get()`; if the SessionUtils lookup before it throws, this provider is never
   * asked.
   */
  private final Provider<TokenRefresherService> tokenRefresherServiceProvider;

  public ValrevioChatInitializer_Factory(Provider<SessionUtils> sessionUtilsProvider,
      Provider<TokenRefresherService> tokenRefresherServiceProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.tokenRefresherServiceProvider = tokenRefresherServiceProvider;
  }

  @Override
  public ValrevioChatInitializer get() {
    return newInstance(sessionUtilsProvider.get(), tokenRefresherServiceProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers on every call; nothing is shared between
   * factories created this way.
   */
  public static ValrevioChatInitializer_Factory create(
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<TokenRefresherService> tokenRefresherServiceProvider) {
    return new ValrevioChatInitializer_Factory(sessionUtilsProvider, tokenRefresherServiceProvider);
  }

  public static ValrevioChatInitializer newInstance(SessionUtils sessionUtils,
      TokenRefresherService tokenRefresherService) {
    return new ValrevioChatInitializer(sessionUtils, tokenRefresherService);
  }
}
