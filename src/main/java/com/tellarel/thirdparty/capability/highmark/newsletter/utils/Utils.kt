/*
 * Works out a tenant's REST endpoint, PDF CDN base and app type from its tenant id and environment
 * name, builds fragment-scoped ViewModels from the library's shared factory, and opens this app's
 * system settings page. The three helpers share no state.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.capability.highmark.newsletter.NewsLetterLibrary

object Utils {

    /**
     * Mutable holder that getBaseURLs fills field by field; each field starts as an empty string.
     */
    data class URLData(
        var restURL: String = "",
        var pdfURL: String = "",
        var appType: String = "",
    )

    internal fun getBaseURLs(
        tenantId: String,
        friendlyName: String,
        restEndpoint: String,
    ): URLData {
        /**
         * Both checks ignore case, so a name like "EU-PRODUCTION" sets isProduction and
         * "MyStaging" sets isStaging.
         */
        val isStaging = friendlyName.contains("staging", true)
        val isProduction = friendlyName.contains("Production", true)
        val retVal = URLData()
        /**
         * Every name, production included, gets the environment's REST endpoint.
         */
        retVal.restURL = if (isStaging || !isProduction) restEndpoint
        else restEndpoint
        /**
         * Tenant ids are matched ignoring case; an unrecognised id such as "acme" falls through to
         * "my-highmark-app", the same value as "highmark-iel".
         */
        retVal.appType =
            if (tenantId.equals(
                    "highmark-iel",
                    true,
                )
            ) {
                "my-highmark-app"
            } else if (tenantId.equals(
                    "highmark-beneficity",
                    true,
                )
            ) {
                "beneficity-app"
            } else if (tenantId.equals(
                    "highmark-allmyhealth",
                    true,
                )
            ) {
                "all-my-health-app"
            } else if (tenantId.equals(
                    "bcbs-wyoming",
                    true,
                )
            ) {
                "bcbswy-app"
            } else {
                "my-highmark-app"
            }
        /**
         * Staging wins when both words appear; only a name with "production" and no "staging" gets
         * the live CDN. The fallback branch reassigns restURL to the value it already holds.
         */
        retVal.pdfURL =
            if (isStaging) {
                "https://test.cdn.service.example"
            } else if (isProduction) {
                "https://cdn.service.example"
            } else {
                // Neither staging nor production: fall back to the test CDN
                retVal.restURL = restEndpoint
                "https://test.cdn.service.example"
            }
        return retVal
    }

    internal inline fun <reified VM : ViewModel> Fragment.newsLetterLibraryComponentViewModel(): Lazy<VM> {
        // The factory is looked up only when the returned Lazy is first read, so
        // NewsLetterLibrary.component must be set up before then, not when the delegate is
        // declared.
        val factoryPromise = {
            NewsLetterLibrary.component.viewModelFactory
        }

        // The ViewModel is scoped to this fragment, so it lasts as long as the fragment's
        // ViewModelStore.
        return viewModels(factoryProducer = factoryPromise)
    }

    internal fun openSettings(context: Context) {
        val intent =
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null),
            )
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

}
