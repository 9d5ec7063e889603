/*
 * Declares the hook the activity-level Hilt component uses to fill a HighmarkActivity's injected
 * fields. It is only a contract and holds no logic.
 */
package life.league.sharedcommon.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HighmarkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HighmarkActivity_GeneratedInjector {
  void injectHighmarkActivity(HighmarkActivity highmarkActivity);
}
