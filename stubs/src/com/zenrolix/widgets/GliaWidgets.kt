/*
 * Stand-in for the Glia widgets SDK (com.zenrolix.widgets, an outside chat and engagement UI
 * library that no registry serves): only what the app's GliaInitializer and GliaWrapperActivity
 * call. It keeps the application and the configuration it is given. No Glia server is reachable
 * from here to issue a visitor code, so the visitor code view shows only the configured company,
 * and there is none before the SDK is initialized.
 */
package com.zenrolix.widgets

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenrolix.androidsdk.SiteApiKey
import com.zenrolix.androidsdk.screensharing.ScreenSharing

object GliaWidgets {
    private var application: Application? = null
    private var config: GliaWidgetsConfig? = null

    @JvmStatic
    fun onAppCreate(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun init(config: GliaWidgetsConfig) {
        this.config = config
    }

    @JvmStatic
    fun getCallVisualizer(): CallVisualizer = CallVisualizer { config }
}

class CallVisualizer internal constructor(private val config: () -> GliaWidgetsConfig?) {
    fun createVisitorCodeView(context: Context): View? =
        config()?.let { TextView(context).apply { text = it.companyName } }
}

class GliaWidgetsConfig private constructor(
    val companyName: String?,
    val siteId: String?,
    val siteApiKey: SiteApiKey?,
    val region: String?,
    val context: Context?,
    val useOverlay: Boolean,
    val screenSharingMode: ScreenSharing.Mode?,
) {
    class Builder {
        private var companyName: String? = null
        private var siteId: String? = null
        private var siteApiKey: SiteApiKey? = null
        private var region: String? = null
        private var context: Context? = null
        private var useOverlay = false
        private var screenSharingMode: ScreenSharing.Mode? = null

        fun setCompanyName(companyName: String) = apply { this.companyName = companyName }
        fun setSiteId(siteId: String) = apply { this.siteId = siteId }
        fun setSiteApiKey(siteApiKey: SiteApiKey) = apply { this.siteApiKey = siteApiKey }
        fun setRegion(region: String) = apply { this.region = region }
        fun setContext(context: Context) = apply { this.context = context }
        fun setUseOverlay(useOverlay: Boolean) = apply { this.useOverlay = useOverlay }
        fun setScreenSharingMode(mode: ScreenSharing.Mode) = apply { this.screenSharingMode = mode }
        fun build() = GliaWidgetsConfig(companyName, siteId, siteApiKey, region, context, useOverlay, screenSharingMode)
    }
}
