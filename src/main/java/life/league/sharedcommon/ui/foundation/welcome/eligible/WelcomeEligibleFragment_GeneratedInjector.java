/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method lets that
 * component inject a WelcomeEligibleFragment's dependencies.
 */
package life.league.sharedcommon.ui.foundation.welcome.eligible;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeEligibleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomeEligibleFragment_GeneratedInjector {
  void injectWelcomeEligibleFragment(WelcomeEligibleFragment welcomeEligibleFragment);
}
