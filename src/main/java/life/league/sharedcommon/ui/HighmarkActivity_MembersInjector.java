/*
 * Fills six fields of a HighmarkActivity from Dagger providers. The constructor, or create, stores
 * one Provider per dependency. injectMembers then calls get on each one in a fixed order and hands
 * the result to a static setter, which assigns the matching field directly; for that reason those
 * fields cannot be private. The static setters can also be called one at a time to set a single
 * field.
 */
package life.league.sharedcommon.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.analytics.AnalyticsTracker;
import life.league.core.util.SessionUtils;
import life.league.networking.socket.API;
import life.league.rewards.RewardsAdapter;
import life.league.sharedcommon.application.BuildConfigProvider;

@QualifierMetadata
@DaggerGenerated
public final class HighmarkActivity_MembersInjector implements MembersInjector<HighmarkActivity> {
  /**
   * Each provider is held rather than its value, so every injectMembers call runs a new get, and
   * what that returns depends on the binding's scope.
   */
  private final Provider<RewardsAdapter> rewardsAdapterProvider;

  private final Provider<Auth0Authenticator> authenticatorProvider;

  private final Provider<SessionUtils> sessionUtilsProvider;

  private final Provider<API> apiProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public HighmarkActivity_MembersInjector(Provider<RewardsAdapter> rewardsAdapterProvider,
      Provider<Auth0Authenticator> authenticatorProvider,
      Provider<SessionUtils> sessionUtilsProvider, Provider<API> apiProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.rewardsAdapterProvider = rewardsAdapterProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.apiProvider = apiProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  /**
   * Static entry point that only wraps the constructor; its argument order must match the
   * constructor's.
   */
  public static MembersInjector<HighmarkActivity> create(
      Provider<RewardsAdapter> rewardsAdapterProvider,
      Provider<Auth0Authenticator> authenticatorProvider,
      Provider<SessionUtils> sessionUtilsProvider, Provider<API> apiProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new HighmarkActivity_MembersInjector(rewardsAdapterProvider, authenticatorProvider, sessionUtilsProvider, apiProvider, analyticsTrackerProvider, buildConfigProvider);
  }

  /**
   * Order here is rewards adapter, authenticator, session utils, API, analytics tracker, then
   * build config. If a provider throws, the run stops: fields earlier in the order are already set
   * and later ones stay untouched.
   */
  @Override
  public void injectMembers(HighmarkActivity instance) {
    injectRewardsAdapter(instance, rewardsAdapterProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectSessionUtils(instance, sessionUtilsProvider.get());
    injectApi(instance, apiProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
  }

  /**
   * Assigns the field with no null check, so whatever value is passed, null included, replaces the
   * current one.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.HighmarkActivity.analyticsTracker")
  public static void injectAnalyticsTracker(HighmarkActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.HighmarkActivity.api")
  public static void injectApi(HighmarkActivity instance, API api) {
    instance.api = api;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.HighmarkActivity.authenticator")
  public static void injectAuthenticator(HighmarkActivity instance,
      Auth0Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  /**
   * The annotation names the field this setter writes, as a qualified class-and-field string.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.HighmarkActivity.buildConfigProvider")
  public static void injectBuildConfigProvider(HighmarkActivity instance,
      BuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }

  /**
   * Like the other setters, it assigns straight to the field and returns nothing.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.HighmarkActivity.rewardsAdapter")
  public static void injectRewardsAdapter(HighmarkActivity instance, RewardsAdapter rewardsAdapter) {
    instance.rewardsAdapter = rewardsAdapter;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.HighmarkActivity.sessionUtils")
  public static void injectSessionUtils(HighmarkActivity instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
