package com.tellarel.thirdparty.capability.highmark.communicationpreferences.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.CPLibrary
import t9.StringReplacer

object Utils {

    /**
     * Passing null for the factory producer makes viewModels use the fragment's default factory
     * instead of the library component's.
     */
    internal inline fun <reified T : ViewModel> Fragment.cpLibraryViewModel(
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = { CPLibrary.component.viewModelFactory }
    ): Lazy<T> = viewModels(factoryProducer = factoryProducer)

    /**
     * Url data setting based on tenant id and friendly name.
     * @param tenantId Tenant id.
     * @param friendlyName Friendly name of the app env variant.
     */
      internal fun getBaseURLs(tenantId : String,friendlyName: String, restEndpoint: String): URLData {

        val data = URLData()



        // "staging" is checked before "Production", both ignoring case, so a name containing both
        // gets staging URLs. Any other name also falls back to the staging hosts. Every name gets the
        // environment's REST endpoint.
        if (friendlyName.contains("staging", true)) {
            data.restURL = restEndpoint
            data.amhURL = "https://staging.portal.example/"
            data.mhmURL = "https://www.insurer.example/"
            // Only the staging branch sets bcbswyURL; production and fallback leave it at its
            // default.
            data.bcbswyURL = "https://staging.portal.example/"
        } else if (friendlyName.contains("Production", true)) {
            data.restURL = restEndpoint
            data.amhURL = "https://member.portal.example"
            data.mhmURL = "https://www.insurer.example/"
        } else {
            data.restURL = restEndpoint
            data.amhURL = "https://staging.portal.example/"
            data.mhmURL = "https://www.insurer.example/"
        }

        if (StringReplacer.equals(tenantId,"highmark-iel",true)){
            data.appType = "my-highmark-app"
        }
        else if (StringReplacer.equals(tenantId,"highmark-beneficity",true)) {
            data.appType = "beneficity-app"
        }
        else if (StringReplacer.equals(tenantId,"bcbs-wyoming",true)) {
            data.appType = "bcbswy-app"
        }
        else if (StringReplacer.equals(tenantId,"highmark-allmyhealth",true)) {
            data.appType = "all-my-health-app"
        }
        else{
            data.appType = "my-highmark-app"
        }
        return data
    }

    data class URLData(
        var restURL :  String = "",
        var appType :  String = "",
        var amhURL :  String = "",
        var mhmURL :  String = "",
        var bcbswyURL :  String = "",
  )
}
