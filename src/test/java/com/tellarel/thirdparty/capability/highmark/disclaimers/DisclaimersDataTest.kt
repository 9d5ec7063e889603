/*
 * Checks that Utils.getBaseURLs passes the REST URL through unchanged and picks the PDF host and
 * app type from the environment name and the tenant.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers

import com.tellarel.thirdparty.capability.highmark.disclaimers.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisclaimersDataTest {

    @Test
    fun baseUrlsFollowTheEnvironmentNameAndTenant() {
        // Here "Production-Staging" with the beneficity tenant gives the test CDN and
        // "beneficity-app", while an unknown tenant on "Production" gives the production CDN and
        // "my-highmark-app".
        val staging = Utils.getBaseURLs("highmark-beneficity", "Production-Staging", "http://backend.test/")
        assertEquals("http://backend.test/", staging.restURL)
        assertEquals("https://test.cdn.service.example", staging.pdfURL)
        assertEquals("beneficity-app", staging.appType)

        val production = Utils.getBaseURLs("unknown-tenant", "Production", "http://backend.test/")
        assertEquals("http://backend.test/", production.restURL)
        assertEquals("https://cdn.service.example", production.pdfURL)
        assertEquals("my-highmark-app", production.appType)
    }
}
