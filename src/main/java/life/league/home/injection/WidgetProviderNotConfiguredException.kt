/*
 * An exception whose message names the uninitialized module key and where to register it.
 */
package life.league.home.injection

class WidgetProviderNotConfiguredException(moduleKey: String) : Exception(
    "Error, module with key $moduleKey was not initialized. " +
        "Please add module to the initialize call in your application's Application.onCreate() method."
)
