package com.tellarel.thirdparty.capability.highmark.shared.networking.utils

object Utils {
    /**
     * Environment comes from friendlyName and app type from tenantId, both matched ignoring case.
     * Anything unrecognised falls back to the QA URL and my-highmark-app.
     */
    internal fun getBaseURLs(tenantId: String, friendlyName: String): URLData {
        val urlData = URLData()
        when {
            // Staging is checked first, so a name containing both words gets the QA URL.
            friendlyName.contains("staging", ignoreCase = true) -> {
                urlData.restURL = "https://apiqa.health-plan.example/digital/"
            }

            friendlyName.contains("Production", ignoreCase = true) -> {
                urlData.restURL = "https://api.health-plan.example/digital/"
            }

            else -> {
                urlData.restURL = "https://apiqa.health-plan.example/digital/"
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
