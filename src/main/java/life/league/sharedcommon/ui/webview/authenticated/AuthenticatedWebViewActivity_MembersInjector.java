/*
 * The constructor and create store a BuildConfigProvider provider. On each injectMembers it asks
 * the provider for a value and writes it into the activity. The static injectBuildConfigProvider
 * does that same write alone, for callers that already hold a value.
 */
package life.league.sharedcommon.ui.webview.authenticated;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.BuildConfigProvider;

/**
 * Sets AuthenticatedWebViewActivity's one injected field by direct assignment.
 */
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatedWebViewActivity_MembersInjector implements MembersInjector<AuthenticatedWebViewActivity> {
  private final Provider<BuildConfigProvider> buildConfigProvider;

  public AuthenticatedWebViewActivity_MembersInjector(Provider<BuildConfigProvider> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  public static MembersInjector<AuthenticatedWebViewActivity> create(
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new AuthenticatedWebViewActivity_MembersInjector(buildConfigProvider);
  }

  @Override
  public void injectMembers(AuthenticatedWebViewActivity instance) {
    // get runs once per injection, so an unscoped provider gives each activity instance its own
    // value.
    injectBuildConfigProvider(instance, buildConfigProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewActivity.buildConfigProvider")
  public static void injectBuildConfigProvider(AuthenticatedWebViewActivity instance,
      BuildConfigProvider buildConfigProvider) {
    // Any value already in the field is overwritten.
    instance.buildConfigProvider = buildConfigProvider;
  }
}
