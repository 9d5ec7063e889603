/*
 * Groups three independent helpers: resolving per-tenant base URLs, opening the app's system
 * settings page, and creating fragment view models through the shared library component's factory.
 * getBaseURLs fills a URLData whose appType depends only on the tenant id and whose pdfURL depends
 * only on friendlyName. restURL is always the given restEndpoint unchanged. The helpers share no
 * state.
 */
package com.tellarel.thirdparty.shared.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

@StabilityInferred(parameters = 0)
object Utils {
    /**
     * Each field starts empty, and getBaseURLs assigns all three on every path, so a returned
     * instance never keeps a default.
     */
    data class URLData(
        var restURL: String = "",
        var pdfURL: String = "",
        var appType: String = ""
    )

    // App type follows the tenant; the REST base is the environment's REST endpoint, and the PDF host
    // follows the environment named in friendlyName, defaulting to the test CDN.
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        val urlData = URLData()
        /**
         * Tenant ids are compared whole and ignoring case, so "HIGHMARK-IEL" also takes this
         * branch, but a longer id that only contains it does not.
         */
        when {
            tenantId.equals("highmark-iel", ignoreCase = true) -> {
                urlData.appType = "my-highmark-app"
                when {
                    // Staging is tested before Production, so a name containing both, such as
                    // "staging-production", gets the test CDN; staging and the fallback resolve to the same
                    // hosts.
                    friendlyName.contains("staging", ignoreCase = true) -> {
                        urlData.restURL = restEndpoint
                        urlData.pdfURL = "https://test.cdn.health-portal.example"
                    }
                    // Substring match ignoring case, so "PRODUCTION-eu" selects the production CDN
                    // host unless "staging" also appears in the name.
                    friendlyName.contains("Production", ignoreCase = true) -> {
                        urlData.restURL = restEndpoint
                        urlData.pdfURL = "https://cdn.health-portal.example"
                    }
                    else -> {
                        // This branch covers any name containing neither word, including an empty
                        // one.
                        urlData.restURL = restEndpoint
                        urlData.pdfURL = "https://test.cdn.health-portal.example"
                    }
                }
            }
            // URL selection repeats the branch above; only appType differs.
            tenantId.equals("highmark-beneficity", ignoreCase = true) -> {
                urlData.appType = "beneficity-app"
                when {
                    friendlyName.contains("staging", ignoreCase = true) -> {
                        urlData.restURL = restEndpoint
                        urlData.pdfURL = "https://test.cdn.health-portal.example"
                    }
                    friendlyName.contains("Production", ignoreCase = true) -> {
                        urlData.restURL = restEndpoint
                        urlData.pdfURL = "https://cdn.health-portal.example"
                    }
                    else -> {
                        urlData.restURL = restEndpoint
                        urlData.pdfURL = "https://test.cdn.health-portal.example"
                    }
                }
            }
            tenantId.equals("highmark-allmyhealth", ignoreCase = true) -> {
                urlData.appType = "all-my-health-app"
                when {
                    friendlyName.contains("staging", ignoreCase = true) -> {
                        urlData.restURL = restEndpoint
                        urlData.pdfURL = "https://test.cdn.health-portal.example"
                    }
                    friendlyName.contains("Production", ignoreCase = true) -> {
                        urlData.restURL = restEndpoint
                        urlData.pdfURL = "https://cdn.health-portal.example"
                    }
                    else -> {
                        urlData.restURL = restEndpoint
                        urlData.pdfURL = "https://test.cdn.health-portal.example"
                    }
                }
            }
            else -> {
                // An unrecognized tenant id gets the same appType as the first branch and the same
                // URL selection.
                urlData.appType = "my-highmark-app"
                when {
                    friendlyName.contains("staging", ignoreCase = true) -> {
                        urlData.restURL = restEndpoint
                        urlData.pdfURL = "https://test.cdn.health-portal.example"
                    }
                    friendlyName.contains("Production", ignoreCase = true) -> {
                        urlData.restURL = restEndpoint
                        urlData.pdfURL = "https://cdn.health-portal.example"
                    }
                    else -> {
                        urlData.restURL = restEndpoint
                        urlData.pdfURL = "https://test.cdn.health-portal.example"
                    }
                }
            }
        }
        return urlData
    }

    /**
     * Opens the system app-details screen for this app's own package, which is built into a
     * "package:" URI.
     */
    internal fun openSettings(context: Context) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null),
        )
        // The flag is needed because context may not be an Activity, and starting an activity from
        // a non-Activity context without NEW_TASK throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Reified VM lets viewModels name the class at the call site. The factory lambda runs lazily
     * on first access of the delegate, so SharedLibrary.component is read then, not when the
     * property is declared.
     */
    internal inline fun <reified VM : ViewModel> Fragment.sharedLibraryComponentViewModel() =
        viewModels<VM> {
            SharedLibrary.component.viewModelFactory
        }
}
