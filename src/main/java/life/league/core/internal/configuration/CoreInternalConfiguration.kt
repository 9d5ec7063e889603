/*
 * Wraps the component that CoreInternal.initialize creates, and defines the exception thrown when
 * configuration is read before initialize has run.
 */
package life.league.core.internal.configuration

import life.league.core.internal.injection.CoreInternalComponent

internal class CoreInternalConfiguration(
    val coreInternalComponent: CoreInternalComponent
) {
    class NotInitializedException : Exception(
        "Error - CoreInternal module has not been initialized. " +
                "Please call CoreInternal.initialize(...) in your application's Application.onCreate() method."
    )
}
