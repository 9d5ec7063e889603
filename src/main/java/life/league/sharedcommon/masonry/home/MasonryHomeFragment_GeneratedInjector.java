/*
 * Hilt entry point installed in the fragment component; calling injectMasonryHomeFragment fills
 * the fragment's injected fields from that component's bindings.
 */
package life.league.sharedcommon.masonry.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasonryHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MasonryHomeFragment_GeneratedInjector {
  void injectMasonryHomeFragment(MasonryHomeFragment masonryHomeFragment);
}
