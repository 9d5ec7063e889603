/*
 * Declares the Hilt entry point, installed in the fragment component, through which the container
 * injects NoLongerEffectiveFragment's fields; the component that implements this interface does
 * the injection.
 */
package life.league.sharedcommon.ui.foundation.welcome.nolongereffective;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoLongerEffectiveFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NoLongerEffectiveFragment_GeneratedInjector {
  void injectNoLongerEffectiveFragment(NoLongerEffectiveFragment noLongerEffectiveFragment);
}
