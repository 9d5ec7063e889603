/*
 * Declares the Hilt entry point installed in FragmentComponent, through which the fragment
 * component injects dependencies into an AccountSetupFragment.
 */
package life.league.sharedcommon.ui.foundation.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountSetupFragment.class
)
public interface AccountSetupFragment_GeneratedInjector {
  void injectAccountSetupFragment(AccountSetupFragment accountSetupFragment);
}
