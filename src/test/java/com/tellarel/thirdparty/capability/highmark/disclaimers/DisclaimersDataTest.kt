package com.tellarel.thirdparty.capability.highmark.disclaimers

import org.robolectric.RuntimeEnvironment
import backend.LocalBackend
import com.tellarel.sdk.platform.contract.AnalyticsEvent
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.disclaimers.internal.DisclaimersLibraryComponent
import com.tellarel.thirdparty.capability.highmark.disclaimers.model.DisclaimersModel
import com.tellarel.thirdparty.capability.highmark.disclaimers.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.disclaimers.utils.Utils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisclaimersDataTest {

    @Test
    fun baseUrlsFollowTheEnvironmentNameAndTenant() {
        val staging = Utils.getBaseURLs("highmark-beneficity", "Production-Staging")
        assertEquals("https://api-qa.service.example/digital/", staging.restURL)
        assertEquals("https://test.cdn.service.example", staging.pdfURL)
        assertEquals("beneficity-app", staging.appType)

        val production = Utils.getBaseURLs("unknown-tenant", "Production")
        assertEquals("https://api.service.example/digital/", production.restURL)
        assertEquals("https://cdn.service.example", production.pdfURL)
        assertEquals("my-highmark-app", production.appType)
    }

    @Test
    fun handlerAnswersTheDisclaimersTheBackendHolds() {
        val backend = LocalBackend().start()
        try {
            val analytics = object : LeaguePlatformAnalytics {
                override fun record(analyticsEvent: AnalyticsEvent) = Unit
            }
            DisclaimersLibrary.baseURL = backend.restUrl
            val component = DisclaimersLibraryComponent.create(
                RuntimeEnvironment.getApplication(), analytics
            ) { Result.success("partner-token") }

            OkHttpClient().newCall(
                Request.Builder().url(backend.restUrl + "v3/members/benefits/disclaimers")
                    .post("""{"disclaimer":"Plan terms apply.","brand":"highmark"}""".toRequestBody()).build()
            ).execute().close()
            val stored = runBlocking { component.disclaimersLibraryHandler.getDisclaimersData("partner-token", "ubk").first() }
            assertEquals(DomainDataState.Success(DisclaimersModel("Plan terms apply.", "highmark")), stored)
        } finally {
            backend.stop()
        }
    }
}
