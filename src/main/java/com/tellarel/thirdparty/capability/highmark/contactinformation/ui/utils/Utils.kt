package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.CILibrary

/**
 * The contact-information library's helpers (written from their callers: CILibrary,
 * CIMainFragment, CIViewModel), in the form its sibling libraries (CP, Common) give theirs.
 */
object Utils {

    /** View models of this library come from the library component's factory. */
    internal inline fun <reified VM : ViewModel> Fragment.ciViewModel(): Lazy<VM> = viewModels {
        CILibrary.component.viewModelFactory
    }

    /** The state picker's options: the placeholder the address fields treat as no selection, then the states. */
    val stateList: List<String> = listOf(
        "Please Select", "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL",
        "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV",
        "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX",
        "UT", "VT", "VA", "WA", "WV", "WI", "WY",
    )

    /** A phone number's digits as the 10-digit fields hold them (a leading country code dropped). */
    fun getTrimmedPh(digits: String): String = if (digits.length > 10) digits.takeLast(10) else digits

    /** Opens [url] in a Custom Tab. */
    fun openURLInCustomTabs(url: String, context: Context) {
        CustomTabsIntent.Builder().setShowTitle(true).build().launchUrl(context, Uri.parse(url))
    }

    /**
     * Base URL the environment's REST endpoint, whatever the environment's name, and app type by
     * tenant (an unknown tenant gets highmark's).
     */
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        val urlData = URLData()
        urlData.restURL = if (!friendlyName.contains("staging", true) && friendlyName.contains("Production", true)) {
            restEndpoint
        } else {
            restEndpoint
        }
        urlData.appType = when {
            tenantId.equals(ConstantsKt.BENEFICITY_TENANT_ID, true) -> ConstantsKt.BENEFICITY_APP_TYPE
            tenantId.equals(ConstantsKt.BCBSWY_TENANT_ID, true) -> ConstantsKt.BCBSWY_APP_TYPE
            tenantId.equals(ConstantsKt.AMH_TENANT_ID, true) -> ConstantsKt.AMH_APP_TYPE
            else -> ConstantsKt.HIGH_MARK_APP_TYPE
        }
        return urlData
    }

    data class URLData(var restURL: String = "", var appType: String = "")
}
