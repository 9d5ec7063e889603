/*
 * Builds tenant-specific URL settings, pulls the payload out of base64 data URIs, gives fragments
 * a view-model delegate backed by the library's shared factory, and holds shared numeric
 * constants.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.BririBexHomeLibrary

internal object Utils {

    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData{
        return URLData().apply {
            // Staging, production and any other name all get the environment's REST endpoint.
            restURL =  if (!friendlyName.contains(other = "staging", ignoreCase = true)){
                if (friendlyName.contains(other = "Production", ignoreCase = true))
                    restEndpoint
                else
                    restEndpoint
            }else{
                restEndpoint
            }

            // Tenant ids are compared ignoring case, so "BCBS-Wyoming" yields "bcbswy-app", and
            // any unlisted tenant falls back to "my-highmark-app".
            appType = when{
                (tenantId.equals("highmark-iel", ignoreCase = true)) -> "my-highmark-app"
                (tenantId.equals("highmark-beneficity", ignoreCase = true)) -> "beneficity-app"
                (tenantId.equals("highmark-allmyhealth", ignoreCase = true)) -> "all-my-health-app"
                (tenantId.equals("bcbs-wyoming", ignoreCase = true)) -> "bcbswy-app"
                else -> "my-highmark-app"
            }
        }
    }

    /**
     * Both fields start empty and are filled in place by the apply block in getBaseURLs.
     */
    data class URLData(var restURL: String = "", var appType: String = "")

    internal fun extractBase64Data(dataWithMimeType: String): String {
        /**
         * The capture group is greedy to the end of input, so "data:image/png;base64,abc" gives
         * "abc"; input without this prefix returns an empty string.
         */
        val regex = Regex("data:[^;]+;base64,(.+)")
        val matchResult = regex.find(dataWithMimeType)
        return matchResult?.groupValues?.get(1) ?: ""
    }

    internal inline fun <reified VM : ViewModel> Fragment.bririBexHomeViewModel(): Lazy<VM> {
        // The factory is read from the library component when the lazy value is first accessed, so
        // the component must be set up by then.
        return viewModels<VM> { BririBexHomeLibrary.component.viewModelFactory }
    }

    //variables
    const val NUMBER_180: Float = 180f
    const val TWEEN_500: Int = 500
    const val NUMBER_ZERO: Int = 0
    const val NUMBER_ONE: Int = 1
    const val NUMBER_TWO: Int = 2
    const val NUMBER_THREE: Int = 3
    const val NUMBER_FOUR: Int = 4
    const val NUMBER_FIVE: Int = 5
    const val NUMBER_SIX: Int = 6
    const val NUMBER_SEVEN: Int = 7
    const val NUMBER_EIGHT: Int = 8
    const val NUMBER_TWELVE: Int = 12
    const val NUMBER_FIFTEEN: Int = 15
    const val NUMBER_TWENTY: Int = 20
    const val NUMBER_TWENTY_FOUR: Int = 24
    const val NUMBER_THIRTY_TWO: Int = 32
}
