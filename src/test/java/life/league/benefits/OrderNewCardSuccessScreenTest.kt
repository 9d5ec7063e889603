package life.league.benefits

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import android.view.View
import android.view.ViewGroup
import com.tellarel.thirdparty.capability.highmark.awaitText
import java.lang.reflect.Proxy
import life.league.benefits.configuration.Benefits
import life.league.benefits.configuration.BenefitsSettings
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.success.OrderNewCardSuccessFragment
import life.league.benefits.presentation.ordernewcard.success.OrderNewCardSuccessFragmentArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The last page of ordering a new card, opened the way the flow opens it (with the benefit as its
 * argument): it shows the confirmation, counts the view, and Close returns to the benefit's page.
 */
@RunWith(RobolectricTestRunner::class)
class OrderNewCardSuccessScreenTest {

    @Test
    fun theConfirmationShowsAndCloseReturnsToTheBenefitPage() {
        val events = mutableListOf<Pair<String, Map<String, Any>?>>()
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) { events += eventName to parameters }
            override fun setUserId(userId: String) = Unit
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        val services = Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
            when (method.name) {
                "getAnalyticsTracker" -> analytics
                "getApplicationContext" -> activity.application
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
        Benefits.initialize(services, BenefitsSettings())

        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        val success = View.generateViewId()
        nav.graph = nav.createGraph(startDestination = R.id.benefits_detail_page_fragment) {
            fragment<Fragment>(R.id.benefits_detail_page_fragment)
            fragment<OrderNewCardSuccessFragment>(success)
        }
        val benefit = WalletBenefit("benefit-9", "card-1", "Medical", "vendor", "category", "medical", "wallet")
        nav.navigate(success, OrderNewCardSuccessFragmentArgs(benefit).toBundle())

        assertTrue(awaitText(activity, activity.getString(R.string.benefits_order_new_card_success_title)))
        assertTrue(events.toString().contains("order a new card success screen"))

        click(activity.window.decorView, activity.getString(R.string.genesis_core_close))
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.benefits_detail_page_fragment, nav.currentDestination?.id)
    }

    private fun click(view: View, text: String) {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).any { it == text } }
                ?: node.children.firstNotNullOfOrNull(::find)
        val node = roots(view).firstNotNullOf { find(it.semanticsOwner.rootSemanticsNode) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
