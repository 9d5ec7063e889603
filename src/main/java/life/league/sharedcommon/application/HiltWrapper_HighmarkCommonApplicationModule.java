/*
 * Installs HighmarkCommonApplicationModule into Hilt's SingletonComponent by including it as a
 * module; the class has no members.
 */
package life.league.sharedcommon.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HighmarkCommonApplicationModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
  includes = HighmarkCommonApplicationModule.class
)
public final class HiltWrapper_HighmarkCommonApplicationModule {
}
