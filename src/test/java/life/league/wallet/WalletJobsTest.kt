/*
 * Exercises the wallet's screens and view models with Robolectric against a LocalBackend, reached
 * through a signed-in socket API, with REST calls sent to the backend's REST address. setUp starts
 * the backend and seeds one wallet record with a store credit of 10.0 and one active card. Tests
 * replace or add records before building what they check. walletActivity runs Wallet.initialize
 * before any wallet fragment is added, and orderFlow and dependentsFlow build the nav graphs the
 * flow tests navigate in. Screens are checked by polling: awaitComposeShown idles the main looper
 * and lays out the compose root until a label appears.
 */
package life.league.wallet

import android.os.Looper
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import life.league.genesis.commons.paceFrames
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.model.WalletCategoriesCardStatus
import life.league.wallet.ordernewcard.success.OrderNewCardSuccessFragment
import life.league.wallet.ordernewcard.error.OrderNewCardErrorFragment
import life.league.wallet.dependents.dex.DependentInviteEmailFragmentArgs
import life.league.wallet.dependents.landing.ManageDependentsLandingFragmentArgs
import life.league.wallet.dependents.dependentforms.add.AddDependentRelationshipFragmentDirections
import life.league.wallet.dependents.dependentforms.edit.EditDependentFormFragmentArgs
import life.league.wallet.ordernewcard.newaddress.NewAddressFragment
import com.tellarel.thirdparty.valrevio.forms.formTexts
import com.tellarel.thirdparty.valrevio.forms.typeInto
import life.league.wallet.ordernewcard.error.OrderNewCardErrorFragmentArgs
import life.league.wallet.ordernewcard.selectaddress.SelectAddressFragment
import life.league.wallet.ordernewcard.selectaddress.SelectAddressFragmentArgs
import life.league.wallet.ordernewcard.selectmember.SelectMemberFragment
import life.league.wallet.ordernewcard.summary.presentation.SummaryFragment
import life.league.wallet.ordernewcard.summary.presentation.SummaryFragmentArgs
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.wallet.ordernewcard.success.OrderNewCardSuccessFragmentArgs
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import life.league.core.model.Environment
import life.league.core.navigation.CoreNavigation
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.tapComposeRole
import life.league.genesis.commons.tapInPopup
import life.league.wallet.configuration.Wallet
import life.league.wallet.configuration.WalletSettings
import life.league.wallet.landing.presentation.WalletLandingFragment
import life.league.wallet.landing.presentation.WalletLandingFragmentDirections
import life.league.wallet.carddetails.WalletCardDetailFragment
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.wallet.carddetails.WalletCardDetailFragmentDirections
import life.league.wallet.error.presentation.ErrorFragment
import life.league.wallet.error.presentation.model.ButtonAction
import life.league.wallet.error.presentation.model.ButtonActionType
import life.league.wallet.error.presentation.model.WalletErrorViewData
import life.league.wallet.coverage.presentation.CoverageFragment
import life.league.wallet.dependentcard.DependentWalletCardFragment
import life.league.wallet.dependentcard.DependentWalletCardFragmentArgs
import life.league.wallet.dependents.dependentforms.add.AddDependentFormFragmentDirections
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.health.texts
import life.league.wallet.dependents.dependentdetails.DependentDetailsFragment
import life.league.wallet.dependents.dependentdetails.DependentDetailsFragmentArgs
import life.league.wallet.featureflags.WalletFeatureFlags
import life.league.wallet.navigation.WalletDeepLinker
import life.league.wallet.navigation.WalletPaths
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import android.view.View
import android.widget.ImageView
import java.lang.reflect.Proxy
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.util.FileUtils
import life.league.core.util.StringProvider
import life.league.messaging.FakeAndroidKeyStore
import life.league.wallet.carddetails.PrintableCardTransformation
import life.league.wallet.carddetails.WalletCardDetailViewModel
import life.league.wallet.cardview.WalletCardView
import life.league.wallet.configuration.PolicyInformationDetailsConfiguration
import life.league.wallet.coverage.data.api.DefaultProvidersApi
import life.league.wallet.coverage.domain.GetProviderServicesUseCase
import life.league.wallet.coverage.data.repository.DefaultProvidersRepository
import life.league.wallet.coverage.presentation.CoverageController
import life.league.wallet.usecases.SaveTempBitmapCardsUseCase
import life.league.wallet.usecases.UserUseCase
import life.league.wallet.usecases.WalletUseCases
import life.league.wallet.dependents.dex.DependentInviteViewModel
import life.league.wallet.dependents.landing.ManageDependentsLandingViewModel
import life.league.wallet.usecases.FetchDependentUseCase
import life.league.wallet.usecases.FetchManageDependentsActionsUseCase
import life.league.wallet.repository.ManageDependentsRepository
import androidx.lifecycle.viewModelScope
import backend.LocalBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.core.json.MoshiJsonAdapter
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.wallet.carddetails.addcredit.domain.RedeemPromoCodeUseCase
import life.league.wallet.carddetails.addcredit.presentation.WalletCardAddCreditViewModel
import life.league.wallet.carddetails.addcredit.repository.RedeemPromoCodeRepository
import life.league.core.analytics.AnalyticsTracker
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.SessionUtils
import life.league.wallet.carddetails.livebalances.data.repository.LiveBalancesRepository
import life.league.wallet.carddetails.livebalances.domain.GetLiveBalancesUseCase
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.landing.domain.WalletCategoriesUseCase
import life.league.wallet.landing.presentation.WalletLandingViewModel
import life.league.wallet.landing.repository.WalletCategoriesRepository
import life.league.wallet.repository.WalletRepositoryImpl
import life.league.wallet.usecases.GetWalletItemIdIfNeededUseCase
import life.league.wallet.utils.ResourceProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import life.league.wallet.model.CardImages
import life.league.wallet.model.GenericCard
import life.league.wallet.model.ImageContent
import life.league.wallet.model.ImageSourceType
import life.league.wallet.ordernewcard.cancelorder.CancelOrderBottomSheetView

/**
 * The wallet's jobs through the socket API and the backend replacement: list the cards (the landing), open one,
 * redeem a promo code for store credit, and see a benefit's live balances.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    /**
     * Started in setUp before each test and stopped in tearDown.
     */
    private lateinit var backend: LocalBackend
    /**
     * Set in setUp; the lazy repository below needs it assigned first.
     */
    private lateinit var api: API
    private val logger = WalletLogger()

    private val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
        override fun setUserId(userId: String) = Unit
    }

    /**
     * Lazy because property initializers run when the test object is built, before setUp assigns
     * api. The first use inside a test builds the repository with that test's api.
     */
    private val userRepository by lazy {
        val context = RuntimeEnvironment.getApplication()
        UserRepositoryImpl(context, api, SessionUtils(context), analytics, jsonAdapter = MoshiJsonAdapter())
    }

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        api = signedInApi(RuntimeEnvironment.getApplication(), backend)
        // The default wallet: a store credit of 10.0 and one active card c1 with wallet item w1.
        // Tests that open other cards overwrite this key, and the redeem tests add 25.0 to this
        // balance.
        backend.store.records["wallet:user-1"] = JSONObject()
            .put("personal_store_credit_balance", JSONObject().put("currency", "USD").put("amount", 10.0).put("wallet_item_id", "credit"))
            .put("benefit_cards", JSONArray().put(
                JSONObject().put("id", "c1").put("wallet_item_id", "w1").put("type", "benefit")
                    .put("status", "active").put("title", "Dental").put("show_user_benefit_live_balances", true)
            ))
    }

    @After
    fun tearDown() {
        // The safe call skips the disconnect when the session holds no web socket.
        api.webSocket?.disconnect()
        backend.stop()
    }

    /** An activity with the wallet started the way the app starts it (Wallet.initialize on this test's API and backend). */
    private fun walletActivity(
        navigation: CoreNavigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreNavigation::class.java)) { _, _, _ -> null } as CoreNavigation,
    ): FragmentActivity {
        // The activity is fully set up before Wallet.initialize, which takes it as its last
        // argument. The default navigation answers every call with null.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The environment's REST endpoint is the backend's REST address, so REST requests such as
        // the card order land in the backend's record store.
        Wallet.initialize(
            FeatureFlagsRepository(activity, "wallet_test_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags), navigation,
            userRepository, analytics, api, SessionUtils(activity), WalletSettings("app.test", showBenefitDetailChatMenuOption = false,
                showBenefitDetailFeedbackComponent = false),
            EnvironmentUtils(activity, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter()),
            OkHttpClient(), activity,
        )
        return activity
    }

    /** The deep linker Wallet.initialize hands the app's navigation, with the new manage-dependents flag on (the keystore installed). */
    private fun walletLinker(activity: FragmentActivity) = WalletDeepLinker(
        FeatureFlagsRepository(activity, "wallet_test_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
            .apply { save(WalletFeatureFlags.INSTANCE.newManageDependents, true) }
    )

    /** Idles the main looper (laying out the fragment's compose view) until [label] is shown. */
    private fun awaitComposeShown(activity: FragmentActivity, fragment: androidx.fragment.app.Fragment, label: String) {
        // Gives up after 30 seconds of wall time, with a message listing every label shown.
        val deadline = System.currentTimeMillis() + 30_000
        while (label !in activity.window.decorView.composeLabels()) {
            check(System.currentTimeMillis() < deadline) { "shown: ${activity.window.decorView.composeLabels()}" }
            // Advances the looper clock by 20 ms, so posts delayed up to then run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (fragment.view as? ViewRootForTest ?: (fragment.view as ViewGroup).getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
            // Gives real time to work on other threads, such as collection on the IO dispatcher.
            Thread.sleep(10)
        }
    }

    /** The flow's first outcome; replies come through the main looper, so it is run while waiting. */
    private fun <T> firstOf(flow: Flow<Outcome<T>>): Outcome<T> {
        // Collected on the IO dispatcher; first() ends collection after the first outcome.
        val result = CoroutineScope(Dispatchers.IO).async { flow.first() }
        awaitOnMainLooper { result.isCompleted }
        // The deferred has already completed, so await returns at once, rethrowing if the
        // collection failed.
        return runBlocking { result.await() }
    }

    @Test
    fun theLandingFragmentShowsTheCardsUnderATabForEachStatus() {
        // One section, "health", with two benefit items: w1 active and w2 inactive. The landing
        // therefore has two status tabs with one card each.
        backend.store.records["wallet_sections:user-1"] = JSONObject().put("items_sectioned", JSONArray().put(
            JSONObject().put("section_id", "benefits").put("sections", JSONArray().put(
                JSONObject().put("section_id", "health").put("name", JSONObject().put("text", "Health"))
                    .put("wallet_items", JSONArray().put(JSONObject().put("type", "benefit").put("wallet_item_id", "w1")
                        .put("benefit_id", "b-w1").put("title", "Dental").put("status", "active"))
                        .put(JSONObject().put("type", "benefit").put("wallet_item_id", "w2")
                            .put("benefit_id", "b-w2").put("title", "Vision").put("status", "inactive")))
            ))
        ))
        val activity = walletActivity()
        val fragment = WalletLandingFragment().apply { arguments = Bundle() }
        // Added straight to the activity's content, with no nav host.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fun awaitShown(label: String) = awaitComposeShown(activity, fragment, label)
        // Two statuses: a tab each, the active one first.
        awaitShown("Dental")
        // The section's name in upper case, followed by its card count on the active tab: one
        // card, so "(1)".
        assertTrue("HEALTH (1)" in activity.window.decorView.composeLabels())
        // The inactive card sits on the other tab.
        assertTrue("Vision" !in activity.window.decorView.composeLabels())
        // The past tab is found by its string resource label.
        activity.window.decorView.tapCompose(activity.getString(R.string.wallet_landing_tab_card_status_past))
        awaitShown("Vision")
        // Index 1 is the second tab, the past one.
        assertEquals(1, fragment.viewModel.uiState.value.selectedTab)
    }

    @Test
    fun aCardWhoseBase64LogoIsNoImageStillShowsOnTheLanding() {
        // The logo is valid Base64 ("no image"), but its bytes are no image a decoder takes: as on
        // a device, they decode to null (Robolectric's decoder otherwise hands back a stand-in bitmap).
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        // The same single active card, with a base64 logo entry that carries a description.
        backend.store.records["wallet_sections:user-1"] = JSONObject().put("items_sectioned", JSONArray().put(
            JSONObject().put("section_id", "benefits").put("sections", JSONArray().put(
                JSONObject().put("section_id", "health").put("name", JSONObject().put("text", "Health"))
                    .put("wallet_items", JSONArray().put(JSONObject().put("type", "benefit").put("wallet_item_id", "w1")
                        .put("benefit_id", "b-w1").put("title", "Dental").put("status", "active")
                        .put("benefit_logo", JSONObject().put("type", "base64")
                            .put("src", "data:image/png;base64,bm8gaW1hZ2U=").put("description", "Dental logo"))))
            ))
        ))
        val activity = walletActivity()
        val fragment = WalletLandingFragment().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // decodeByteArray gives null for a logo that is no image; the card still draws without it.
        awaitComposeShown(activity, fragment, "Dental")
    }

    @Test
    fun aCardOpenedFromTheLandingShowsItsDetail() {
        // The landing's section lists wallet item w1 with benefit id b-w1.
        backend.store.records["wallet_sections:user-1"] = JSONObject().put("items_sectioned", JSONArray().put(
            JSONObject().put("section_id", "benefits").put("sections", JSONArray().put(
                JSONObject().put("section_id", "health").put("name", JSONObject().put("text", "Health"))
                    .put("wallet_items", JSONArray().put(JSONObject().put("type", "benefit").put("wallet_item_id", "w1")
                        .put("benefit_id", "b-w1").put("title", "Dental").put("status", "active")))
            ))
        ))
        // Replaces the default wallet with card b-w1, its title and subtitle, and live balances
        // switched on in its content configuration. No live_balances record exists for it.
        backend.store.records["wallet:user-1"] = JSONObject().put("benefit_cards", JSONArray().put(
            JSONObject().put("id", "b-w1").put("wallet_item_id", "w1").put("type", "benefit").put("status", "active")
                .put("title", "Dental Plus").put("subtitle", "Acme Dental")
                .put("content_configuration", JSONObject().put("show_user_benefit_live_balances", true))
        ))
        FakeAndroidKeyStore.install() // the user's name is kept in encrypted preferences
        val activity = walletActivity()
        // The landing hands on the chosen card the way its fragment navigates to the detail.
        val context = RuntimeEnvironment.getApplication()
        // Built directly, with a null first argument and the shared user repository.
        val landing = WalletLandingViewModel(
            null,
            GetWalletItemIdIfNeededUseCase(WalletRepositoryImpl(api, logger)),
            WalletCategoriesUseCase(userRepository, WalletCategoriesRepository(api, logger)),
            userRepository,
            ResourceProvider(context.resources, context.theme),
        )
        awaitOnMainLooper { landing.uiState.value.walletLandingState is Loaded }
        // The first tab holds the active card.
        val tab = (landing.uiState.value.walletLandingState as Loaded).data.benefitStatusTabs.first()
        // single() fails if the tab holds more than one category or item, so the seeded section
        // must be the only source.
        landing.navigateToBenefitDetail("health", tab.walletCategories.single().items.single())
        // Set by the call above; !! fails if the landing did not record a navigation.
        val benefit = landing.uiState.value.navigateToBenefitDetail!!.walletBenefit
        // Stops the landing's work before the detail fragment is added.
        landing.viewModelScope.cancel()

        val fragment = WalletCardDetailFragment().apply {
            // The same generated directions the landing fragment uses, carrying the benefit id,
            // the wallet card id and the benefit itself.
            arguments = WalletLandingFragmentDirections.toWalletCardDetailFragment(
                benefitId = benefit.id, cardId = benefit.walletCardId, card = benefit,
            ).arguments
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The card the backend keeps for that wallet item: its title heads the detail, its subtitle is in the toolbar.
        awaitOnMainLooper { "Dental Plus" in texts(fragment.requireView()) }
        // The toolbar's first child is a compose root, laid out on each pass before its labels are
        // read.
        val toolbar = fragment.requireView().findViewById<ViewGroup>(R.id.toolbar)!!
        awaitOnMainLooper {
            (toolbar.getChildAt(0) as? ViewRootForTest)?.measureAndLayoutForTest()
            "Acme Dental" in toolbar.composeLabels()
        }
        // The backend keeps no live balances for the card, so their request fails and the detail says so.
        val liveBalancesError = activity.getString(R.string.wallet_live_balances_generic_error_title)
        awaitOnMainLooper {
            // Every compose root in the fragment is laid out on each pass, since the error may
            // show in any of them.
            fragment.requireView().allViews.filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            liveBalancesError in fragment.requireView().composeLabels()
        }
    }

    @Test
    fun aClaimsPlanProgressLinkOpensTheWalletLandingAndMovesOnToThatCardsDetail() {
        val benefitId = "5f0c1a2b3c4d5e6f708192a3b4c5d6e7" // a wallet item id, which the landing hands on as it is
        // Both id and wallet_item_id are this value, so the card the link names is the one the
        // wallet returns.
        backend.store.records["wallet:user-1"] = JSONObject().put("benefit_cards", JSONArray().put(
            JSONObject().put("id", benefitId).put("wallet_item_id", benefitId).put("type", "benefit").put("status", "active")
                .put("title", "Dental Plus").put("subtitle", "Acme Dental")
        ))
        FakeAndroidKeyStore.install() // the user's name is kept in encrypted preferences
        // The app's navigation, on which Wallet.initialize registers the wallet's deep linker.
        val navigation = life.league.core.navigation.BasicCoreNavigation()
        val activity = walletActivity(navigation)
        val host = androidx.navigation.fragment.NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        // The main graph holds the wallet graph; here it sits under a plain start in place of the home.
        val main = nav.navInflater.inflate(R.xml.main_nav_graph)
        // Removed from the main graph first, because NavGraph.addDestination refuses a node that
        // still has a parent.
        val wallet = main.findNode(R.id.wallet_nav_graph)!!.also { main.remove(it) }
        // The claim detail stands as the start, with the wallet graph added beside it, so the link
        // navigates from a claims screen.
        nav.graph = nav.createGraph(startDestination = R.id.claims_claimdetailfragment) {
            fragment<androidx.fragment.app.Fragment>(R.id.claims_claimdetailfragment)
        }.apply { addDestination(wallet) }

        // As the claim details hands its plan-progress link (ClaimsPath.PlanProgress) to the app's navigation.
        assertTrue(navigation.navigateToDeeplink(activity, "/benefits/$benefitId", false, false, null, null, nav, null))
        awaitOnMainLooper {
            // The landing's compose screen hands the card on when it is laid out.
            (host.childFragmentManager.primaryNavigationFragment?.view as? ViewGroup)?.let { (it as? ViewRootForTest ?: it.getChildAt(0) as? ViewRootForTest)?.measureAndLayoutForTest() }
            nav.currentDestination?.id == R.id.walletCardDetailFragment
        }
        assertEquals(R.id.claims_claimdetailfragment, nav.previousBackStackEntry?.destination?.id) // the landing let go of itself
        // Once the current destination has changed, the primary fragment is the card detail.
        val detail = host.childFragmentManager.primaryNavigationFragment!!
        awaitOnMainLooper { "Dental Plus" in texts(detail.requireView()) }
    }

    @Test
    fun coverageDetailsShowTheBenefitsProviderServicesFromTheBackend() {
        // Provider services for benefit b-w1: a metadata title and description, and one in-network
        // service with one provider entry.
        backend.store.records["provider_services:b-w1"] = JSONObject()
            .put("metadata", JSONObject().put("title", "Dental coverage").put("description", "What your plan pays"))
            .put("provider_services", JSONObject().put("in_network", JSONArray().put(
                JSONObject().put("service_name", "Cleanings").put("providers", JSONArray().put(
                    JSONObject().put("title", "Preventive").put("description", "Covered in full")
                ))
            )))
        FakeAndroidKeyStore.install() // the linker's flags are kept in encrypted preferences
        val activity = walletActivity()
        val host = androidx.navigation.fragment.NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // No start arguments; the linker then navigates within this graph.
        host.navController.setGraph(R.xml.wallet_nav_graph, null)
        // The card's provider-services link (with the card's props, as the card details adds them), through the wallet's deep linker.
        val link = WalletPaths.MedicalCoverage.construct("b-w1") + "?id=b-w1&walletCardId=w1&benefitName=Dental"
        // The link is the medical coverage path for b-w1, with the card's properties as query
        // parameters; true means the linker handled it.
        assertTrue(walletLinker(activity).navigateToDeepLink(activity, android.net.Uri.parse(link), host.navController, null))
        // The fragment is created asynchronously, so the wait is on the primary fragment's type.
        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is CoverageFragment }
        awaitComposeShown(activity, host.childFragmentManager.primaryNavigationFragment!!, "Dental coverage")
        assertTrue("Cleanings" in activity.window.decorView.composeLabels())
        assertTrue("Preventive" in activity.window.decorView.composeLabels())
    }

    @Test
    fun aDependentsWalletCardShowsTheActionsOfTheDependentsCard() {
        // Two cards under the same wallet item w1. The member's own c1 lists dependent d1. Card
        // c1-d1 belongs to d1 and alone carries the call action.
        backend.store.records["wallet:user-1"] = JSONObject().put("benefit_cards", JSONArray()
            .put(JSONObject().put("id", "c1").put("wallet_item_id", "w1").put("type", "benefit").put("status", "active")
                .put("title", "Dental").put("dependents", JSONArray().put(
                    JSONObject().put("dependent_id", "d1").put("first_name", "Sam").put("last_name", "Lee"))))
            .put(JSONObject().put("id", "c1-d1").put("wallet_item_id", "w1").put("dependent_id", "d1").put("type", "benefit")
                .put("status", "active").put("title", "Dental").put("actions", JSONArray().put(
                    JSONObject().put("name", "Call member services").put("type", "link").put("url", "tel:5550100")))))
        val activity = walletActivity()
        // The arguments are the dependent id and the wallet item id, so the screen has to pick
        // d1's card.
        val fragment = DependentWalletCardFragment().apply { arguments = DependentWalletCardFragmentArgs("d1", "w1").toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The action's name may be in a view's text or in a compose label, so both are searched.
        awaitOnMainLooper { "Call member services" in texts(fragment.requireView()) + fragment.requireView().composeLabels() }
    }

    @Test
    fun theDependentFormsSuccessPageShowsTheTextsTheFormHandsOnAndCloseReturnsToTheDependents() {
        val activity = walletActivity()
        // dependentsFlow seeds one child dependent and opens the manage-dependents graph at its
        // landing.
        val nav = dependentsFlow(activity)
        // Opened with the texts the add-dependent form hands on when the backend has kept the dependent.
        nav.navigate(R.id.dependentFormSuccessFragment, AddDependentFormFragmentDirections.actionAddDependentFormToDependentFormSuccess(
            R.string.wallet_dependent_form_success_title, R.string.wallet_dependent_form_add_success_description,
        ).arguments)
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_dependent_form_success_title))
        assertTrue(activity.getString(R.string.wallet_dependent_form_add_success_description) in activity.window.decorView.composeLabels())

        activity.window.decorView.tapCompose(activity.getString(R.string.genesis_close))
        awaitOnMainLooper { nav.currentDestination?.id == R.id.manageDependentsLandingFragment }
        assertEquals(null, nav.previousBackStackEntry) // the landing opens afresh in place of the old one
        // It lists the kept dependents (a request left open here would fail after the backend stops,
        // into the next test's main looper).
        awaitOnMainLooper { "Sam Example" in texts(activity.window.decorView) }
        assertTrue("Dependents" in texts(activity.window.decorView)) // the landing's title, no placeholder
    }

    @Test
    fun opensACardByItsIdOrItsDeeplinkName() {
        val repository = WalletRepositoryImpl(api, logger)
        // Card id w1 is the default wallet's card.
        val wallet = (firstOf(repository.getWallet(cardId = "w1")) as Success).response
        assertEquals("Dental", wallet.genericCards.single().title)
        assertTrue(wallet.genericCards.single().isActive())
        // The default wallet's store credit.
        assertEquals(10.0, wallet.personalStoreCreditBalance.amount, 0.0)

        // "benefit" matches the default card's type, which gives its wallet item id, w1.
        assertEquals("w1", (firstOf(repository.getWalletItemId("benefit")) as Success).response.id)
        // No card has this type, so the outcome is a Failure.
        assertTrue(firstOf(repository.getWalletItemId("unknown")) is Failure)
    }

    @Test
    fun redeemingAPromoCodeAddsItsAmountToTheStoreCreditOnce() {
        // A promo record for code SPRING worth 25.0.
        backend.store.records["promo_code:SPRING"] = JSONObject().put("currency", "USD").put("amount", 25.0)
        val viewModel = WalletCardAddCreditViewModel(
            RedeemPromoCodeUseCase(RedeemPromoCodeRepository(api, logger), WalletRepositoryImpl(api, logger)), logger,
        )
        viewModel.addCredit("SPRING")
        awaitOnMainLooper { viewModel.uiState.value is Loaded }
        val added = (viewModel.uiState.value as Loaded).data.addCreditData!!
        assertEquals(25.0, added.redeemedAmount, 0.0)
        // The default balance of 10.0 plus the redeemed 25.0 gives 35.0.
        assertEquals(35.0, added.totalLeagueCredit, 0.0)

        // The same code a second time is expected to fail, so a code adds credit only once.
        viewModel.addCredit("SPRING")
        awaitOnMainLooper { viewModel.uiState.value is Failed }
    }

    @Test
    fun theAddCreditLinkOpensTheScreenWhoseRedeemShowsTheAddedCredit() {
        backend.store.records["promo_code:SPRING"] = JSONObject().put("currency", "USD").put("amount", 25.0)
        // Filled when Wallet.initialize hands its linker to the navigation below.
        var deepLinker: life.league.core.navigation.DeepLinker? = null
        // A navigation whose addDeeplinker keeps its first argument; every call returns null.
        val activity = walletActivity(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreNavigation::class.java)) { _, method, args ->
            if (method.name == "addDeeplinker") deepLinker = args[0] as life.league.core.navigation.DeepLinker
            null
        } as CoreNavigation)
        val host = androidx.navigation.fragment.NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.setGraph(R.xml.wallet_nav_graph, null)
        // The store credit's add path; the captured linker turns it into navigation within the
        // wallet graph.
        assertTrue(deepLinker!!.navigateToDeepLink(activity, android.net.Uri.parse("/member/benefits/personal_store_credit_balance/add"), host.navController, null))
        // Runs the navigation's fragment transaction before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.walletCardAddCreditFragment, host.navController.currentDestination?.id)
        awaitComposeShown(activity, host.childFragmentManager.primaryNavigationFragment!!, activity.getString(R.string.wallet_enter_code))

        // Types into the first text field on screen.
        typeInto(activity, 0, "SPRING")
        activity.window.decorView.tapCompose(activity.getString(R.string.wallet_add_credit))
        awaitOnMainLooper { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The title string takes the redeemed amount 25.0 as its format argument, and the
        // description takes the new balance of 35.0.
        assertEquals(activity.getString(R.string.wallet_credit_added, 25.0), sheet.findViewById<android.widget.TextView>(R.id.title)!!.text.toString())
        assertEquals(activity.getString(R.string.wallet_credit_balance1, 35.0), sheet.findViewById<android.widget.TextView>(R.id.description)!!.text.toString())
    }

    @Test
    fun liveBalancesShowTheMembersNameForTheIndividualCategory() {
        // One in-network tier with two categories, Individual and Family, both with empty balance
        // lists.
        backend.store.records["live_balances:b1"] = JSONObject().put("carrier_name", "Acme")
            .put("in_network", JSONArray().put(JSONObject().put("title", "Tier 1").put("categories", JSONArray().put(
                JSONObject().put("title", "Individual").put("balances", JSONArray())
            ).put(JSONObject().put("title", "Family").put("balances", JSONArray())))))
        val useCase = GetLiveBalancesUseCase(LiveBalancesRepository(api, logger), userRepository)
        // The third argument is the member's name; the second is empty.
        val balances = (firstOf(useCase("b1", "", "Ann Lee")) as Success).response
        assertEquals("Acme", balances.carrierName)
        // The Individual category's title is replaced by the member's name, while Family keeps its
        // own. The subText line below keeps both category titles.
        assertEquals(listOf("Ann Lee", "Family"), balances.inNetworkTiers!!.single().tierBalanceMembers.map { it.title })
        assertEquals(listOf("Individual", "Family"), balances.inNetworkTiers!!.single().tierBalanceMembers.map { it.subText })
        // No record exists for this benefit, so the outcome is a Failure.
        assertTrue(firstOf(useCase("unknown", "", "Ann Lee")) is Failure)
    }

    @Test
    fun theCardDetailOpensTheChosenCardAndItsCardViewShowsItsFront() {
        // A 1x1 PNG as the card's front, the way the backend sends a base64 image.
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
        // Replaces the default wallet with one card that has a front image and no back.
        backend.store.records["wallet:user-1"] = JSONObject().put("benefit_cards", JSONArray().put(
            JSONObject().put("id", "c1").put("wallet_item_id", "w1").put("type", "benefit").put("status", "active")
                .put("title", "Dental").put("card_images", JSONObject().put("front", JSONObject()
                    .put("type", "base64").put("src", "data:image/png;base64,$png").put("description", "Dental card, front")))
        ))
        FakeAndroidKeyStore.install() // the user's name is kept in encrypted preferences
        val context = RuntimeEnvironment.getApplication()
        // A local tracker for the view model that tracks nothing, like the class's own.
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        // Built directly from the test's API, logger and user repository, with a feature flag
        // store of the same name walletActivity uses.
        val viewModel = WalletCardDetailViewModel(
            userRepository,
            WalletUseCases(api, logger, PolicyInformationDetailsConfiguration()),
            GetProviderServicesUseCase(DefaultProvidersRepository(DefaultProvidersApi(api))),
            GetLiveBalancesUseCase(LiveBalancesRepository(api, logger), userRepository),
            UserUseCase(userRepository),
            CoverageController(),
            analytics,
            SaveTempBitmapCardsUseCase(FileUtils),
            PrintableCardTransformation(),
            stringProvider = StringProvider(context.resources),
            featureFlags = FeatureFlagsRepository(context, "wallet_test_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags),
            walletLogger = logger,
        )
        // Requests the card for wallet item w1; selectedCard turns Loaded once the backend
        // answers.
        viewModel.getCard(walletCardId = "w1")
        awaitOnMainLooper { viewModel.selectedCard.value is Loaded }
        val card = (viewModel.selectedCard.value as Loaded).data.genericCard
        assertEquals("Dental", card.title)

        // Built with the application context, outside any activity.
        val cardView = WalletCardView(context)
        cardView.setWalletCardData(WalletCardView.WalletCardData(card))
        val front = cardView.findViewById<ImageView>(R.id.image_card_front)!!
        assertEquals(View.VISIBLE, front.visibility)
        assertEquals("Dental card, front", front.contentDescription)
        // With no back image, the back view is hidden.
        assertEquals(View.GONE, cardView.findViewById<View>(R.id.image_card_back)!!.visibility)
        // Stops the view model's coroutines; nothing else in the test cancels them.
        viewModel.viewModelScope.cancel()
    }

    @Test
    fun aFlippedCardViewShowsTheFrontOfTheNextCardItIsGiven() {
        val activity = walletActivity()
        // A 1x1 PNG for each side, the way the backend sends a base64 image.
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
        fun side(description: String) = ImageContent(ImageSourceType.BASE64, "data:image/png;base64,$png", description)
        val cardView = WalletCardView(activity)
        // A card with both sides, so it can be flipped.
        cardView.setWalletCardData(WalletCardView.WalletCardData(
            GenericCard(title = "Dental", cardImages = CardImages(side("Dental card, front"), side("Dental card, back")))
        ))
        // Turns the view to the back.
        cardView.flipCards()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the half turn runs to its end

        // The list reuses the same view for the next card.
        cardView.setWalletCardData(WalletCardView.WalletCardData(
            GenericCard(title = "Vision", cardImages = CardImages(side("Vision card, front")))
        ))
        // Setting new data resets the view to its front, whichever side the previous card was
        // turned to.
        assertTrue(cardView.isFront)
        val front = cardView.findViewById<ImageView>(R.id.image_card_front)!!
        // Full opacity and no rotation: the front shows as if no flip had happened.
        assertEquals(1f, front.alpha, 0f)
        assertEquals(0f, front.rotationY, 0f)
    }

    @Test
    fun memberInfoShowsTheMembersNameAndTheCardsMemberAndPolicyNumbers() {
        // A profile with the member's first and last names, which the screen shows joined as one
        // full name.
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Ann").put("last_name", "Lee")
        // One card with a provider name and both policy numbers under insurance.
        backend.store.records["wallet:user-1"] = JSONObject().put("benefit_cards", JSONArray().put(
            JSONObject().put("id", "c1").put("wallet_item_id", "w1").put("type", "benefit").put("status", "active")
                .put("title", "Dental").put("provider_name", "Acme Dental")
                .put("insurance", JSONObject().put("member_policy_number", "M-123").put("provider_policy_number", "P-456"))
        ))
        FakeAndroidKeyStore.install() // the user's profile is kept in encrypted preferences
        val activity = walletActivity()
        val host = androidx.navigation.fragment.NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.setGraph(R.xml.wallet_nav_graph, null)
        // Opened by the card's dependent-info link, which the wallet's deep linker hands to the graph.
        assertTrue(walletLinker(activity).navigateToDeepLink(activity, android.net.Uri.parse(WalletPaths.MemberInfo.construct("w1")), host.navController, null))
        // Runs the navigation's fragment transaction before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.memberInfoFragment, host.navController.currentDestination?.id)
        // Waits for the member policy number, then checks the other labels at once.
        awaitComposeShown(activity, host.childFragmentManager.primaryNavigationFragment!!, "M-123")
        val labels = activity.window.decorView.composeLabels()
        // The message prints all labels if any of the three is missing.
        assertTrue(labels.toString(), "Ann Lee" in labels && "P-456" in labels && "Acme Dental" in labels)
    }

    @Test
    fun dependentDetailsShowTheDependentsFormFieldsWithTheirValues() {
        // One dependent, d1, a spouse, with a first name.
        backend.store.records["dependents:user-1"] = JSONObject().put("dependents", JSONArray().put(
            JSONObject().put("dependent_id", "d1").put("first_name", "Sam").put("relationship_type", "spouse")
        ))
        // The spouse schema has two fields. Their display names become the screen's labels, and
        // their keys pick the values out of the dependent.
        backend.store.records["dependent_schema:spouse"] = JSONObject().put("fields", JSONArray()
            .put(JSONObject().put("key", "first_name").put("display_name", "First name"))
            .put(JSONObject().put("key", "relationship_type").put("display_name", "Relationship")))
        val activity = walletActivity()
        val fragment = DependentDetailsFragment().apply {
            // Editing is off, and the name argument is shown as given.
            arguments = DependentDetailsFragmentArgs(dependentId = "d1", relationshipType = "spouse", dependentName = "Sam Lee",
                canEditDependent = false).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The first field's label shows once the schema has loaded.
        awaitComposeShown(activity, fragment, "First name")
        val labels = activity.window.decorView.composeLabels()
        // The first name and relationship values come from the dependent record; the full name
        // comes from the arguments.
        assertTrue(labels.toString(), "Sam" in labels && "spouse" in labels && "Sam Lee" in labels)
    }

    @Test
    fun invitingADependentByEmailMarksTheInviteSentAndAnUnknownDependentFails() {
        // Only d1 is kept, so an invite for any other id fails.
        backend.store.records["dependents:user-1"] = JSONObject().put("dependents", JSONArray().put(
            JSONObject().put("dependent_id", "d1").put("first_name", "Sam")
        ))
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        val viewModel = DependentInviteViewModel(ManageDependentsRepository(api, logger), analytics)
        // Invites d1; on success the view model's state holds the e-mail address.
        viewModel.sendInvitation("d1", "sam@example.com")
        awaitOnMainLooper { viewModel.inviteSuccess.value is Loaded }
        assertEquals("sam@example.com", (viewModel.inviteSuccess.value as Loaded).data)
        val sam = backend.store.records["dependents:user-1"]!!.getJSONArray("dependents").getJSONObject(0)
        // The backend marks the dependent's invitation status as sent.
        assertEquals("sent", sam.getString("dex_invitation_status"))

        viewModel.sendInvitation("d9", "nobody@example.com")
        awaitOnMainLooper { viewModel.inviteSuccess.value is Failed }
        // "GENERIC" is the error message the failed state carries.
        assertEquals("GENERIC", (viewModel.inviteSuccess.value as Failed).errorMessage)
    }

    @Test
    fun theDependentsLandingListsTheMembersDependentsLeavingOutSuspendedOnes() {
        FakeAndroidKeyStore.install() // the user's name is kept in encrypted preferences
        // d1 is active; d2 is flagged isSuspended.
        backend.store.records["dependents:user-1"] = JSONObject().put("dependents", JSONArray()
            .put(JSONObject().put("dependent_id", "d1").put("first_name", "Sam"))
            .put(JSONObject().put("dependent_id", "d2").put("first_name", "Kim").put("isSuspended", true))
        )
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        val repository = ManageDependentsRepository(api, logger)
        val viewModel = ManageDependentsLandingViewModel(
            FetchManageDependentsActionsUseCase(repository), FetchDependentUseCase(userRepository, repository), analytics,
        )
        viewModel.fetchDependents()
        // Waits for either outcome, so a failure ends the wait at once and the cast below then
        // fails.
        awaitOnMainLooper { viewModel.dependents.value is Loaded || viewModel.dependents.value is Failed }
        // Only the first dependent remains; the suspended one is left out.
        assertEquals(listOf("Sam"), (viewModel.dependents.value as Loaded).data.map { it.firstName })
        viewModel.viewModelScope.cancel()
    }

    @Test
    fun theOrderConfirmationShowsTheSettingsDescriptionAndCloseReturnsToTheCard() {
        val activity = walletActivity()
        val host = androidx.navigation.fragment.NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        // A fresh id for the confirmation destination.
        val success = View.generateViewId()
        // The card detail is the start, so closing the confirmation can return to it.
        nav.graph = nav.createGraph(startDestination = R.id.walletCardDetailFragment) {
            fragment<androidx.fragment.app.Fragment>(R.id.walletCardDetailFragment)
            fragment<OrderNewCardSuccessFragment>(success)
        }
        val benefit = WalletBenefit("b1", "w1", "Dental", WalletCategoriesCardStatus.WALLET_ACTIVE_CATEGORIES, "v1", "c1", "benefit", "wallet")
        // The benefit goes in as the confirmation's argument.
        nav.navigate(success, OrderNewCardSuccessFragmentArgs(benefit).toBundle())
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment!!
        awaitComposeShown(activity, fragment, activity.getString(R.string.wallet_order_new_card_success_description))

        // Close is expected to return to the card detail.
        activity.window.decorView.tapCompose(activity.getString(R.string.genesis_core_close))
        awaitOnMainLooper { nav.currentDestination?.id == R.id.walletCardDetailFragment }
    }

    @Test
    fun aCardActionsErrorPageShowsItsMessageAndItsCallButtonOpensTheDialer() {
        val activity = walletActivity()
        // Opened as the card detail opens it when an action is unavailable: the message and a button to call.
        val fragment = ErrorFragment().apply {
            // The same directions the card detail uses: error view data with an HTML message and
            // an image, plus a phone-type button action.
            arguments = WalletCardDetailFragmentDirections.toErrorFragment(
                WalletErrorViewData("Ordering is unavailable", "<p>Call us to order a card</p>", ImageSource.DrawableResSource(R.drawable.ic_error_rubiks_unthemed)),
                ButtonAction("Call us", ButtonActionType.PHONE, "18005550100"),
            ).arguments
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        awaitComposeShown(activity, fragment, "Ordering is unavailable")
        // The message is given as HTML, so the check looks for its text without the tags, trimmed
        // of surrounding whitespace.
        assertTrue(texts(activity.window.decorView).toString(), "Call us to order a card" in texts(activity.window.decorView).map { it.trim() })

        activity.window.decorView.tapCompose("Call us")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_DIAL, dial.action)
        // A PHONE action opens the dialer with the number after tel:.
        assertEquals("tel:18005550100", dial.dataString)
    }

    /**
     * Generated again for each test object, because these test-only destinations have no resource
     * ids.
     */
    private val selectMember = View.generateViewId()
    private val addressStep = View.generateViewId()
    private val summary = View.generateViewId()
    private val selectAddress = View.generateViewId()
    private val orderSuccess = View.generateViewId()
    private val orderError = View.generateViewId()
    private val newAddress = View.generateViewId()
    /**
     * The second member of the order, the one the members step test checks.
     */
    private val sam = OrderNewCardMember("u-2", "Sam Example")
    /**
     * An order for benefit b1 with a main address and two members, in that order.
     */
    private val order = OrderNewCardData("b1", OrderNewCardAddress("1 Main St", "", "Toronto", "ON", "M5V 1A1"), listOf(OrderNewCardMember("u-1", "Ada Example"), sam))
    private val orderedBenefit = WalletBenefit("b1", "w1", "Dental", WalletCategoriesCardStatus.WALLET_ACTIVE_CATEGORIES, "v1", "c1", "benefit", "wallet")

    /**
     * The wallet's order flow, joined by the actions its directions name: the card's page opens the
     * members step, whose next step (the address choice) stands as a plain step here; the summary
     * leads to the confirmation or the error page, whose retry leads to the confirmation.
     */
    private fun orderFlow(activity: FragmentActivity): androidx.navigation.NavController {
        val host = androidx.navigation.fragment.NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        nav.graph = nav.createGraph(startDestination = R.id.walletCardDetailFragment) {
            // The card detail's toWalletOrderNewCardFragment action leads to the members step,
            // matching the directions the tests navigate with.
            fragment<androidx.fragment.app.Fragment>(R.id.walletCardDetailFragment) { action(R.id.toWalletOrderNewCardFragment) { destinationId = selectMember } }
            // The members step's next action ends on a plain step, so the test reads the arguments
            // handed on without drawing the address screen.
            fragment<SelectMemberFragment>(selectMember) { action(R.id.action_to_selectAddressFragment) { destinationId = addressStep } }
            fragment<androidx.fragment.app.Fragment>(addressStep)
            // Reached only by its id, as the address test navigates to it directly. Its two
            // actions lead to the summary or to the new address step.
            fragment<SelectAddressFragment>(selectAddress) {
                action(R.id.action_to_summaryFragment) { destinationId = summary }
                action(R.id.action_to_newAddressFragment) { destinationId = newAddress }
            }
            // The new address step uses the same summary action id.
            fragment<NewAddressFragment>(newAddress) { action(R.id.action_to_summaryFragment) { destinationId = summary } }
            fragment<SummaryFragment>(summary) {
                // The summary's success and error actions.
                action(R.id.action_to_orderNewCardSuccessFragment) { destinationId = orderSuccess }
                action(R.id.action_to_errorFragment) { destinationId = orderError }
            }
            fragment<OrderNewCardSuccessFragment>(orderSuccess)
            // The error page's retry action leads to the confirmation.
            fragment<OrderNewCardErrorFragment>(orderError) { action(R.id.action_to_successFragment) { destinationId = orderSuccess } }
        }
        return nav
    }

    private fun awaitFlowShows(activity: FragmentActivity, nav: androidx.navigation.NavController, label: String) {
        shadowOf(Looper.getMainLooper()).idle()
        // The first NavHostFragment the activity holds; each flow test adds only one.
        val host = activity.supportFragmentManager.fragments.first { it is androidx.navigation.fragment.NavHostFragment }
        // Waits within the host's current screen.
        awaitComposeShown(activity, host.childFragmentManager.primaryNavigationFragment!!, label)
    }

    @Test
    fun theCardsOrderStartsWithItsMembersAndHandsOnOnlyTheCheckedOnes() {
        val activity = walletActivity()
        val nav = orderFlow(activity)
        // Navigates through the card detail's action, the way the card page opens the order.
        nav.navigate(WalletCardDetailFragmentDirections.toWalletOrderNewCardFragment(order, orderedBenefit))
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_who_needs_a_new_card))

        // Next with no member checked.
        activity.window.decorView.tapCompose(activity.getString(R.string.genesis_next))
        // The message follows its inline error icon in one text.
        val askForAMember = activity.getString(R.string.wallet_select_one_or_more_members_to_continue)
        awaitOnMainLooper { activity.window.decorView.composeLabels().any { it.endsWith(askForAMember) } }
        // The flow stays on the members step while the message shows.
        assertEquals(selectMember, nav.currentDestination?.id)

        // Tapping the member's name checks that member.
        activity.window.decorView.tapCompose(sam.name)
        activity.window.decorView.tapCompose(activity.getString(R.string.genesis_next))
        awaitOnMainLooper { nav.currentDestination?.id == addressStep }
        // The address step's arguments hold only the checked member, not the whole order's list.
        assertEquals(listOf(sam), SelectAddressFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).orderNewCardData.members)
    }

    @Test
    fun backOnTheMembersStepAsksWhetherToCancelTheOrder() {
        val activity = walletActivity()
        val nav = orderFlow(activity)
        nav.navigate(WalletCardDetailFragmentDirections.toWalletOrderNewCardFragment(order, orderedBenefit))
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_who_needs_a_new_card))
        val host = activity.supportFragmentManager.fragments.first { it is androidx.navigation.fragment.NavHostFragment }
        // The members step fragment; its child fragment manager is where the sheet is expected.
        val members = host.childFragmentManager.primaryNavigationFragment!!

        // A system back press.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        // The cancel-order sheet comes up over the members step: its back callback is enabled, so
        // back stops there instead of going past it.
        assertTrue(members.childFragmentManager.findFragmentByTag(CancelOrderBottomSheetView::class.java.name) != null)
        // The destination has not changed.
        assertEquals(selectMember, nav.currentDestination?.id)
    }

    @Test
    fun theAddressStepHandsTheChosenDefaultAddressOnToTheSummary() {
        val activity = walletActivity()
        val nav = orderFlow(activity)
        // Opened directly by id, with the order and the benefit.
        nav.navigate(selectAddress, SelectAddressFragmentArgs(order, orderedBenefit).toBundle())
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_default_address))

        // Chooses the order's existing main address.
        activity.window.decorView.tapCompose(activity.getString(R.string.wallet_default_address))
        activity.window.decorView.tapCompose(activity.getString(R.string.genesis_next))
        awaitOnMainLooper { nav.currentDestination?.id == summary }
        val handedOn = SummaryFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        // The default address is handed on unchanged, and isNewAddress is false.
        assertEquals(order.mainAddress, handedOn.orderNewCardData.mainAddress)
        assertEquals(false, handedOn.isNewAddress)
    }

    @Test
    fun theOrdersSummarySendsItToTheBackendAndMovesToTheConfirmation() {
        val activity = walletActivity()
        val nav = orderFlow(activity)
        nav.navigate(summary, SummaryFragmentArgs(order, walletBenefit = orderedBenefit).toBundle())
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_order_card_button_label))

        activity.window.decorView.tapCompose(activity.getString(R.string.wallet_order_card_button_label))
        awaitOnMainLooper { nav.currentDestination?.id == orderSuccess }
        // The body the backend stored for the id-cards request; its data.attributes hold the
        // order.
        val sent = JSONObject(backend.store.restBodies.getValue("/v1/id-cards")).getJSONObject("data").getJSONObject("attributes")
        assertEquals("b1", sent.getString("benefitId"))
        // The member ids, in the order's member order.
        assertEquals("""["u-1","u-2"]""", sent.getJSONArray("memberList").toString())
    }

    @Test
    fun aFailedOrdersErrorPageRetriesItAndMovesToTheConfirmation() {
        val activity = walletActivity()
        val nav = orderFlow(activity)
        // Opened directly with the order and the benefit, as after a failed order.
        nav.navigate(orderError, OrderNewCardErrorFragmentArgs(order, orderedBenefit).toBundle())
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_generic_error_text))

        activity.window.decorView.tapCompose(activity.getString(R.string.wallet_order_new_card_error_retry_button))
        awaitOnMainLooper { nav.currentDestination?.id == orderSuccess }
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_order_new_card_success_description))
        // The retry sent a body naming benefit b1.
        assertTrue(backend.store.restBodies.getValue("/v1/id-cards").contains("b1"))
    }

    /**
     * Resource ids from the manage-dependents graph, unlike the generated order flow ids.
     */
    private val inviteByEmail = R.id.dependentInviteEmailFragment
    private val inviteSent = R.id.dependentInviteSuccessFragment

    /**
     * The app's manage-dependents graph (the one WalletDeepLinker opens) from its landing, with one
     * dependent kept and the child's dependent form (a required first name).
     */
    private fun dependentsFlow(activity: FragmentActivity): androidx.navigation.NavController {
        FakeAndroidKeyStore.install() // the user's name is kept in encrypted preferences
        // One child dependent, d1, with lower-case names; the landing tests expect them shown
        // capitalized.
        backend.store.records["dependents:user-1"] = JSONObject().put("dependents", JSONArray().put(
            JSONObject().put("dependent_id", "d1").put("first_name", "sam").put("last_name", "example")
                .put("relationship_type", "child").put("is_dex_qualified", true)
        ))
        // The child schema: one required text field for the first name, which the add and edit
        // tests fill as field 0.
        backend.store.records["dependent_schema:child"] = JSONObject().put("fields", JSONArray().put(
            JSONObject().put("display_name", "First name").put("key", "first_name").put("input_type", "text")
                .put("data_type", "string").put("required", true)
        ))
        val host = androidx.navigation.fragment.NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        // The landing's arguments, built with their defaults.
        nav.setGraph(R.xml.manage_dependents_nav_graph, ManageDependentsLandingFragmentArgs().toBundle())
        return nav
    }

    /** The dependents the backend replacement keeps for the member. */
    private fun keptDependents() = backend.store.records["dependents:user-1"]!!.getJSONArray("dependents")
        .let { list -> (0 until list.length()).map { list.getJSONObject(it) } }

    /** Clicks the view showing [text], or the nearest of its parents that takes clicks. */
    private fun clickText(root: View, text: String) {
        // Depth-first, returning the first TextView whose whole text equals the one sought.
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Fails with the texts shown when no view shows it.
        var view: View? = find(root) ?: error("no view shows \"$text\"; shown: ${texts(root)}")
        // Climbs to the nearest parent with a click listener. If none has one, view ends up null
        // and the !! below fails.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        // Runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDependentsLandingListsTheDependentsAndOpensTheInviteForOne() {
        val activity = walletActivity()
        val nav = dependentsFlow(activity)
        // The record's lower-case first and last names show capitalized and joined.
        awaitOnMainLooper { "Sam Example" in texts(activity.window.decorView) }
        assertTrue(activity.getString(R.string.wallet_dependent_relationship_child) in texts(activity.window.decorView))

        // The landing's send-invitation button for the dependent.
        clickText(activity.window.decorView, activity.getString(R.string.wallet_dex_send_invitation))
        awaitOnMainLooper { nav.currentDestination?.id == inviteByEmail }
        val args = DependentInviteEmailFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        // The invite is for d1 and is a first send, not a resend.
        assertEquals("d1" to false, args.dependentId to args.isReSend)
    }

    @Test
    fun invitingADependentFromItsScreenSendsTheInviteAndShowsWhereItWent() {
        val activity = walletActivity()
        val nav = dependentsFlow(activity)
        // Opened directly with d1, no resend, and the name shown in the header.
        nav.navigate(inviteByEmail, DependentInviteEmailFragmentArgs("d1", false, "Sam").toBundle())
        // The header string takes the name as its format argument.
        awaitOnMainLooper { activity.getString(R.string.wallet_dex_header, "Sam") in texts(activity.window.decorView) }

        // The e-mail row holds its EditText somewhere inside; the local search finds the first one
        // depth-first.
        activity.findViewById<ViewGroup>(R.id.email)!!.let { row ->
            fun edit(v: View): android.widget.EditText? = v as? android.widget.EditText
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
            edit(row)!!.setText("sam@example.com")
        }
        // The confirmation checkbox is set directly rather than tapped.
        activity.findViewById<life.league.genesis.commons.widget.input.CheckboxInputRow>(R.id.confirm_checkbox)!!.setChecked(true)
        clickText(activity.window.decorView, activity.getString(R.string.wallet_dex_send_invitation))

        awaitOnMainLooper { nav.currentDestination?.id == inviteSent }
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_dex_invite_sent))
        val sam = backend.store.records["dependents:user-1"]!!.getJSONArray("dependents").getJSONObject(0)
        // The backend stores both the sent status and the address the invite went to.
        assertEquals("sent" to "sam@example.com", sam.getString("dex_invitation_status") to sam.optString("dex_invitation_email"))
    }

    @Test
    fun aMemberWhoMayAddDependentsOpensTheRelationshipStepWhichAsksForARelationship() {
        // The actions record allows adding.
        backend.store.records["dependents_actions:user-1"] = JSONObject().put("add", true)
        val activity = walletActivity()
        val nav = dependentsFlow(activity)
        // A QLE request's link opens the dependents landing on that request.
        assertTrue(walletLinker(activity).navigateToDeepLink(activity, android.net.Uri.parse(WalletPaths.QLERequest.construct("q1")), nav, null))
        // The link's request id goes into the landing's arguments under qle_request_id.
        assertEquals("q1", nav.currentBackStackEntry?.arguments?.getString("qle_request_id"))
        // The actions are asked for before the dependents, so once the list shows the add button is set.
        awaitOnMainLooper { "Sam Example" in texts(activity.window.decorView) && activity.findViewById<View>(R.id.add_button)?.isShown == true }

        activity.findViewById<View>(R.id.add_button)!!.performClick()
        awaitOnMainLooper { nav.currentDestination?.id == R.id.addDependentRelationshipFragment }
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_dependent_form_relationship_next_button))
        // Next with no relationship chosen.
        activity.window.decorView.tapCompose(activity.getString(R.string.wallet_dependent_form_relationship_next_button))
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_dependent_form_field_required))
        // The required message keeps the flow on the relationship step.
        assertEquals(R.id.addDependentRelationshipFragment, nav.currentDestination?.id)
    }

    @Test
    fun addingAChildSendsItsFormToTheBackendWhichKeepsItAndTheSuccessPageShows() {
        val activity = walletActivity()
        val nav = dependentsFlow(activity)
        // Puts the relationship step on the stack, so the form sits above it as it does after the
        // step's next.
        nav.navigate(R.id.addDependentRelationshipFragment)
        // The relationship step's next, with the child chosen.
        nav.navigate(AddDependentRelationshipFragmentDirections.actionAddDependentRelationshipToAddDependentForm("child"))
        // The child schema's field label.
        awaitFlowShows(activity, nav, "First name")

        typeInto(activity, 0, "Alex")
        activity.window.decorView.tapCompose(activity.getString(R.string.wallet_dependent_form_add_dependent))
        awaitOnMainLooper { nav.currentDestination?.id == R.id.dependentFormSuccessFragment }
        // single fails if the new dependent was stored more than once.
        val alex = keptDependents().single { it.optString("first_name") == "Alex" }
        assertEquals("child", alex.getString("relationship_type"))
        // The seeded dependent plus the new one.
        assertEquals(2, keptDependents().size)
    }

    @Test
    fun editingADependentShowsItsKeptValueAndTheBackendKeepsTheChange() {
        val activity = walletActivity()
        val nav = dependentsFlow(activity)
        // Opened directly with the dependent's id, name and relationship.
        nav.navigate(R.id.editDependentFormFragment, EditDependentFormFragmentArgs("d1", "Sam Example", "child").toBundle())
        awaitFlowShows(activity, nav, "First name")
        // The field is filled from the kept dependent, with the lower-case value as stored.
        assertTrue(formTexts(activity).toString(), "sam" in formTexts(activity))

        typeInto(activity, 0, "Samuel")
        activity.window.decorView.tapCompose(activity.getString(R.string.wallet_dependent_form_edit_upload_button))
        awaitOnMainLooper { nav.currentDestination?.id == R.id.dependentFormSuccessFragment }
        // Still one dependent, d1, now with the new first name stored.
        assertEquals(listOf("d1" to "Samuel"), keptDependents().map { it.getString("dependent_id") to it.getString("first_name") })
    }

    @Test
    fun theNewAddressStepTakesTheTypedFieldsAndStaysUntilAStateIsChosen() {
        val activity = walletActivity()
        val nav = orderFlow(activity)
        nav.navigate(newAddress, SelectAddressFragmentArgs(order, orderedBenefit).toBundle())
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_choose_a_new_address))

        // Fields 0, 2 and 3 are filled, field 1 is left empty, and no state is chosen.
        typeInto(activity, 0, "9 Elm St")
        typeInto(activity, 2, "Albany")
        typeInto(activity, 3, "12207")
        // Next with no state chosen.
        activity.window.decorView.tapCompose(activity.getString(R.string.genesis_next))
        // Each message follows its inline error icon in one text: only the state's shows.
        fun shows(message: Int) = activity.window.decorView.composeLabels().any { it.endsWith(activity.getString(message)) }
        // Only the state message is expected, so the test waits for it and then checks the other
        // three.
        awaitOnMainLooper { shows(R.string.wallet_state_error) }
        // The line one, city and postal code messages are all absent.
        assertEquals(listOf(false, false, false), listOf(R.string.wallet_address_line_one_error, R.string.wallet_city_error, R.string.wallet_zip_code_error).map(::shows))
        // Still on the new address step.
        assertEquals(newAddress, nav.currentDestination?.id)
    }

    @Test
    fun aNewAddressWithItsStateChosenGoesOnToTheSummaryAsTheOrdersNewAddress() {
        val activity = walletActivity()
        val nav = orderFlow(activity)
        nav.navigate(newAddress, SelectAddressFragmentArgs(order, orderedBenefit).toBundle())
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_choose_a_new_address))

        // Field 1 stays empty, which is why the expected address has an empty second value.
        typeInto(activity, 0, "9 Elm St")
        typeInto(activity, 2, "Albany")
        typeInto(activity, 3, "12207")
        // The menu's popup polls its place on every frame: frames are paced so the looper can idle.
        paceFrames()
        // Opens the state menu by its label.
        activity.window.decorView.tapCompose(activity.getString(R.string.wallet_select_a_state_label))
        // Picks the item inside the menu's popup.
        tapInPopup(activity.getString(life.league.core.R.string.core_new_york))
        activity.window.decorView.tapCompose(activity.getString(R.string.genesis_next))

        awaitOnMainLooper { nav.currentDestination?.id == summary }
        val handedOn = SummaryFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        // The typed fields and the empty field 1, with the state menu's choice handed on as the
        // short code the expected address holds.
        assertEquals(OrderNewCardAddress("9 Elm St", "", "Albany", "NY", "12207"), handedOn.orderNewCardData.mainAddress)
        // The members come from the order unchanged.
        assertEquals(order.members, handedOn.orderNewCardData.members)
        assertEquals(true, handedOn.isNewAddress)
    }

    @Test
    fun theRelationshipStepHandsTheChosenRelationshipOnToTheDependentsForm() {
        val activity = walletActivity()
        val nav = dependentsFlow(activity)
        // Opened by the add-relationship link, which the wallet's deep linker hands to the graph.
        assertTrue(walletLinker(activity).navigateToDeepLink(activity, android.net.Uri.parse(WalletPaths.AddDependentRelationship.construct()), nav, null))
        // Waits for the relationship step's next button.
        awaitFlowShows(activity, nav, activity.getString(R.string.wallet_dependent_form_relationship_next_button))

        // The menu's popup polls its place on every frame: frames are paced so the looper can idle.
        paceFrames()
        // The drop-down's field shows no text until a relationship is chosen: it is found by its role.
        activity.window.decorView.tapComposeRole(androidx.compose.ui.semantics.Role.DropdownList)
        // Picks the child relationship in the popup.
        tapInPopup(activity.getString(R.string.wallet_dependent_relationship_child))
        activity.window.decorView.tapCompose(activity.getString(R.string.wallet_dependent_form_relationship_next_button))

        awaitOnMainLooper { nav.currentDestination?.id == R.id.addDependentFormFragment }
        // The chosen relationship is handed on as "child".
        assertEquals("child", life.league.wallet.dependents.dependentforms.add.AddDependentFormFragmentArgs
            .fromBundle(nav.currentBackStackEntry!!.arguments!!).relationshipType)
    }
}
