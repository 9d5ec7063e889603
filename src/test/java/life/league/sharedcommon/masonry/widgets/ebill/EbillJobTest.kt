/*
 * Runs the e-bill card and its use case against a local backend whose REST bodies each test seeds,
 * with a fake SSO repository and a silent analytics tracker. useCase builds a fresh
 * health-services repository on the backend's URL, plus a build config in which only the flag it
 * takes varies. viewModel wraps that use case with the drawables and the tracker. The first test
 * draws the card in a Compose view and reads its semantics tree. The second calls the use case
 * directly and also reads the view model's state flow.
 */
package life.league.sharedcommon.masonry.widgets.ebill

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import backend.LocalBackend
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.awaitOnMainLooper
import life.league.healthservices.HealthServices
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.application.GliaSdkConfig
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.application.QualtricsConfig
import life.league.sharedcommon.domain.usecase.GetPayYourPremiumTileUseCase
import life.league.ssoutil.repository.SSORepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import life.league.core.observable.Loaded
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home's "pay your premium" card: drawn when the member's health services (from the backend
 * replacement) hold the e-bill service, left out when they don't or when the services can't be
 * read, and never in a Beneficity build.
 */
@RunWith(RobolectricTestRunner::class)
class EbillJobTest {

    /**
     * Started when the test instance is built, so each test method gets its own backend, which
     * tearDown stops afterwards.
     */
    private val backend = LocalBackend().start()

    @After
    fun tearDown() = backend.stop()

    /**
     * Token requests succeed with a token that echoes the partner tag; these tests never need the
     * SAML form, so it fails.
     */
    private val sso = object : SSORepository {
        override suspend fun getIdentityPartnerToken(partnerTag: String): Outcome<String> = Success("token-$partnerTag")
        override suspend fun getSamlForm(accessToken: String, url: String): Outcome<String> = Failure("unused")
    }

    private val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
        override fun setUserId(userId: String) = Unit
    }

    private fun useCase(beneficity: Boolean = false): GetPayYourPremiumTileUseCase {
        // HealthServices.initialize runs on every call, so the repository always points at this
        // test's backend URL.
        val repository = HealthServices.initialize(backend.restUrl, "highmark", OkHttpClient(), sso).repository
        val buildConfig = BuildConfigProvider(
            isBeneficityApplication = beneficity, isDebug = false, applicationId = "life.league.iel", buildNumber = 1,
            versionName = "1.0", gliaSdkConfig = GliaSdkConfig("", "", ""), qualtricsConfig = QualtricsConfig("", "", "", ""),
        )
        return GetPayYourPremiumTileUseCase(repository, buildConfig)
    }

    private fun viewModel() = EbillViewModel(useCase(), HighmarkCommonDrawables(), analytics)

    /**
     * Gathers the text of a node and then, depth first, of all its descendants, so the checks
     * don't depend on how the card nests its texts.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun theCardShowsWhenTheMemberHasTheEbillService() {
        backend.store.restBodies["/health-services"] =
            """{"services":[{"name":"ebill","status":"active","is_registered":"N"}]}"""
        val viewModel = viewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setGenesisContent { EbillCard(viewModel) {} } }
        activity.setContentView(view)

        var shown = emptyList<String>()
        // The condition waits on the subheader and saves the snapshot in shown each time it runs,
        // so the header and body checks below, and their failure messages, use the tree that met
        // it.
        awaitOnMainLooper {
            shown = texts((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            activity.getString(life.league.sharedcommon.R.string.highmark_homepage_premium_subheader) in shown
        }
        assertTrue(shown.toString(), activity.getString(life.league.sharedcommon.R.string.highmark_homepage_premium_header) in shown)
        assertTrue(shown.toString(), activity.getString(life.league.sharedcommon.R.string.highmark_homepage_premium_body) in shown)
    }

    @Test
    fun noEbillServiceAFailedReadOrABeneficityBuildHideTheCard() {
        // Each call builds a new use case and runs it to completion, so it reads whatever body is
        // seeded at that moment.
        fun tile(beneficity: Boolean = false) = runBlocking { useCase(beneficity)() }

        // No /health-services body is seeded yet, so the read fails and the result is Failure
        // rather than a hidden tile.
        assertTrue("the read fails", tile() is Failure)
        backend.store.restBodies["/health-services"] = """{"services":[{"name":"hsa","status":"active"}]}"""
        assertFalse("no e-bill service", (tile() as Success).response.isVisible)
        // A collector is kept on state in the view model's own scope while the test waits for it
        // to load.
        val model = viewModel().also { m -> m.viewModelScope.launch { m.state.collect {} } }
        // The wait needs a non-empty service list, so it ends only once the hsa body has been
        // read, not on an earlier Loaded value.
        awaitOnMainLooper { (model.state.value as? Loaded)?.data?.healthServices?.isNotEmpty() == true }
        assertFalse("no e-bill service, no card", (model.state.value as Loaded).data.showEbill)
        // The e-bill service is now active, so a hidden tile on the next line comes only from the
        // build flag.
        backend.store.restBodies["/health-services"] = """{"services":[{"name":"ebill","status":"active"}]}"""
        assertFalse("a Beneficity build", (tile(beneficity = true) as Success).response.isVisible)
        // takeIf yields null when the tile is hidden, so this line checks both that the tile is
        // visible and that it carries exactly the ebill service.
        assertEquals(listOf("ebill"), (tile() as Success).response.takeIf { it.isVisible }?.healthServices?.map { it.name })
    }
}
