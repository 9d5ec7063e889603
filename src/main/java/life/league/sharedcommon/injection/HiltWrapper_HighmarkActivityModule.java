/*
 * Installs HighmarkActivityModule into Hilt's activity component by including it, which makes its
 * bindings, such as the ActivityResultRegistry, available per activity.
 */
package life.league.sharedcommon.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = HighmarkActivityModule.class
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HighmarkActivityModule.class
)
public final class HiltWrapper_HighmarkActivityModule {
}
