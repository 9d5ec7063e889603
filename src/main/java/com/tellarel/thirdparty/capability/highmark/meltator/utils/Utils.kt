/*
 * Builds environment-dependent hosts, opens the app's system settings page, and creates Fragment
 * view model delegates. The URL helpers match the environment name by case-insensitive substring,
 * so a name containing "staging" is treated as test even if it also contains "Production". All
 * four view model extensions behave the same: each scopes the view model to the fragment's own
 * store, passes the fragment's default creation extras or empty ones, and reads
 * MeltaTorLibrary.component.viewModelFactory when the delegate is first accessed.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary

object Utils {
    /**
     * Mutable fields start empty, and getBaseURLs fills all three on a fresh instance.
     */
    data class URLData(
        var restURL: String = "",
        var pdfURL: String = "",
        var appType: String = ""
    )

    /**
     * Only a name with "Production" and without "staging" gets the production API host. For
     * example, "ProductionEast" gives the production host, while "Staging-Production" and "dev"
     * both fall back to the QA host.
     */
    internal fun axwayURL(friendlyName: String): String = with(friendlyName) {
        if (contains("staging", true))
            "https://apiqa.docs-provider.example"
        else if (contains("Production", true))
            "https://api.docs-provider.example"
        else
            "https://apiqa.docs-provider.example"
    }

    /**
     * Every name gets the environment's REST endpoint. The PDF host follows the axwayURL rule: only
     * a name containing "Production" and not "staging" gets the live CDN. E.g. "Production" gives
     * cdn…, while "staging-production" gives the test CDN.
     */
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData = with(URLData()) {
        val staging = friendlyName.contains("staging", true)
        val prod = friendlyName.contains("Production", true)

        restURL = if (staging || !prod)
            restEndpoint
        else restEndpoint

        // Tenant ids match whole and ignore case, so "Highmark-Beneficity" maps to beneficity-app.
        // Any id not listed, such as "highmark-iel-2", keeps this default.
        appType = "my-highmark-app"
        if (tenantId.equals("highmark-iel", true)) {
            appType = "my-highmark-app"
        } else if (tenantId.equals("highmark-beneficity", true)) {
            appType = "beneficity-app"
        } else if (tenantId.equals("highmark-allmyhealth", true)) {
            appType = "all-my-health-app"
        } else if (tenantId.equals("bcbs-wyoming", true)) {
            appType = "bcbswy-app"
        }

        pdfURL = "https://test.cdn.health-plan.example"
        if (staging)
            pdfURL = "https://test.cdn.health-plan.example"
        else if (prod)
            pdfURL = "https://cdn.health-plan.example"
        else {
            pdfURL = "https://test.cdn.health-plan.example"
            restURL = restEndpoint
        }

        // Returns the URLData receiver of the with block, filled in place.
        this
    }

    /**
     * Opens the system app-details screen for the calling context's own package.
     */
    internal fun openSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.getPackageName(), null)
            // This flag lets a non-Activity context, such as an application context, start the
            // screen. Without it, Android refuses the launch.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // No handler check or catch is done here, so a missing settings activity surfaces as an
        // exception to the caller.
        context.startActivity(intent)
    }

    // View models below are created with the document center component's factory
    internal inline fun <reified VM : ViewModel> Fragment.documentsViewModel(): Lazy<VM> =
        createViewModelLazy(VM::class, { viewModelStore },
            {
                (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                // This is read only on first access of the delegate, so
                // MeltaTorLibrary.component must be set up before then.
                MeltaTorLibrary.component.viewModelFactory
            })

    /**
     * Same delegate as documentsViewModel under another name. The view model lives in this
     * fragment's store, so it is not shared with the activity or sibling fragments.
     */
    internal inline fun <reified VM : ViewModel> Fragment.welcomeGuidesViewModel(): Lazy<VM> =
        createViewModelLazy(VM::class, { viewModelStore },
            {
                (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                MeltaTorLibrary.component.viewModelFactory
            })

    /**
     * Same behaviour as the others; the factory lambda is simply passed as a trailing lambda.
     */
    internal inline fun <reified VM : ViewModel> Fragment.meltaTorViewModelV2(): Lazy<VM> =
        createViewModelLazy(VM::class, { viewModelStore },
            {
                (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }) {
            MeltaTorLibrary.component.viewModelFactory
        }

    /**
     * Block-bodied form of the same delegate, resolving the factory lazily on first access.
     */
    internal inline fun <reified VM : ViewModel> Fragment.meltaTorLibraryComponentViewModel(): Lazy<VM> {
        return createViewModelLazy(VM::class,
            {
                viewModelStore
            }, {
                (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }, { MeltaTorLibrary.component.viewModelFactory })
    }
}
