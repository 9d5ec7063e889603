/*
 * Declares the fragment-scoped Hilt entry point that injects SoftLogoutFragment's fields.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.softlogout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SoftLogoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SoftLogoutFragment_GeneratedInjector {
  /**
   * The fragment component implements this and hands the fragment to its members injector.
   */
  void injectSoftLogoutFragment(SoftLogoutFragment softLogoutFragment);
}
