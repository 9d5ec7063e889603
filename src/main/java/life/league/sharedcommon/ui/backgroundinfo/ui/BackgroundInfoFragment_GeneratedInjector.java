/*
 * Entry point installed in FragmentComponent. Casting that component to this interface gives
 * access to injectBackgroundInfoFragment, which fills the fragment's injected fields.
 */
package life.league.sharedcommon.ui.backgroundinfo.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BackgroundInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BackgroundInfoFragment_GeneratedInjector {
  void injectBackgroundInfoFragment(BackgroundInfoFragment backgroundInfoFragment);
}
