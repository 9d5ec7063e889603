package com.tellarel.thirdparty.capability.highmark.shared.networking.utils

object Utils {
    /**
     * Every friendlyName gets the environment's REST endpoint, and app type comes from tenantId,
     * matched ignoring case; an unrecognised tenant gets my-highmark-app.
     */
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        val urlData = URLData()
        when {
            // Staging, production and any other name all get the environment's REST endpoint.
            friendlyName.contains("staging", ignoreCase = true) -> {
                urlData.restURL = restEndpoint
            }

            friendlyName.contains("Production", ignoreCase = true) -> {
                urlData.restURL = restEndpoint
            }

            else -> {
                urlData.restURL = restEndpoint
            }
        }

        when {
            tenantId.equals("highmark-iel", ignoreCase = true) -> {
                urlData.appType = "my-highmark-app"
            }

            tenantId.equals("highmark-beneficity", ignoreCase = true) -> {
                urlData.appType = "beneficity-app"
            }

            tenantId.equals("highmark-allmyhealth", ignoreCase = true) -> {
                urlData.appType = "all-my-health-app"
            }

            else -> {
                urlData.appType = "my-highmark-app"
            }
        }
        return urlData
    }

    data class URLData(
        var restURL: String = "",
        var appType: String = ""
    )
}
