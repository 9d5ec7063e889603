/*
 * Fills the highmarkCommonDrawables field of an AccountSetupFragment. injectMembers takes a
 * HighmarkCommonDrawables from the stored provider and hands it to the static
 * injectHighmarkCommonDrawables, which assigns the field directly. The fragment therefore sees the
 * value only after injectMembers has run.
 */
package life.league.sharedcommon.ui.foundation.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class AccountSetupFragment_MembersInjector implements MembersInjector<AccountSetupFragment> {
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public AccountSetupFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<AccountSetupFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new AccountSetupFragment_MembersInjector(highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(AccountSetupFragment instance) {
    // Each call overwrites whatever value the fragment's field held before.
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.account.AccountSetupFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(AccountSetupFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    // The field is assigned from another class in the same package, so it must not be private. The
    // field name in the InjectedFieldSignature string must match it.
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
