/*
 * Fills the highmarkCommonDrawables field of an ApplicationWalkthroughFragment. The provider is
 * supplied once, through the constructor or create. Each injectMembers call then asks it for a
 * value and passes that value to the static setter, which can also be called directly with a ready
 * value.
 */
package life.league.sharedcommon.ui.foundation.walkthrough;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class ApplicationWalkthroughFragment_MembersInjector implements MembersInjector<ApplicationWalkthroughFragment> {
  /**
   * Queried on every injectMembers call and never at construction, so creating this injector does
   * not resolve the drawables.
   */
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public ApplicationWalkthroughFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<ApplicationWalkthroughFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new ApplicationWalkthroughFragment_MembersInjector(highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(ApplicationWalkthroughFragment instance) {
    // Each call pulls a value, so injecting two fragments asks the provider twice. Whether both
    // get the same object depends on the binding's scope.
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.walkthrough.ApplicationWalkthroughFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(ApplicationWalkthroughFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    // This is a direct assignment with no null check, so a provider that returns null leaves the
    // field null.
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
