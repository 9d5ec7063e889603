/*
 * Entry point installed in Hilt's fragment component. The component implements
 * injectHighmarkSupportFragment to fill a HighmarkSupportFragment's injected fields.
 */
package life.league.sharedcommon.ui.menuitems.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HighmarkSupportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HighmarkSupportFragment_GeneratedInjector {
  void injectHighmarkSupportFragment(HighmarkSupportFragment highmarkSupportFragment);
}
