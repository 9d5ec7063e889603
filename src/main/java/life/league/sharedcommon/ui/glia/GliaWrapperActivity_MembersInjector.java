/*
 * Sets the wrapper activity's build configuration provider field. The constructor and create only
 * keep a Provider, and injectMembers calls get on it and assigns the result through the static
 * helper.
 */
package life.league.sharedcommon.ui.glia;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.BuildConfigProvider;

@QualifierMetadata
@DaggerGenerated
public final class GliaWrapperActivity_MembersInjector implements MembersInjector<GliaWrapperActivity> {
  private final Provider<BuildConfigProvider> buildConfigProvider;

  public GliaWrapperActivity_MembersInjector(Provider<BuildConfigProvider> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  public static MembersInjector<GliaWrapperActivity> create(
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new GliaWrapperActivity_MembersInjector(buildConfigProvider);
  }

  @Override
  public void injectMembers(GliaWrapperActivity instance) {
    // get runs again on every injection, so whether two activities share one instance depends on
    // how the binding is scoped, not on this class.
    injectBuildConfigProvider(instance, buildConfigProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.glia.GliaWrapperActivity.buildConfigProvider")
  public static void injectBuildConfigProvider(GliaWrapperActivity instance,
      BuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }
}
