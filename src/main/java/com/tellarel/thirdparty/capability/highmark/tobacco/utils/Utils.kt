package com.tellarel.thirdparty.capability.highmark.tobacco.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.capability.highmark.tobacco.TobaccoLibrary
import java.util.Locale

/**
 * Utility object for common operations in the Tobacco library
 */
object Utils {

    /**
     * Capitalizes each word of this string using the specified delimiter.
     */
    internal fun String.capitalizeWords(delimiter: String = " ") =
        split(delimiter).joinToString(delimiter) { word ->
            var w = word.lowercase(Locale.ROOT)
            // Repeated or edge delimiters yield empty words, which are kept so the spacing
            // survives, e.g. "hello  WORLD" becomes "Hello  World".
            if (w.isNotEmpty()) {
                // Only the first character is titlecased; the rest stay lowercased.
                w = w[0].titlecaseChar() + w.substring(1)
            }
            w
        }
        
    /**
     * Retrieves base URL configurations for the specified tenant and environment.
     */
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        val data = URLData()
        data.restURL = when {
            // Staging, production and any other name all get the environment's REST endpoint.
            friendlyName.contains("staging", ignoreCase = true) -> restEndpoint
            friendlyName.contains("Production", ignoreCase = true) -> restEndpoint
            else -> restEndpoint
        }
        // Tenant ids must match whole, ignoring case; an unknown tenant gets the same app type as
        // highmark-iel.
        data.appType = when {
            tenantId.equals("highmark-iel", ignoreCase = true) -> "my-highmark-app"
            tenantId.equals("highmark-beneficity", ignoreCase = true) -> "beneficity-app"
            tenantId.equals("highmark-allmyhealth", ignoreCase = true) -> "all-my-health-app"
            tenantId.equals("bcbs-wyoming", ignoreCase = true) -> "bcbswy-app"
            else -> "my-highmark-app"
        }
        return data
    }

    /**
     * Data class for storing API base URLs and application type information.
     */
    data class URLData(
        /** REST API base URL */
        var restURL: String = "",
        /** Type of application, chosen from the tenant id */
        var appType: String = ""
    )

    //region Fragment ViewModel Reference Extensions

    /**
     * Returns a Lazy reference to ViewModel retrieved from the library's component.
     * Inline reified function with generic type parameter.
     */
    internal inline fun <reified VM : ViewModel> Fragment.tobaccoLibraryComponentViewModel() =
        viewModels<VM>(
            factoryProducer = { TobaccoLibrary.component.viewModelFactory }
        )

    //endregion
}
