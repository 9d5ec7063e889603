/*
 * Maps a tenant ID to an app type string and passes the REST endpoint through as the URL, then
 * gives fragments a lazy view-model delegate backed by the library's shared factory.
 */
package com.tellarel.thirdparty.capability.highmark.hig.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.capability.highmark.hig.HIGLibrary

object Utils {
    data class URLData(
        var restURL : String = "",
        var appType : String = ""
    )

    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        return URLData().apply {
            // Staging, production and any other name all get the environment's REST endpoint.
            restURL = when {
                friendlyName.contains("staging",true) -> restEndpoint
                friendlyName.contains("Production",true) -> restEndpoint
                else -> restEndpoint
            }

            // Tenant IDs match without regard to case, and any unknown tenant falls back to
            // "my-highmark-app"; for example, "HIGHMARK-BENEFICITY" gives "beneficity-app".
            appType = when {
                tenantId.equals("highmark-iel",true) -> "my-highmark-app"
                tenantId.equals("highmark-beneficity",true) -> "beneficity-app"
                tenantId.equals("highmark-allmyhealth",true) -> "all-my-health-app"
                tenantId.equals("bcbs-wyoming",true) -> "bcbswy-app"
                else -> "my-highmark-app"
            }
      }
    }

    internal inline fun <reified VM : ViewModel> Fragment.higLibraryViewModel(): Lazy<VM> {
        // The factory lambda runs only when the view model is first read, so HIGLibrary.component
        // must be ready by then, not when the delegate is declared.
        return viewModels(factoryProducer = { HIGLibrary.component.viewModelFactory })
    }
}
