package life.league.benefits

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import android.view.View
import android.view.ViewGroup
import com.tellarel.thirdparty.capability.highmark.awaitText
import java.lang.reflect.Proxy
import life.league.benefits.configuration.Benefits
import life.league.benefits.configuration.BenefitsSettings
import life.league.benefits.presentation.ordernewcard.cancelorder.displayCancelOrderBottomSheet
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.error.OrderNewCardErrorFragment
import life.league.benefits.presentation.ordernewcard.error.OrderNewCardErrorFragmentArgs
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import backend.LocalBackend
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import okhttp3.OkHttpClient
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Ordering a new card, on the screens the flow opens (with the benefit as their argument): the
 * confirmation page, and the sheet that cancels the order; both end on the benefit's page.
 */
@RunWith(RobolectricTestRunner::class)
class OrderNewCardScreensTest {

    private val events = mutableListOf<Pair<String, Map<String, Any>?>>()
    private val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) { events += eventName to parameters }
        override fun setUserId(userId: String) = Unit
    }
    private val benefit = WalletBenefit("benefit-9", "card-1", "Medical", "vendor", "category", "medical", "wallet")
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
        .setup().get()
    private val host = NavHostFragment()
    private val success = View.generateViewId()
    private val step = View.generateViewId()
    private val error = View.generateViewId()

    /** The order flow's graph as far as these screens need it: the benefit's page, then a step of the flow. */
    private fun openFlow(restUrl: String = "http://127.0.0.1:9/"): NavController {
        val services = Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
            when (method.name) {
                "getAnalyticsTracker" -> analytics
                "getApplicationContext" -> activity.application
                "getEnvironmentUtils" -> EnvironmentUtils(activity, "life.league.iel", Environment(name = "local", restEndpoint = restUrl), MoshiJsonAdapter())
                "getHttpClient" -> OkHttpClient()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
        Benefits.initialize(services, BenefitsSettings())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        nav.graph = nav.createGraph(startDestination = R.id.benefits_detail_page_fragment) {
            fragment<Fragment>(R.id.benefits_detail_page_fragment)
            fragment<Fragment>(step)
            fragment<OrderNewCardSuccessFragment>(success)
            fragment<OrderNewCardErrorFragment>(error) { action(R.id.action_to_successFragment) { destinationId = success } }
        }
        return nav
    }

    @Test
    fun theConfirmationShowsAndCloseReturnsToTheBenefitPage() {
        val nav = openFlow()
        nav.navigate(success, OrderNewCardSuccessFragmentArgs(benefit).toBundle())

        assertTrue(awaitText(activity, activity.getString(R.string.benefits_order_new_card_success_title)))
        assertTrue(events.toString().contains("order a new card success screen"))

        click(activity.getString(R.string.genesis_core_close))
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.benefits_detail_page_fragment, nav.currentDestination?.id)
    }

    @Test
    fun cancellingTheOrderFromItsSheetReturnsToTheBenefitPage() {
        val nav = openFlow()
        nav.navigate(step)
        ShadowLooper.idleMainLooper()
        host.childFragmentManager.primaryNavigationFragment!!.displayCancelOrderBottomSheet(benefit, analytics)

        assertTrue(awaitText(activity, activity.getString(R.string.benefits_cancel_order_title)))
        click(activity.getString(R.string.benefits_cancel_order_cancel_button))
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.benefits_detail_page_fragment, nav.currentDestination?.id)
    }

    @Test
    fun retryingAFailedOrderSendsItAgainAndMovesToTheConfirmation() {
        val backend = LocalBackend().start()
        try {
            val nav = openFlow(backend.restUrl)
            val order = OrderNewCardData(
                benefitId = "benefit-9",
                mainAddress = OrderNewCardAddress("1 Main St", "", "Toronto", "ON", "M5V 1A1"),
                members = listOf(OrderNewCardMember("u-1", "Ada Example")),
            )
            nav.navigate(error, OrderNewCardErrorFragmentArgs(order, benefit).toBundle())
            assertTrue(awaitText(activity, activity.getString(R.string.benefits_generic_error_text)))

            click(activity.getString(R.string.benefits_order_new_card_error_retry_button))
            assertTrue(awaitText(activity, activity.getString(R.string.benefits_order_new_card_success_title)))
            assertEquals(success, nav.currentDestination?.id)
            assertTrue(backend.store.restBodies.getValue("/v1/id-cards").contains("benefit-9"))
        } finally {
            backend.stop()
        }
    }

    private fun click(text: String) {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).any { it == text } }
                ?: node.children.firstNotNullOfOrNull(::find)
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
        val node = windows.flatMap(::roots).firstNotNullOf { find(it.semanticsOwner.rootSemanticsNode) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
