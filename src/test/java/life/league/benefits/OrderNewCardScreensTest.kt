/*
 * Runs the new-card order flow's fragments in a Robolectric activity, under a navigation graph
 * built in code, and drives them through Compose semantics. openFlow initializes Benefits with a
 * proxy that answers four service getters, attaches a NavHostFragment and installs the graph. Each
 * test then navigates straight to one step with that step's generated args and taps by visible
 * text through click. It checks the destination and the args handed to the next back-stack entry.
 * Tests that send an order start a LocalBackend and point the environment's REST endpoint at it;
 * the others use a local port where nothing listens.
 */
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
import life.league.genesis.commons.paceFrames
import okhttp3.OkHttpClient
import life.league.benefits.presentation.details.BenefitsDetailFragmentDirections
import life.league.benefits.presentation.ordernewcard.newaddress.NewAddressFragment
import life.league.benefits.presentation.ordernewcard.selectaddress.SelectAddressFragment
import life.league.benefits.presentation.ordernewcard.selectaddress.SelectAddressFragmentArgs
import life.league.benefits.presentation.ordernewcard.selectmember.SelectMemberFragment
import life.league.benefits.presentation.ordernewcard.summary.presentation.SummaryFragment
import life.league.benefits.presentation.ordernewcard.summary.presentation.SummaryFragmentArgs
import life.league.benefits.presentation.ordernewcard.success.OrderNewCardSuccessFragment
import life.league.benefits.presentation.ordernewcard.success.OrderNewCardSuccessFragmentArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import com.tellarel.thirdparty.valrevio.forms.typeInto
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.tapInPopup
import life.league.health.awaitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Ordering a new card, on the screens the flow opens (with the benefit as their argument): the
 * members step opened from the benefit's page, the new-address step, the summary that sends the
 * order, the confirmation page, and the sheet that cancels the order.
 */
@RunWith(RobolectricTestRunner::class)
class OrderNewCardScreensTest {

    /**
     * Every tracked event name with its parameters, in order; only the confirmation test reads it.
     */
    private val events = mutableListOf<Pair<String, Map<String, Any>?>>()
    private val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) { events += eventName to parameters }
        override fun setUserId(userId: String) = Unit
    }
    /**
     * Passed as the flow's benefit argument to every step the tests open.
     */
    private val benefit = WalletBenefit("benefit-9", "card-1", "Medical", "vendor", "category", "medical", "wallet")
    /**
     * The theme is set on the activity before setup, so it is in place when the activity is
     * created.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
        .setup().get()
    /**
     * Added to the activity's content in openFlow; its navController is the one each test drives.
     */
    private val host = NavHostFragment()
    /**
     * Destination ids generated at runtime. Only the benefit page and the actions use resource
     * ids, and generateViewId keeps these distinct within the graph.
     */
    private val success = View.generateViewId()
    private val step = View.generateViewId()
    private val error = View.generateViewId()
    private val selectMember = View.generateViewId()
    private val newAddress = View.generateViewId()
    private val summary = View.generateViewId()
    private val selectAddress = View.generateViewId()
    private val ada = OrderNewCardMember("u-1", "Ada Example")
    private val sam = OrderNewCardMember("u-2", "Sam Example")
    /**
     * Two members with an empty second address line; most steps start from this order.
     */
    private val order = OrderNewCardData("benefit-9", OrderNewCardAddress("1 Main St", "", "Toronto", "ON", "M5V 1A1"), listOf(ada, sam))

    /**
     * The order flow's graph, joined by the actions its directions name: the benefit's page opens
     * the members step, whose next step (the address choice) stands as a plain step here.
     */
    private fun openFlow(restUrl: String = "http://127.0.0.1:9/"): NavController {
        // A dynamic proxy answers the analytics tracker, the application context, an environment
        // whose REST endpoint is restUrl, and a fresh OkHttpClient. Any other getter throws with
        // its method name, so an unexpected dependency shows up as a failure.
        val services = Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
            when (method.name) {
                "getAnalyticsTracker" -> analytics
                "getApplicationContext" -> activity.application
                "getEnvironmentUtils" -> EnvironmentUtils(activity, "life.league.iel", Environment(name = "local", restEndpoint = restUrl), MoshiJsonAdapter())
                "getHttpClient" -> OkHttpClient()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
        // Called on every openFlow with this test's services, so the REST endpoint follows the
        // restUrl argument.
        Benefits.initialize(services, BenefitsSettings())
        // commitNow attaches the host at once, so its navController exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        // The start destination is the benefit page as a plain Fragment; each step fragment is
        // wired only to the actions the tests follow from it.
        nav.graph = nav.createGraph(startDestination = R.id.benefits_detail_page_fragment) {
            // Joined to the members step, so the generated direction from
            // BenefitsDetailFragmentDirections lands there.
            fragment<Fragment>(R.id.benefits_detail_page_fragment) { action(R.id.toWalletOrderNewCardFragment) { destinationId = selectMember } }
            // An empty Fragment reached by the members step's next action; the cancel-sheet test
            // also opens it to have a fragment to show the sheet from.
            fragment<Fragment>(step)
            fragment<SelectMemberFragment>(selectMember) { action(R.id.action_to_selectAddressFragment) { destinationId = step } }
            fragment<SelectAddressFragment>(selectAddress) {
                action(R.id.action_to_summaryFragment) { destinationId = summary }
                action(R.id.action_to_newAddressFragment) { destinationId = newAddress }
            }
            fragment<NewAddressFragment>(newAddress) { action(R.id.action_to_summaryFragment) { destinationId = summary } }
            // The summary leads either to the confirmation or to the error page, depending on how
            // the order call ends.
            fragment<SummaryFragment>(summary) {
                action(R.id.action_to_orderNewCardSuccessFragment) { destinationId = success }
                action(R.id.action_to_errorFragment) { destinationId = error }
            }
            fragment<OrderNewCardSuccessFragment>(success)
            // The error page's retry leads to the same confirmation destination.
            fragment<OrderNewCardErrorFragment>(error) { action(R.id.action_to_successFragment) { destinationId = success } }
        }
        return nav
    }

    @Test
    fun theBenefitPageOpensTheMembersStepWhichHandsOnOnlyTheCheckedMembers() {
        val nav = openFlow()
        // The direction carries the order with both members and the benefit.
        nav.navigate(BenefitsDetailFragmentDirections.toWalletOrderNewCardFragment(order, benefit))
        assertTrue(awaitText(activity, activity.getString(R.string.benefits_who_needs_a_new_card)))

        // Next with no member checked must keep the flow on the members step and show the prompt
        // to select one.
        click(activity.getString(R.string.genesis_next))
        assertTrue(awaitText(activity, activity.getString(R.string.benefits_select_one_or_more_members_to_continue)))
        assertEquals(selectMember, nav.currentDestination?.id)

        // Checking only one of the two members should hand on just that member.
        click(sam.name)
        click(activity.getString(R.string.genesis_next))
        // Lets work posted to the main looper run before the destination is read.
        ShadowLooper.idleMainLooper()
        assertEquals(step, nav.currentDestination?.id)
        // The next entry's arguments are read as SelectAddressFragmentArgs, the args of the
        // address choice the action leads to.
        assertEquals(listOf(sam), SelectAddressFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).orderNewCardData.members)
    }

    @Test
    fun theAddressStepHandsTheChosenDefaultAddressOnToTheSummary() {
        val nav = openFlow()
        // Navigates by id with bundled args, skipping the members step.
        nav.navigate(selectAddress, SelectAddressFragmentArgs(order, benefit).toBundle())
        assertTrue(awaitText(activity, activity.getString(R.string.benefits_default_address)))

        click(activity.getString(R.string.benefits_default_address))
        click(activity.getString(R.string.genesis_next))
        ShadowLooper.idleMainLooper()
        assertEquals(summary, nav.currentDestination?.id)
        val handedOn = SummaryFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals(order.mainAddress, handedOn.orderNewCardData.mainAddress)
        // Choosing the default address keeps the order's main address and marks it as not new.
        assertFalse(handedOn.isNewAddress)
    }

    @Test
    fun aNewAddressWithItsRequiredFieldsEmptyStaysOnItsStepWithTheirErrors() {
        val nav = openFlow()
        // The new-address step takes the same args as the address choice.
        nav.navigate(newAddress, SelectAddressFragmentArgs(order, benefit).toBundle())
        assertTrue(awaitText(activity, activity.getString(R.string.benefits_choose_a_new_address)))

        // Next with every field empty must show the city and zip errors and stay on the step.
        click(activity.getString(R.string.genesis_next))
        assertTrue(awaitText(activity, activity.getString(R.string.benefits_city_error)))
        assertTrue(awaitText(activity, activity.getString(R.string.benefits_zip_code_error)))
        assertEquals(newAddress, nav.currentDestination?.id)
    }

    @Test
    fun aNewAddressWithItsStateChosenGoesOnToTheSummaryAsTheOrdersNewAddress() {
        // The menu's popup polls its place on every frame: frames are paced so the looper can idle.
        paceFrames()
        val nav = openFlow()
        nav.navigate(newAddress, SelectAddressFragmentArgs(order, benefit).toBundle())
        awaitOnMainLooper { activity.getString(R.string.benefits_choose_a_new_address) in activity.window.decorView.composeLabels() }

        // Fills text fields by their index on the screen. Index 1 is left untouched, and the
        // expected address below has an empty second line.
        typeInto(activity, 0, "9 Elm St")
        typeInto(activity, 2, "Albany")
        typeInto(activity, 3, "12207")
        // The state from the select input's menu, which opens in a popup window of its own.
        activity.window.decorView.tapCompose(activity.getString(R.string.benefits_select_a_state_label))
        // The state is picked from the popup by its display name; the handed-on address holds the
        // two-letter code, as the assertion below expects.
        tapInPopup(activity.getString(life.league.core.R.string.core_new_york))
        click(activity.getString(R.string.genesis_next))

        // Waits on the main looper for the summary to become current before reading its args.
        awaitOnMainLooper { nav.currentDestination?.id == summary }
        val handedOn = SummaryFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals(OrderNewCardAddress("9 Elm St", "", "Albany", "NY", "12207"), handedOn.orderNewCardData.mainAddress)
        // The new address replaces only the main address; both members pass through unchanged.
        assertEquals(order.members, handedOn.orderNewCardData.members)
        assertTrue(handedOn.isNewAddress)
    }

    @Test
    fun theSummarySendsTheOrderToTheBackendAndMovesToTheConfirmation() {
        // A backend of its own for this test, stopped in finally even when an assertion fails.
        val backend = LocalBackend().start()
        try {
            val nav = openFlow(backend.restUrl)
            nav.navigate(summary, SummaryFragmentArgs(order, isNewAddress = true, walletBenefit = benefit).toBundle())
            // With isNewAddress true, the summary shows the new-address label.
            assertTrue(awaitText(activity, activity.getString(R.string.benefits_new_address_label)))

            click(activity.getString(R.string.benefits_order_card_button_label))
            assertTrue(awaitText(activity, activity.getString(R.string.benefits_order_new_card_success_title)))
            assertEquals(success, nav.currentDestination?.id)
            // The body under the order path must carry the benefit id and the street.
            assertTrue(backend.store.restBodies.getValue("/v1/id-cards").contains("benefit-9"))
            assertTrue(backend.store.restBodies.getValue("/v1/id-cards").contains("1 Main St"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theConfirmationShowsAndCloseReturnsToTheBenefitPage() {
        val nav = openFlow()
        nav.navigate(success, OrderNewCardSuccessFragmentArgs(benefit).toBundle())

        assertTrue(awaitText(activity, activity.getString(R.string.benefits_order_new_card_success_title)))
        assertTrue(awaitText(activity, activity.getString(R.string.benefits_order_new_card_success_description)))
        // The confirmation screen must track its own view event; the check searches the text of
        // every collected event.
        assertTrue(events.toString().contains("order a new card success screen"))

        click(activity.getString(R.string.genesis_core_close))
        ShadowLooper.idleMainLooper()
        // Close pops back to the graph's start destination, the benefit page.
        assertEquals(R.id.benefits_detail_page_fragment, nav.currentDestination?.id)
    }

    @Test
    fun cancellingTheOrderFromItsSheetReturnsToTheBenefitPage() {
        val nav = openFlow()
        // Opens the plain step only to have a current fragment from which to show the cancel
        // sheet.
        nav.navigate(step)
        ShadowLooper.idleMainLooper()
        // primaryNavigationFragment is the host's current destination fragment; the sheet is shown
        // from it with this test's benefit and tracker.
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
            // A one-member order of its own, handed to the error page as the order to retry.
            val order = OrderNewCardData(
                benefitId = "benefit-9",
                mainAddress = OrderNewCardAddress("1 Main St", "", "Toronto", "ON", "M5V 1A1"),
                members = listOf(OrderNewCardMember("u-1", "Ada Example")),
            )
            nav.navigate(error, OrderNewCardErrorFragmentArgs(order, benefit).toBundle())
            assertTrue(awaitText(activity, activity.getString(R.string.benefits_generic_error_text)))

            // Retry must send the order to the backend again and reach the confirmation.
            click(activity.getString(R.string.benefits_order_new_card_error_retry_button))
            assertTrue(awaitText(activity, activity.getString(R.string.benefits_order_new_card_success_title)))
            assertEquals(success, nav.currentDestination?.id)
            assertTrue(backend.store.restBodies.getValue("/v1/id-cards").contains("benefit-9"))
        } finally {
            backend.stop()
        }
    }

    /**
     * Taps the first clickable Compose node whose own or descendants' text or content description
     * equals the given text exactly. It searches the activity window first and then every shown
     * dialog, so bottom sheets can be reached. firstNotNullOf throws NoSuchElementException when
     * nothing matches.
     */
    private fun click(text: String) {
        // Collects the Compose roots under a view, depth first; a view that is itself a root is
        // not searched further.
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // A node is checked before its children, so a clickable parent wins over a labelled child
        // inside it.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (texts(n) + descriptions(n)).any { it == text } }
                ?: node.children.firstNotNullOfOrNull(::find)
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
        val node = windows.flatMap(::roots).firstNotNullOf { find(it.semanticsOwner.rootSemanticsNode) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Every content description of a node and its whole subtree, in depth-first order.
     */
    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap(::descriptions)

    /**
     * Every text of a node and its subtree; one node's Text property may hold several entries.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
