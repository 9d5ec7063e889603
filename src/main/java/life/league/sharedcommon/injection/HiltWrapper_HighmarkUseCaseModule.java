/*
 * Installs HighmarkUseCaseModule into Hilt's singleton component by including it, which makes its
 * two interface bindings visible application-wide.
 */
package life.league.sharedcommon.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = HighmarkUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = HighmarkUseCaseModule.class
)
public final class HiltWrapper_HighmarkUseCaseModule {
}
