/*
 * Stand-in for the Glia widgets SDK (com.glia.widgets, an outside chat and engagement UI
 * library that no registry serves): only what the app's GliaInitializer and GliaWrapperActivity
 * call. It hands the application and its configuration (site, key, region and its base domain) on
 * to the visitor SDK (Glia.onAppCreate, Glia.init, which the first commit holds); when Glia refuses
 * them it logs why and the widgets stay uninitialized. The call visualizer's visitor code view asks
 * Glia's omnibrowse for the visitor's code; there is no view before Glia is initialized.
 */
package com.glia.widgets

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import com.glia.androidsdk.Glia
import com.glia.androidsdk.GliaConfig
import com.glia.androidsdk.GliaException
import com.glia.androidsdk.SiteApiKey
import com.glia.androidsdk.screensharing.ScreenSharing
import com.glia.widgets.callvisualizer.VisitorCodeView

object GliaWidgets {
    private const val TAG = "GliaWidgets"

    @JvmStatic
    fun onAppCreate(application: Application) {
        try {
            Glia.onAppCreate(application)
        } catch (e: GliaException) {
            Log.w(TAG, "Glia.onAppCreate refused: ${e.message}")
        }
    }

    @JvmStatic
    fun init(config: GliaWidgetsConfig) {
        try {
            Glia.init(
                GliaConfig.Builder()
                    .setSiteId(config.siteId)
                    .setSiteApiKey(config.siteApiKey)
                    .setRegion(config.region)
                    .setBaseDomain(config.baseDomain)
                    .setContext(config.context)
                    .build(),
            )
        } catch (e: GliaException) {
            Log.w(TAG, "Glia.init refused: ${e.message}")
        }
    }

    @JvmStatic
    fun getCallVisualizer(): CallVisualizer = CallVisualizer()
}

class CallVisualizer internal constructor() {
    fun createVisitorCodeView(context: Context): View? =
        if (Glia.isInitialized()) VisitorCodeView(context) else null
}

class GliaWidgetsConfig private constructor(
    val companyName: String?,
    val siteId: String?,
    val siteApiKey: SiteApiKey?,
    val region: String?,
    val baseDomain: String?,
    val context: Context?,
    val useOverlay: Boolean,
    val screenSharingMode: ScreenSharing.Mode?,
) {
    class Builder {
        private var companyName: String? = null
        private var siteId: String? = null
        private var siteApiKey: SiteApiKey? = null
        private var region: String? = null
        private var baseDomain: String? = null
        private var context: Context? = null
        private var useOverlay = false
        private var screenSharingMode: ScreenSharing.Mode? = null

        fun setCompanyName(companyName: String) = apply { this.companyName = companyName }
        fun setSiteId(siteId: String) = apply { this.siteId = siteId }
        fun setSiteApiKey(siteApiKey: SiteApiKey) = apply { this.siteApiKey = siteApiKey }
        fun setRegion(region: String) = apply { this.region = region }
        fun setBaseDomain(baseDomain: String?) = apply { this.baseDomain = baseDomain }
        fun setContext(context: Context) = apply { this.context = context }
        fun setUseOverlay(useOverlay: Boolean) = apply { this.useOverlay = useOverlay }
        fun setScreenSharingMode(mode: ScreenSharing.Mode) = apply { this.screenSharingMode = mode }
        fun build() = GliaWidgetsConfig(companyName, siteId, siteApiKey, region, baseDomain, context, useOverlay, screenSharingMode)
    }
}
