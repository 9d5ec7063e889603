/*
 * Declares the fragment-scoped Hilt entry point through which RegionDialogFragment gets its
 * injected fields.
 */
package life.league.sharedcommon.ui.widgets.regionmodal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegionDialogFragment_GeneratedInjector {
  /**
   * The fragment component implements this and forwards the fragment to its members injector.
   */
  void injectRegionDialogFragment(RegionDialogFragment regionDialogFragment);
}
