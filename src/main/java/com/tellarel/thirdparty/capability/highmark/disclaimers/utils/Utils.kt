package com.tellarel.thirdparty.capability.highmark.disclaimers.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.capability.highmark.disclaimers.DisclaimersLibrary

object Utils {
    // ViewModel lazily created with the factory of the disclaimers library component
    internal inline fun <reified VM : ViewModel> Fragment.disclaimersLibraryComponentViewModel(): Lazy<VM> {
        return viewModels { DisclaimersLibrary.component.viewModelFactory }
    }

    internal fun openSettings(context: Context) {
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        // Without it, startActivity throws there.
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        ).also { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {

        // Both checks are case-insensitive substring matches, so a name such as
        // "Production-Staging" sets both flags, and staging then wins for the CDN URL.
        val isStaging = friendlyName.contains("staging", ignoreCase = true)
        val isProduction = friendlyName.contains("Production", ignoreCase = true)

        return URLData().apply {
            // Every name, production included, gets the environment's REST endpoint.
            this.restURL = restEndpoint

            // Tenant IDs compare ignoring case. An unknown tenant gets the same app type as
            // highmark-iel.
            this.appType = when {
                tenantId.equals("highmark-iel", true) -> "my-highmark-app"
                tenantId.equals("highmark-beneficity", true) -> "beneficity-app"
                tenantId.equals("highmark-allmyhealth", true) -> "all-my-health-app"
                tenantId.equals("bcbs-wyoming", true) -> "bcbswy-app"
                else -> "my-highmark-app"
            }

            this.pdfURL = when {
                isStaging -> "https://test.cdn.service.example"
                isProduction -> "https://cdn.service.example"
                else -> {
                    // Neither staging nor production: fall back to the test CDN
                    this.restURL = restEndpoint
                    "https://test.cdn.service.example"
                }
            }
        }
    }

    data class URLData(
        var restURL: String = "",
        var pdfURL: String = "",
        var appType: String = ""
    )
}
