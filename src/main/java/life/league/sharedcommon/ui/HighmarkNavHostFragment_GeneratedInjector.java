/*
 * Declares the hook the fragment-level Hilt component uses to fill a HighmarkNavHostFragment's
 * injected fields. It holds no logic of its own.
 */
package life.league.sharedcommon.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HighmarkNavHostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HighmarkNavHostFragment_GeneratedInjector {
  void injectHighmarkNavHostFragment(HighmarkNavHostFragment highmarkNavHostFragment);
}
