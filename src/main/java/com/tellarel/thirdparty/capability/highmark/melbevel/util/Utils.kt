package com.tellarel.thirdparty.capability.highmark.melbevel.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.capability.highmark.melbevel.MelbeVelLibrary

object Utils {

    /**
     * The factory is read from MelbeVelLibrary.component on first access of the lazy value, not
     * when the fragment is built.
     */
    internal inline fun <reified VM : ViewModel> Fragment.melbeVelViewModel(): Lazy<VM> = viewModels {
        MelbeVelLibrary.component.viewModelFactory
    }
    const val NUMBER_EIGHT = 8
    const val NUMBER_SEVEN = 7
    const val NUMBER_SIX = 6
    const val NUMBER_FIVE = 5
    const val NUMBER_FOUR = 4
    const val NUMBER_THREE = 3
    const val NUMBER_TWO = 2
    const val NUMBER_ONE = 1
    const val NUMBER_ZERO = 0
    const val NUMBER_ONE_F = 1.0F
    const val NUMBER_TWELVE = 12
    const val NUMBER_TWENTY = 20
    const val NUMBER_TWENTY_FOUR = 24
    const val NUMBER_TWENTY_TWO = 22
    const val NUMBER_TWENTY_FIVE = 25
    const val NUMBER_FORTY_FOUR = 44
    const val NUMBER_FIFTEEN = 15
    const val NUMBER_FORTY_TWO = 42
    const val NUMBER_FORTY_EIGHT = 48
    const val NUMBER_180 = 180F

    const val DIALOG_FULL_SCREEN_WIDTH = 0.96f

    const val TWEEN_500 = 500

    data class URLData(
        var restURL: String = "",
        var appType: String = "",
        var linkURL: String = ""
    )

    /**
     * Takes the REST base URL from [restEndpoint], picks the link base URL from the environment named
     * in [friendlyName] (test links unless it is production) and the app type from [tenantId].
     */
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        /**
         * Every branch below sets all three fields, so the empty defaults never reach the caller.
         */
        val urlData = URLData()
        /**
         * Matching is a case-insensitive substring test and staging is checked first, so a name
         * containing both words gets the test links.
         */
        if (friendlyName.contains("staging", true)) {
            urlData.restURL = restEndpoint
            // Only the allmyhealth tenant uses the wellness portal; every other tenant, known or
            // not, gets the insurer portal.
            if (tenantId.equals("highmark-allmyhealth", true)) {
                urlData.linkURL = "https://portal-test.member.wellness.example/"
            } else {
                urlData.linkURL = "https://portal-test.member.insurer.example/"
            }
        } else if (friendlyName.contains("Production", true)) {
            urlData.restURL = restEndpoint
            if (tenantId.equals("highmark-allmyhealth", true)) {
                urlData.linkURL = "https://portal.member.wellness.example/"
            } else {
                urlData.linkURL = "https://portal.member.insurer.example/"
            }
        } else {
            // Any name matching neither word, empty included, falls back to the test links.
            urlData.restURL = restEndpoint
            if (tenantId.equals("highmark-allmyhealth", true)) {
                urlData.linkURL = "https://portal-test.member.wellness.example/"
            } else {
                urlData.linkURL = "https://portal-test.member.insurer.example/"
            }
        }
        /**
         * Unrecognised tenants get the same app type as highmark-iel.
         */
        if (tenantId.equals("highmark-iel", true)) {
            urlData.appType = "my-highmark-app"
        } else if (tenantId.equals("highmark-beneficity", true)) {
            urlData.appType = "beneficity-app"
        } else if (tenantId.equals("highmark-allmyhealth", true)) {
            urlData.appType = "all-my-health-app"
        } else {
            urlData.appType = "my-highmark-app"
        }
        return urlData
    }
}
