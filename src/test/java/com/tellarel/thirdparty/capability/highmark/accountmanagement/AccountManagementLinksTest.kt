package com.tellarel.thirdparty.capability.highmark.accountmanagement

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.CILibrary
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main.CIMainFragment
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary
import com.tellarel.thirdparty.capability.highmark.pcp.PCPLibrary
import com.tellarel.thirdparty.capability.highmark.pcp.ui.main.PCPLibraryFragment
import com.tellarel.thirdparty.capability.highmark.shared.networking.SharedNetworkingLibrary
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import life.league.iel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Account management on the app's main graph (which includes the account graph, as the settings
 * open it): its contact-information and primary-care-provider rows send their links through the
 * app's router, and each reaches its library's screen with the value the link carries.
 */
@RunWith(RobolectricTestRunner::class)
class AccountManagementLinksTest {

    @Test
    fun theContactInformationAndPrimaryCareProviderRowsOpenTheirScreens() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "v1/members/demographics/profile",
                """{"demographics":{"firstName":"Ann","lastName":"Lee","gender":"F","dateOfBirth":"1980-02-03",
                "memberId":"M1","pin":"1","relationship":"Subscriber","ecId":"E1","csPhoneNumber":"5550100",
                "address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"","city":"Pittsburgh","state":"PA",
                "postalCode":"15222","countryCode":"US","county":"Allegheny"}}}""")
            storeRestBody(backend.restUrl, "v1/members/health/services", """{"services":[{"name":"Kyruus"}]}""")
            storeRestBody(backend.restUrl, "v1/members/benefits/plans",
                """{"plans":[{"planName":"PPO","groupNumber":"G100","clientName":"Acme","clientNumber":"C200",
                "planYear":"current","planType":"Medical","productNumber":"P1","benefitProvider":"HM","marketCategory":"GROUP",
                "hcrProduct":"off","mediGapIndicator":"N","medicareAdvIndicator":"N"}]}""")
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
                .setup().get()
            // As ValrevioInitializer starts them.
            val services = testCommonServices(activity.application)
            SharedNetworkingLibrary.initialize(leagueCommonServices = services)
            SharedNetworkingLibrary.baseURL = backend.restUrl
            CommonLibrary.initialize(
                context = activity.application, platform = services.platform, tenantId = services.tenantId,
                apiConfig = services.environmentUtils.currentEnvironment.friendlyName,
                restEndpoint = services.environmentUtils.currentEnvironment.restEndpoint,
            )
            CommonLibrary.baseURL = backend.restUrl
            CILibrary.initialize(context = activity.application, leagueCommonServices = services)
            PCPLibrary.initialize(activity.application, leagueCommonServices = services)
            PCPLibrary.baseURL = backend.restUrl
            ACMLibrary.initialize(context = activity.application, leagueCommonServices = services)
            val host = NavHostFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
            val nav = host.navController
            // The main graph, started at account management (the settings' row opens it by its id).
            nav.graph = nav.navInflater.inflate(R.xml.main_nav_graph).apply {
                addDestination(nav.navInflater.inflate(R.xml.acm_library_nav_graph))
                setStartDestination(R.id.acm_library_nav_graph)
            }
            assertTrue(awaitText(activity, "Primary care provider pcp"))

            click(activity, "Contact information")
            assertTrue(host.childFragmentManager.primaryNavigationFragment is CIMainFragment)
            assertEquals("OFF", nav.currentBackStackEntry!!.arguments!!.getString("ci_library_market_type"))

            nav.popBackStack()
            assertTrue(awaitText(activity, "Primary care provider pcp"))
            click(activity, "Primary care provider pcp")
            assertTrue(host.childFragmentManager.primaryNavigationFragment is PCPLibraryFragment)
            assertEquals(true, nav.currentBackStackEntry!!.arguments!!.getBoolean("pcp_library_sso_type", false))
            // The background information row's link (ACMMainFragment's LBI) is held by the settings'
            // background info screen, a Hilt screen this plain activity can't host.
            assertTrue(nav.graph.hasDeepLink(android.net.Uri.parse("https://app.test/background-info")))
        } finally {
            backend.stop()
        }
    }

    private fun click(activity: AppCompatActivity, text: String) {
        ShadowLooper.idleMainLooper()
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        var at: SemanticsNode? = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        while (at != null && !at.config.contains(SemanticsActions.OnClick)) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }
}
