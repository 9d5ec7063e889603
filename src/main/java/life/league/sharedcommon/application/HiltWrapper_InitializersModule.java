/*
 * Installs InitializersModule into Hilt's SingletonComponent by module inclusion, so its set
 * bindings join the application-wide graph.
 */
package life.league.sharedcommon.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = InitializersModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
  includes = InitializersModule.class
)
public final class HiltWrapper_InitializersModule {
}
