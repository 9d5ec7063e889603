/*
 * Declares the entry point, installed in the singleton component, through which IELApplication has
 * its members injected by a call to injectIELApplication.
 */
package life.league.iel.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IELApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface IELApplication_GeneratedInjector {
  void injectIELApplication(IELApplication iELApplication);
}
