package com.tellarel.thirdparty.capability.highmark.shared.networking.utils

object Utils {
    /**
     * Environment comes from friendlyName and app type from tenantId, both matched ignoring case.
     * Anything unrecognised falls back to the environment's REST endpoint and my-highmark-app.
     */
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        val urlData = URLData()
        when {
            // Staging is checked first, so a name containing both words gets the environment's REST endpoint.
            friendlyName.contains("staging", ignoreCase = true) -> {
                urlData.restURL = restEndpoint
            }

            friendlyName.contains("Production", ignoreCase = true) -> {
                urlData.restURL = "https://api.health-plan.example/digital/"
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
