/*
 * Starts the Glia widgets SDK when the app starts, using the site ID, API key and secret, region
 * and base domain from the build's Glia settings. init first hands the SDK the Application, then
 * builds one GliaWidgetsConfig and passes it to GliaWidgets.init, so the SDK is set up once per
 * call with a fixed company name and the application context.
 */
package life.league.sharedcommon.application.initializer

import android.app.Application
import android.content.Context
import com.glia.androidsdk.SiteApiKey
import com.glia.androidsdk.screensharing.ScreenSharing
import com.glia.widgets.GliaWidgets
import com.glia.widgets.GliaWidgetsConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import life.league.sharedcommon.application.ApplicationInitializer
import life.league.sharedcommon.application.BuildConfigProvider

class GliaInitializer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val buildConfigProvider: BuildConfigProvider,
) : ApplicationInitializer {
    override fun init() {
        // The application context is cast to Application, so this line relies on that context
        // being the app's Application object; onAppCreate runs before GliaWidgets.init in this
        // method.
        GliaWidgets.onAppCreate(context.applicationContext as Application)
        // The region and its base domain come from the build's Glia settings, and screen sharing
        // is limited to this app rather than the whole device.
        GliaWidgets.init(
            GliaWidgetsConfig.Builder()
                .setCompanyName(GLIA_COMPANY_NAME)
                .setSiteId(buildConfigProvider.gliaSdkConfig.siteId)
                .setSiteApiKey(
                    SiteApiKey(
                        buildConfigProvider.gliaSdkConfig.apiKey,
                        buildConfigProvider.gliaSdkConfig.apiSecret,
                    ),
                )
                .setRegion(buildConfigProvider.gliaSdkConfig.region)
                .setBaseDomain(buildConfigProvider.gliaSdkConfig.baseDomain)
                .setContext(context.applicationContext)
                .setUseOverlay(true)
                .setScreenSharingMode(ScreenSharing.Mode.APP_BOUNDED)
                .build(),
        )
    }

    private companion object {
        /**
         * Fixed company name passed to the config builder; it is the same for every build, unlike
         * the site and key values that come from buildConfigProvider.
         */
        const val GLIA_COMPANY_NAME = "Acme Health"
    }
}
