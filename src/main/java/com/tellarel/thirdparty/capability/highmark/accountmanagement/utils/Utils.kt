/*
 * Maps a tenant id and an environment name to a set of REST, link and MFA URLs plus an app-type
 * label, decodes URL-safe Base64 text, and pulls the "client" claim out of a dot-separated token.
 * getBaseURLs fills a fresh URLData in two separate passes: the environment and tenant together
 * choose the link and MFA pages, then the tenant alone chooses appType. parseAccessToken uses
 * decodeBase64 on the token's second segment. The fragment extension gets its view models from the
 * factory held by the library's component.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement.utils

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.capability.highmark.accountmanagement.ACMLibrary
import org.json.JSONException
import org.json.JSONObject

internal object Utils {

    /**
     * A mutable holder whose fields all start empty; getBaseURLs sets all four, so an instance it
     * returns never keeps these defaults.
     */
    data class URLData(var restURL: String = "",
                       var linkURL: String = "",
                       var mfaURL: String = "",
                       var appType: String = ""
    )

    /**
     * Decodes with the URL_SAFE flag, so '-' and '_' stand where standard Base64 has '+' and '/',
     * then reads the bytes as UTF-8 text.
     */
    fun decodeBase64(encoded: String): String {
        var decoded = ""
        try {
            val data: ByteArray = android.util.Base64.decode(encoded, android.util.Base64.URL_SAFE)
            decoded = String(data, Charsets.UTF_8)
        } catch (e: JSONException) {}
        return decoded
    }

    /**
     * The view model is built lazily on first access, using the factory from ACMLibrary.component,
     * so that component must be set up before the property is read; viewModels scopes the instance
     * to this fragment.
     */
    @MainThread
    internal inline fun <reified VM : ViewModel> Fragment.acmLibraryComponentViewModel() =
        viewModels<VM>(
            factoryProducer = { ACMLibrary.component.viewModelFactory }
        )

    /**
     * Tenant ids are compared ignoring case. For example, tenant "HIGHMARK-IEL" with the name "EU
     * Production" gets the else-branch production links and appType "my-highmark-app", while an
     * unlisted tenant gets the else-branch links and appType "none".
     */
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        val urlData = URLData()

        // Staging is checked before Production, both ignoring case, so a name containing both gets
        // staging links. A name matching neither gets the same test links as staging. Every name gets
        // the environment's REST endpoint.
        if (friendlyName.contains("staging", true)) {
            urlData.restURL = restEndpoint
            when {
                tenantId.equals("highmark-allmyhealth", true) -> {
                    urlData.linkURL = "https://portal-test.member.tenant-two.example/"
                    urlData.mfaURL = "https://test.auth.tenant-two.example/manage-account/"
                }
                tenantId.equals("bcbs-wyoming", true) -> {
                    urlData.linkURL = "https://portal-test.member.tenant-two.example/"
                    urlData.mfaURL = "https://test.auth.tenant-three.example/manage-account/"
                }
                else -> {
                    urlData.linkURL = "https://portal-test.member.tenant-one.example/"
                    urlData.mfaURL = "https://test.auth.tenant-one.example/manage-account/"
                }
            }
        } else if (friendlyName.contains("Production", true)) {
            urlData.restURL = restEndpoint
            when {
                tenantId.equals("highmark-allmyhealth", true) -> {
                    urlData.linkURL = "https://portal.member.tenant-two.example/"
                    urlData.mfaURL = "https://auth.tenant-two.example/manage-account/"
                }
                tenantId.equals("bcbs-wyoming", true) -> {
                    urlData.linkURL = "https://portal-test.member.tenant-two.example/"
                    urlData.mfaURL = "https://test.auth.tenant-three.example/manage-account/"
                }
                else -> {
                    urlData.linkURL = "https://portal.member.tenant-one.example/"
                    urlData.mfaURL = "https://auth.tenant-one.example/manage-account/"
                }
            }
        } else {
            urlData.restURL = restEndpoint
            when {
                tenantId.equals("highmark-allmyhealth", true) -> {
                    urlData.linkURL = "https://portal-test.member.tenant-two.example/"
                    urlData.mfaURL = "https://test.auth.tenant-two.example/manage-account/"
                }
                tenantId.equals("bcbs-wyoming", true) -> {
                    urlData.linkURL = "https://portal-test.member.tenant-two.example/"
                    urlData.mfaURL = "https://test.auth.tenant-three.example/manage-account/"
                }
                else -> {
                    urlData.linkURL = "https://portal-test.member.tenant-one.example/"
                    urlData.mfaURL = "https://test.auth.tenant-one.example/manage-account/"
                }

            }
        }

        when {
            tenantId.equals("highmark-iel", true) -> {
                urlData.appType = "my-highmark-app"
            }
            tenantId.equals("highmark-beneficity", true) -> {
                urlData.appType = "beneficity-app"
            }
            tenantId.equals("highmark-allmyhealth", true) -> {
                urlData.appType = "all-my-health-app"
            }
            tenantId.equals("bcbs-wyoming", true) -> {
                urlData.appType = "bcbswy-app"
            }
            else -> {
                urlData.appType = "none"
            }
        }

        return urlData
    }

    // Reads the "client" claim from the token's payload segment; empty on any failure.
    internal fun parseAccessToken(token: String): String {
        val accessToken = try {
            // A token with no dot yields a single part, so parts[1] throws and the catch returns
            // "". A payload that is not JSON, or a missing "client" key (getString throws), also
            // ends in that catch.
            val parts = token.split(".")
            val payload = decodeBase64(parts[1])
            val obj = JSONObject(payload)
            obj.getString("client")
        } catch (e: Exception) {
            ""
        }
        return accessToken
    }

}
