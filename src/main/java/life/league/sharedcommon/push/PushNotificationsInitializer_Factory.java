/*
 * Supplies PushNotificationsInitializer instances to Dagger. The factory stores ten providers, one
 * for each constructor argument. On each get(), it resolves all ten and passes them positionally
 * to newInstance, which calls the initializer constructor. The qualifier metadata records the two
 * qualifiers that some of these bindings carry, so those dependencies are matched by qualifier as
 * well as by type. create builds the factory, and newInstance bypasses the providers for callers
 * that already hold every dependency.
 */
package life.league.sharedcommon.push;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.repository.UserRepository;
import life.league.core.salesforce.SalesforceUtils;
import life.league.core.util.BuildInfoUtils;
import life.league.networking.socket.API;
import life.league.sharedcommon.application.BuildConfigProvider;
import life.league.sharedcommon.application.HighmarkCommonNotifications;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "life.league.sharedcommon.injection.qualifier.ForApplication"
})
@DaggerGenerated
public final class PushNotificationsInitializer_Factory implements Factory<PushNotificationsInitializer> {
  // Provides the Context argument; this type is the usual kind of binding the listed
  // application-context qualifiers attach to.
  private final Provider<Context> contextProvider;

  private final Provider<Auth0Authenticator> authenticatorProvider;

  // Supplies the CoroutineScope passed to the initializer; its lifetime is set by whichever
  // binding provides it.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<SalesforceUtils> salesforceUtilsProvider;

  private final Provider<API> apiProvider;

  private final Provider<BuildInfoUtils> buildInfoUtilsProvider;

  private final Provider<HighmarkCommonNotifications> highmarkCommonNotificationsProvider;

  // Unlike the other fields, whose names add "Provider" to the dependency name, this one holds a
  // Provider of the BuildConfigProvider type itself, so its get() returns a BuildConfigProvider.
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PushNotificationsInitializer_Factory(Provider<Context> contextProvider,
      Provider<Auth0Authenticator> authenticatorProvider, Provider<CoroutineScope> scopeProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<SalesforceUtils> salesforceUtilsProvider, Provider<API> apiProvider,
      Provider<BuildInfoUtils> buildInfoUtilsProvider,
      Provider<HighmarkCommonNotifications> highmarkCommonNotificationsProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.scopeProvider = scopeProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.salesforceUtilsProvider = salesforceUtilsProvider;
    this.apiProvider = apiProvider;
    this.buildInfoUtilsProvider = buildInfoUtilsProvider;
    this.highmarkCommonNotificationsProvider = highmarkCommonNotificationsProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PushNotificationsInitializer get() {
    // Java evaluates the ten get() calls left to right before the constructor runs, so an
    // exception from any provider stops construction and leaves the providers after it unresolved.
    return newInstance(contextProvider.get(), authenticatorProvider.get(), scopeProvider.get(), firebaseMessagingProvider.get(), salesforceUtilsProvider.get(), apiProvider.get(), buildInfoUtilsProvider.get(), highmarkCommonNotificationsProvider.get(), buildConfigProvider.get(), userRepositoryProvider.get());
  }

  // The parameter order matches the constructor, the get() arguments and newInstance, so adding a
  // dependency means updating all four places in step.
  public static PushNotificationsInitializer_Factory create(Provider<Context> contextProvider,
      Provider<Auth0Authenticator> authenticatorProvider, Provider<CoroutineScope> scopeProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<SalesforceUtils> salesforceUtilsProvider, Provider<API> apiProvider,
      Provider<BuildInfoUtils> buildInfoUtilsProvider,
      Provider<HighmarkCommonNotifications> highmarkCommonNotificationsProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PushNotificationsInitializer_Factory(contextProvider, authenticatorProvider, scopeProvider, firebaseMessagingProvider, salesforceUtilsProvider, apiProvider, buildInfoUtilsProvider, highmarkCommonNotificationsProvider, buildConfigProvider, userRepositoryProvider);
  }

  // Arguments are positional with no two of the same type, so a reordering here would fail to
  // compile rather than silently swap values.
  public static PushNotificationsInitializer newInstance(Context context,
      Auth0Authenticator authenticator, CoroutineScope scope,
      FirebaseMessaging firebaseMessaging, SalesforceUtils salesforceUtils, API api,
      BuildInfoUtils buildInfoUtils, HighmarkCommonNotifications highmarkCommonNotifications,
      BuildConfigProvider buildConfigProvider, UserRepository userRepository) {
    return new PushNotificationsInitializer(context, authenticator, scope, firebaseMessaging, salesforceUtils, api, buildInfoUtils, highmarkCommonNotifications, buildConfigProvider, userRepository);
  }
}
