/*
 * At startup, turns on WebView remote debugging, but only in staging builds. In every other build,
 * init() does nothing.
 */
package life.league.sharedcommon.application.initializer

import android.webkit.WebView
import javax.inject.Inject
import life.league.sharedcommon.application.ApplicationInitializer
import life.league.sharedcommon.application.BuildConfigProvider

internal class ApplicationConfigurationByFlavor @Inject constructor(val buildConfigProvider: BuildConfigProvider) :
    ApplicationInitializer {

    override fun init() {
        if (buildConfigProvider.isStaging) {
            // This static call applies to every WebView in the app process.
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }
}
