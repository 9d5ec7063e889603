/*
 * Fills the delete-account fragment's drawables field from a Provider. injectMembers takes one
 * value from the provider on each call and passes it to the static setter. The setter is also
 * public, so other code can assign the field without a provider.
 */
package life.league.sharedcommon.ui.menuitems.settings.deleteaccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  /**
   * Holds the provider, not a value, so the drawables object is resolved anew on each
   * injectMembers call according to the provider's scoping.
   */
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public DeleteAccountFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new DeleteAccountFragment_MembersInjector(highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  /**
   * Assigns the field directly, so that field in the fragment must stay non-private and visible
   * from this package. The annotation records its full name.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.menuitems.settings.deleteaccount.DeleteAccountFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(DeleteAccountFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
