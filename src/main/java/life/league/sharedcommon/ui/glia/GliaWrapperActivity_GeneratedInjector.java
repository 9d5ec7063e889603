/*
 * Declares the entry point that Hilt installs in each activity component, with one method that
 * fills the wrapper activity's injected fields from that component.
 */
package life.league.sharedcommon.ui.glia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GliaWrapperActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GliaWrapperActivity_GeneratedInjector {
  void injectGliaWrapperActivity(GliaWrapperActivity gliaWrapperActivity);
}
