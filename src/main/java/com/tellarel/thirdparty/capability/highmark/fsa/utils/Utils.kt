/*
 * Holds shared helpers: reformatting a year-month-day date string for display, creating
 * fragment-scoped ViewModels through the factory on FSALibrary.component, and resolving a tenant's
 * REST endpoint and app type. getBaseURLs fills a mutable URLData in two steps: first the
 * endpoint, then the app type chosen from the tenant id.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.utils

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellarel.thirdparty.capability.highmark.fsa.FSALibrary
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object Utils {

    /**
     * Parses input strictly as yyyy-MM-dd, so any other shape throws DateTimeParseException. The
     * output has no leading zero on the day, and its month abbreviation follows the default
     * locale.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertDateFormat(inputDate: String): String{
        val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val outputFormat = DateTimeFormatter.ofPattern("MMM d, yyyy")
        val date = LocalDate.parse(inputDate, inputFormat)
        return date.format(outputFormat)
    }

    /**
     * The ViewModel is stored in this fragment's own store and built by the library component's
     * factory, read only when the lazy is first accessed.
     */
    internal inline fun <reified VM : ViewModel> Fragment.fsaLibraryViewModel(): Lazy<VM> {
        val ownerProducer: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
        val factoryProducer: (() -> ViewModelProvider.Factory) =  {
            FSALibrary.component.viewModelFactory
        }

        // Creation extras fall back to CreationExtras.Empty when the owner supplies no defaults.
        return createViewModelLazy(
            VM::class,
            { ownerProducer.viewModelStore },
            { (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
            factoryProducer
        )
    }

    data class URLData(
        var restURL: String = "",
        var appType: String = ""
    )

    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String) : URLData {
        val urlData = URLData()
        urlData.restURL = restEndpoint
        /**
         * Every name gets the environment's REST endpoint: a name containing "Production" but not
         * "staging" keeps the one set above; a name with both, or with neither, gets it again. Both
         * checks ignore case.
         */
        if (!friendlyName.contains("staging", true)) {
            if (!friendlyName.contains("Production", true)) {
                urlData.restURL = restEndpoint
            }
        } else {
            urlData.restURL = restEndpoint
        }
        /**
         * Any tenant other than the two matched below, "highmark-iel" included, keeps this
         * default. Matching ignores case, so "HIGHMARK-BENEFICITY" yields "beneficity-app".
         */
        urlData.appType = "my-highmark-app"
        if (!tenantId.equals("highmark-iel", true)) {
            if (tenantId.equals("highmark-beneficity", true)) {
                urlData.appType = "beneficity-app"
            } else if (tenantId.equals("highmark-allmyhealth", true)) {
                urlData.appType = "all-my-health-app"
            }
        }
        return urlData
    }
}
