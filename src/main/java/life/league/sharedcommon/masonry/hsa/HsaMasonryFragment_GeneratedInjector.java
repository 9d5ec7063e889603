/*
 * Hilt entry point installed in the fragment component, through which the component injects fields
 * into an HsaMasonryFragment.
 */
package life.league.sharedcommon.masonry.hsa;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HsaMasonryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HsaMasonryFragment_GeneratedInjector {
  /**
   * Implemented by the component; calling it fills the fragment's injected fields.
   */
  void injectHsaMasonryFragment(HsaMasonryFragment hsaMasonryFragment);
}
