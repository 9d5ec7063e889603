package life.league.sharedcommon.ui.foundation.logout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * An injector for {@link LogoutFragment}. Use {@link LogoutFragment_GeneratedInjector} if you need to reference
 * the injector.
 */
@OriginatingElement(
    topLevelClass = LogoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LogoutFragment_GeneratedInjector {
  /**
   * Hilt calls this on the fragment component to fill the injected fields of a LogoutFragment.
   */
  void injectLogoutFragment(LogoutFragment arg0);
}
