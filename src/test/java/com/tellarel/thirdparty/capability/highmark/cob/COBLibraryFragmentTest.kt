package com.tellarel.thirdparty.capability.highmark.cob

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.shared.networking.SharedNetworkingLibrary
import com.tellarel.thirdparty.capability.highmark.shownTexts
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import life.league.iel.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The coordination-of-benefits graph, started as the app starts its libraries, loads the member's
 * demographics, plans and saved form from the backend and opens on its intro page; without the
 * member's demographics it offers the retry dialog instead.
 */
@RunWith(RobolectricTestRunner::class)
class COBLibraryFragmentTest {

    private fun openCob(backend: LocalBackend, withProfile: Boolean): AppCompatActivity {
        if (withProfile) storeRestBody(
            backend.restUrl, "v1/members/demographics/profile",
            """{"demographics":{"firstName":"Ann","lastName":"Lee","gender":"F","dateOfBirth":"1980-02-03",
            "memberId":"M1","pin":"1","relationship":"Subscriber","ecId":"E1","csPhoneNumber":"5550100",
            "address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"","city":"Pittsburgh","state":"PA",
            "postalCode":"15222","countryCode":"US","county":"Allegheny"}}}"""
        )
        storeRestBody(
            backend.restUrl, "v1/members/benefits/plans",
            """{"plans":[{"planName":"PPO","groupNumber":"G100","clientName":"Acme","clientNumber":"C200","planYear":"current",
            "planType":"Medical","productNumber":"P1","benefitProvider":"HM","marketCategory":"GROUP","hcrProduct":"small",
            "mediGapIndicator":"N","medicareAdvIndicator":"N"}]}"""
        )
        storeRestBody(backend.restUrl, "v2/members/coordination-of-benefits/form", """{"groupNumber":"G100"}""")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        val services = testCommonServices(activity.application)
        SharedNetworkingLibrary.initialize(leagueCommonServices = services)
        SharedNetworkingLibrary.baseURL = backend.restUrl
        COBLibrary.initialize(
            context = activity.application, platform = services.platform, tenantId = services.tenantId,
            apiConfig = services.environmentUtils.currentEnvironment.friendlyName,
        )
        COBLibrary.baseURL = backend.restUrl
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.xml.cob_library_nav_graph)).commitNow()
        return activity
    }

    @Test
    fun opensOnTheIntroOnceTheMembersDataIsLoaded() {
        val backend = LocalBackend().start()
        try {
            val activity = openCob(backend, withProfile = true)
            val cob = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
                .first() as com.tellarel.thirdparty.capability.highmark.cob.ui.main.COBLibraryFragment
            assertTrue(awaitText(activity, "Start now"))
            val end = System.currentTimeMillis() + 20_000
            while (cob.mainViewModel.progressState.value.isLoading && System.currentTimeMillis() < end) awaitText(activity, "-", 100)
            assertTrue(awaitText(activity, "Other insurance cob"))
            assertFalse(shownTexts(activity).any { it.contains("Oops something went wrong") })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withoutTheMembersDemographicsOffersTheRetryDialog() {
        val backend = LocalBackend().start()
        try {
            assertTrue(awaitText(openCob(backend, withProfile = false), "Oops something went wrong"))
        } finally {
            backend.stop()
        }
    }
}
