package com.tellarel.thirdparty.capability.highmark.accountmanagement

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.shared.networking.SharedNetworkingLibrary
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import life.league.iel.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The account graph, started as the app starts its libraries (shared networking, then account
 * management), reads the member's profile, services and plans from the backend: a current medical
 * plan shows the primary care provider link.
 */
@RunWith(RobolectricTestRunner::class)
class ACMMainFragmentTest {

    private val profile = """{"demographics":{"firstName":"Ann","lastName":"Lee","gender":"F","dateOfBirth":"1980-02-03",
        "memberId":"M1","pin":"1","relationship":"Subscriber","ecId":"E1","csPhoneNumber":"5550100",
        "address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"","city":"Pittsburgh","state":"PA",
        "postalCode":"15222","countryCode":"US","county":"Allegheny"}}}"""

    private fun plans(planYear: String) = """{"plans":[{"planName":"PPO","groupNumber":"G100","clientName":"Acme",
        "clientNumber":"C200","planYear":"$planYear","planType":"Medical","productNumber":"P1","benefitProvider":"HM",
        "marketCategory":"GROUP","hcrProduct":"small","mediGapIndicator":"N","medicareAdvIndicator":"N"}]}"""

    private fun openAccount(planYear: String, backend: LocalBackend): AppCompatActivity {
        storeRestBody(backend.restUrl, "v1/members/demographics/profile", profile)
        storeRestBody(backend.restUrl, "v1/members/health/services", """{"services":[]}""")
        storeRestBody(backend.restUrl, "v1/members/benefits/plans", plans(planYear))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        val services = testCommonServices(activity.application)
        SharedNetworkingLibrary.initialize(leagueCommonServices = services)
        SharedNetworkingLibrary.baseURL = backend.restUrl
        ACMLibrary.initialize(context = activity.application, leagueCommonServices = services)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.xml.acm_library_nav_graph)).commitNow()
        return activity
    }

    @Test
    fun aCurrentMedicalPlanShowsThePrimaryCareProviderLink() {
        val backend = LocalBackend().start()
        try {
            assertTrue(awaitText(openAccount("current", backend), "Primary care provider pcp"))
        } finally {
            backend.stop()
        }
    }
}
