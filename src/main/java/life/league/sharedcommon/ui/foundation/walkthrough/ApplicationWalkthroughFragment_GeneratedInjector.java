/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method lets that
 * component inject the dependencies of an ApplicationWalkthroughFragment.
 */
package life.league.sharedcommon.ui.foundation.walkthrough;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplicationWalkthroughFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApplicationWalkthroughFragment_GeneratedInjector {
  void injectApplicationWalkthroughFragment(ApplicationWalkthroughFragment applicationWalkthroughFragment);
}
