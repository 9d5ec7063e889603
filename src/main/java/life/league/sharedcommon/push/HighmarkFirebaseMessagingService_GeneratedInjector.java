/*
 * Declares the Hilt entry point, installed in ServiceComponent, that injects
 * HighmarkFirebaseMessagingService. Hilt_HighmarkFirebaseMessagingService.inject casts its
 * component to this interface to reach it.
 */
package life.league.sharedcommon.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HighmarkFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface HighmarkFirebaseMessagingService_GeneratedInjector {
  /**
   * Invoked from inject() at most once per service object, guarded there by the injected flag.
   */
  void injectHighmarkFirebaseMessagingService(
      HighmarkFirebaseMessagingService highmarkFirebaseMessagingService);
}
