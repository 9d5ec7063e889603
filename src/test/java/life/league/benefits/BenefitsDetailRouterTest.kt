package life.league.benefits

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import java.lang.reflect.Proxy
import life.league.benefits.configuration.Benefits
import life.league.benefits.configuration.BenefitsSettings
import life.league.benefits.presentation.router.BenefitsDetailRouterFragment
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A benefit's link opens through the router, which hands the benefit on to its detail page and leaves the back stack. */
@RunWith(RobolectricTestRunner::class)
class BenefitsDetailRouterTest {

    @Test
    fun aBenefitsLinkOpensItsDetailPageWithTheLinksStatusAndTheRouterLeavesTheBackStack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        val services = Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
            when (method.name) {
                "getNavigationRouter" -> NavigationRouter("app.test")
                "getApplicationContext" -> activity.application
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
        Benefits.initialize(services, BenefitsSettings())
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app.test://benefits/medical?benefitStatus=past"))
        nav.setGraph(nav.createGraph(startDestination = R.id.benefits_benefits_router_fragment) {
            fragment<BenefitsDetailRouterFragment>(R.id.benefits_benefits_router_fragment) {
                action(R.id.benefits_action_router_to_detail_page_fragment) { destinationId = R.id.benefits_detail_page_fragment }
            }
            fragment<Fragment>(R.id.benefits_detail_page_fragment)
        }, bundleOf("category" to "medical", "benefitId" to "benefit-9", "android-support-nav:controller:deepLinkIntent" to link))
        ShadowLooper.idleMainLooper()

        val detail = nav.currentBackStackEntry!!
        assertEquals(R.id.benefits_detail_page_fragment, detail.destination.id)
        assertEquals("medical", detail.arguments!!.getString("category"))
        assertEquals("benefit-9", detail.arguments!!.getString("benefitId"))
        assertEquals("past", detail.arguments!!.getString("benefitStatus"))
        assertFalse(nav.popBackStack())
    }
}
