/*
 * Fills the three injectable fields of HighmarkFirebaseMessagingService. The injector holds one
 * provider per field. injectMembers resolves each provider and passes the value to a static
 * setter, and that setter writes the field directly. The static setters can also be called on
 * their own to set a single field. The target fields must therefore be reachable from this
 * package, since they are assigned without accessors.
 */
package life.league.sharedcommon.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.util.BuildInfoUtils;
import life.league.networking.socket.API;
import life.league.sharedcommon.application.HighmarkCommonNotifications;

@QualifierMetadata
@DaggerGenerated
public final class HighmarkFirebaseMessagingService_MembersInjector implements MembersInjector<HighmarkFirebaseMessagingService> {
  /**
   * Each of the three providers is resolved once per injectMembers call, so every injected service
   * gets whatever instance that provider returns at that moment.
   */
  private final Provider<HighmarkCommonNotifications> highmarkCommonNotificationsProvider;

  private final Provider<API> apiProvider;

  private final Provider<BuildInfoUtils> buildInfoUtilsProvider;

  public HighmarkFirebaseMessagingService_MembersInjector(
      Provider<HighmarkCommonNotifications> highmarkCommonNotificationsProvider,
      Provider<API> apiProvider, Provider<BuildInfoUtils> buildInfoUtilsProvider) {
    this.highmarkCommonNotificationsProvider = highmarkCommonNotificationsProvider;
    this.apiProvider = apiProvider;
    this.buildInfoUtilsProvider = buildInfoUtilsProvider;
  }

  /**
   * Returns the instance typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<HighmarkFirebaseMessagingService> create(
      Provider<HighmarkCommonNotifications> highmarkCommonNotificationsProvider,
      Provider<API> apiProvider, Provider<BuildInfoUtils> buildInfoUtilsProvider) {
    return new HighmarkFirebaseMessagingService_MembersInjector(highmarkCommonNotificationsProvider, apiProvider, buildInfoUtilsProvider);
  }

  @Override
  public void injectMembers(HighmarkFirebaseMessagingService instance) {
    injectHighmarkCommonNotifications(instance, highmarkCommonNotificationsProvider.get());
    injectApi(instance, apiProvider.get());
    injectBuildInfoUtils(instance, buildInfoUtilsProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; renaming the field on the service
   * requires the name here to match.
   */
  @InjectedFieldSignature("life.league.sharedcommon.push.HighmarkFirebaseMessagingService.api")
  public static void injectApi(HighmarkFirebaseMessagingService instance, API api) {
    instance.api = api;
  }

  /**
   * Writes only buildInfoUtils and leaves the other fields untouched.
   */
  @InjectedFieldSignature("life.league.sharedcommon.push.HighmarkFirebaseMessagingService.buildInfoUtils")
  public static void injectBuildInfoUtils(HighmarkFirebaseMessagingService instance,
      BuildInfoUtils buildInfoUtils) {
    instance.buildInfoUtils = buildInfoUtils;
  }

  /**
   * Direct field assignment, so the service field cannot be private.
   */
  @InjectedFieldSignature("life.league.sharedcommon.push.HighmarkFirebaseMessagingService.highmarkCommonNotifications")
  public static void injectHighmarkCommonNotifications(HighmarkFirebaseMessagingService instance,
      HighmarkCommonNotifications highmarkCommonNotifications) {
    instance.highmarkCommonNotifications = highmarkCommonNotifications;
  }
}
