package life.league.sharedcommon.ui.foundation.mfa;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * An injector for {@link MFAFragment}. Use {@link MFAFragment_GeneratedInjector} if you need to reference
 * the injector.
 */
@OriginatingElement(
    topLevelClass = MFAFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MFAFragment_GeneratedInjector {
  /**
   * Hilt calls this on the fragment component to fill the injected fields of an MFAFragment.
   */
  void injectMFAFragment(MFAFragment arg0);
}
