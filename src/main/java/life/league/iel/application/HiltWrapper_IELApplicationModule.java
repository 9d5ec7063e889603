package life.league.iel.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs IELApplicationModule's bindings in the application-wide singleton component.
 */
@OriginatingElement(
    topLevelClass = IELApplicationModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
  includes = IELApplicationModule.class
)
public final class HiltWrapper_IELApplicationModule {
}
