/*
 * Provides a Fragment extension that lazily builds view models with the factory from
 * CommonLibrary.component. It also maps an environment name and tenant id to a REST URL and an app
 * type.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary

object Utils {
    /**
     * The view model is created on first access and kept in the fragment's own view model store,
     * so it lasts as long as that fragment. The factory is read from CommonLibrary.component only
     * at that moment, so the component must be set up before first access.
     */
    internal inline fun <reified VM : ViewModel> Fragment.commonLibraryViewModel(): Lazy<VM> {
        val factoryPromise = {
            CommonLibrary.component
                .viewModelFactory
        }

        // Holds the fragment itself as the store owner, and the lazy uses no locking.
        val lazyOwner = lazy(LazyThreadSafetyMode.NONE) { this }
        return createViewModelLazy(
            viewModelClass = VM::class,
            storeProducer = { lazyOwner.value.viewModelStore },
            factoryProducer = factoryPromise,
            extrasProducer = {
                val defaultViewModelCreationExtras =
                    lazyOwner.value.let { viewModelStoreOwner ->
                        (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                            ?: CreationExtras.Empty
                    }
                defaultViewModelCreationExtras
            }
        )
    }

    /**
     * Staging, production and any other name all get the environment's REST endpoint.
     */
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        val urlData: URLData = URLData()
        if (friendlyName.contains("staging", true)) {
            urlData.restURL = restEndpoint
        } else if (friendlyName.contains("Production", true)) {
            urlData.restURL = restEndpoint
        } else {
            urlData.restURL = restEndpoint
        }
        // Tenant ids are compared ignoring case, so "HIGHMARK-IEL" matches. Any unknown tenant
        // gets "my-highmark-app", the same as highmark-iel.
        if (tenantId.equals("highmark-iel", true)) {
            urlData.appType = "my-highmark-app"
        } else if (tenantId.equals("highmark-beneficity", true)) {
            urlData.appType = "beneficity-app"
        } else if (tenantId.equals("highmark-allmyhealth", true)) {
            urlData.appType = "all-my-health-app"
        } else if (tenantId.equals("bcbs-wyoming", true)) {
            urlData.appType = "bcbswy-app"
        } else {
            urlData.appType = "my-highmark-app"
        }
        return urlData
    }

    /**
     * Fields are mutable and start empty, and getBaseURLs fills both before returning.
     */
    data class URLData(var restURL: String = "", var appType: String = "")
}
