/*
 * Works out a tenant's REST endpoint, member link base and app type from its tenant id and
 * environment name, and gives fragments view models built by the library component's factory.
 * getBaseURLs fills a fresh URLData in two separate passes. The first pass uses the environment
 * name to set restURL and linkURL. The second uses only the tenant id to set appType. Every tenant
 * comparison ignores case.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.capability.highmark.pcp.PCPLibrary

internal object Utils {

    /**
     * The fields are mutable and start empty so that getBaseURLs can set them one at a time, and
     * each call returns its own instance.
     */
    internal data class URLData(var restURL: String = "", var linkURL: String = "", var appType: String = "")

    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        val urlData = URLData()
        when {
            // Staging is tested before Production, so a name containing both, in any case, gets
            // the staging links. Every name gets the environment's REST endpoint.
            friendlyName.contains("staging", true) -> {
                urlData.restURL = restEndpoint
                // Only highmark-allmyhealth gets the tenant-two links, and every other tenant id,
                // including an unknown one, gets tenant-one.
                if(tenantId.equals("highmark-allmyhealth", true))
                    urlData.linkURL = "https://test.member.tenant-two.example/"
                else
                    urlData.linkURL = "https://test.member.tenant-one.example/"
            }
            friendlyName.contains("Production", true) -> {
                urlData.restURL = restEndpoint
                if(tenantId.equals("highmark-allmyhealth", true))
                    urlData.linkURL = "https://member.tenant-two.example/"
                else
                    urlData.linkURL = "https://member.tenant-one.example/"
            }
            else -> {
                // Any other friendly name, including an empty one, falls back to the environment's REST endpoint
                // and test member links.
                urlData.restURL = restEndpoint
                if(tenantId.equals("highmark-allmyhealth", true))
                    urlData.linkURL = "https://test.member.tenant-two.example/"
                else
                    urlData.linkURL = "https://test.member.tenant-one.example/"
            }
        }

        when {
            // For example, "BCBS-Wyoming" matches regardless of case and gives "bcbswy-app", while
            // "unknown" falls through to else and gives "my-highmark-app", the same as
            // highmark-iel.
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
                urlData.appType = "my-highmark-app"
            }
        }

        return urlData
    }

    /**
     * The reified VM passes the class to viewModels, and the factory from PCPLibrary.component is
     * read only when the view model is first accessed, not when the delegate is declared.
     */
    internal inline fun <reified VM : ViewModel>Fragment.pcpLibraryComponentViewModel(): Lazy<VM> {
        return this.viewModels { PCPLibrary.component.viewModelFactory}
    }

}
