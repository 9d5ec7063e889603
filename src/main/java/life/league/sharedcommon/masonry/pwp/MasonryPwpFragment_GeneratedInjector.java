/*
 * Hilt entry point installed in the fragment component, through which the component injects fields
 * into a MasonryPwpFragment.
 */
package life.league.sharedcommon.masonry.pwp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasonryPwpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MasonryPwpFragment_GeneratedInjector {
  /**
   * Implemented by the component; calling it fills the fragment's injected fields.
   */
  void injectMasonryPwpFragment(MasonryPwpFragment masonryPwpFragment);
}
