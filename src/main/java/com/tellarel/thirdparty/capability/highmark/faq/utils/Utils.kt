/*
 * Builds a lazily created, fragment-scoped ViewModel delegate whose factory comes from the FAQ
 * library's component, and picks an app type from the tenant id to return with the REST endpoint.
 * The delegate resolves the store, extras and factory only on first access.
 */
package com.tellarel.thirdparty.capability.highmark.faq.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellarel.thirdparty.capability.highmark.faq.FAQLibrary
import kotlin.LazyThreadSafetyMode

object Utils {

    /**
     * The ViewModel lives in this fragment's own store, so it lasts as long as the fragment;
     * FAQLibrary.component must be set up before the delegate is first read.
     */
    internal inline fun <reified VM : ViewModel> Fragment.faqLibraryViewModel(): Lazy<VM> {

        val ownerProducer = { this }

        // The owner is resolved once, on first use, without locking, so reads should stay on one
        // thread.
        val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }

        val storeProducer: () -> ViewModelStore = {
            owner.viewModelStore
        }

        // An owner without default creation extras falls back to CreationExtras.Empty.
        val extrasProducer = {
            val factory = owner as? HasDefaultViewModelProviderFactory
            factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }

        val factoryProducer: () -> ViewModelProvider.Factory = {
            FAQLibrary.component.viewModelFactory
        }

        return createViewModelLazy(
            VM::class,
            storeProducer,
            extrasProducer,
            factoryProducer
        )
    }

    /**
     * Every environment, "Production", "Staging Production" or "QA" alike, gets the environment's
     * REST endpoint.
     */
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        var restURL = restEndpoint
        var appType = "my-highmark-app"

        // Production environments too talk to the environment's REST endpoint
        if (!friendlyName.contains("staging", ignoreCase = true) && friendlyName.contains("Production", ignoreCase = true)) {
            restURL = restEndpoint
        }

        // Tenant matching ignores case, so "Highmark-Beneficity" gives "beneficity-app"; any
        // tenant not listed gets "my-highmark-app".
        appType =
            if (tenantId.equals("highmark-iel", ignoreCase = true)) {
                "my-highmark-app"
            } else if (tenantId.equals("highmark-beneficity", ignoreCase = true)) {
                "beneficity-app"
            } else if (tenantId.equals("highmark-allmyhealth", ignoreCase = true)) {
                "all-my-health-app"
            } else if (tenantId.equals("bcbs-wyoming", ignoreCase = true)) {
                "bcbswy-app"
            } else {
                "my-highmark-app"
            }

        return URLData(restURL = restURL, appType = appType)
    }

    /**
     * getBaseURLs sets both fields, so the empty defaults matter only when the class is built
     * elsewhere.
     */
    data class URLData(var restURL: String = "", var appType: String = "")

}
