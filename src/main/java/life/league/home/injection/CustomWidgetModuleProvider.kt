/*
 * Resolves the custom widget provider for a module key. The supplier is read on every call and the
 * first matching module wins. An unknown key throws WidgetProviderNotConfiguredException.
 */
package life.league.home.injection

import life.league.home.contract.configuration.CustomWidgetFeatureModule
import life.league.home.contract.configuration.MasonryCustomWidgetProvider

class CustomWidgetModuleProvider(private val getFeatureModules: () -> List<CustomWidgetFeatureModule>) {
    fun getCustomWidgets(moduleKey: String): MasonryCustomWidgetProvider {
        return getFeatureModules().find {
            it.moduleKey == moduleKey
        }?.customWidgetProvider ?: throw WidgetProviderNotConfiguredException(moduleKey)
    }
}
