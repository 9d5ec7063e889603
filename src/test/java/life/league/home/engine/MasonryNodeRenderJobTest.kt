/*
 * Fetches a masonry node from a LocalBackend through MasonryDataModuleImpl's v2 repository, maps
 * the reply to a MasonryEngineNode, and draws it with one renderer inside an AppCompatActivity.
 * Each test checks the labels, test tags, bounds or semantics that result. fetch builds feature
 * flags and an environment pointed at the backend for every call. node maps a Success with a fresh
 * tracker and a handler that fails any async load. show wires a MasonryEngineController from
 * MasonryEngine's maps, provides a driver that returns the same node, and composes the renderer
 * under GenesisTheme.
 */
package life.league.home.engine

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.Modifier
import backend.LocalBackend
import kotlinx.coroutines.runBlocking
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.composeTagged
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.genesis.core.theme.GenesisTheme
import life.league.carehome.presentation.masonry.customrenderers.ChevronCardRenderer
import life.league.home.engine.driver.MasonryAsyncNodeTracker
import life.league.home.engine.driver.mapper.toMasonryEngineNode
import life.league.home.engine.node.renderer.MasonryCTACardRenderer
import life.league.home.engine.node.renderer.MasonryCarouselRenderer
import life.league.home.engine.node.renderer.MasonryHeroBannerRenderer
import life.league.home.engine.node.checkboxgroup.MasonryCheckboxGroupRenderer
import life.league.home.engine.node.composablecard.MasonryComposableCardRenderer
import life.league.home.engine.node.linearflow.MasonryLinearFlowRenderer
import life.league.home.engine.node.textinput.MasonryFormTextInputRenderer
import life.league.home.engine.node.renderer.MasonryProgressRingRenderer
import life.league.home.engine.node.selectinput.MasonrySelectInputRenderer
import life.league.home.engine.ui.LocalMasonryScreenConfig
import life.league.home.engine.ui.MasonryScreenConfig
import life.league.home.injection.MasonryDataModuleImpl
import life.league.masonry.ux.engine.MasonryEngine
import life.league.messaging.FakeAndroidKeyStore
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.driver.MasonryEngineDriver
import life.league.masonry.ux.engine.node.ui.LocalDriver
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A masonry page the backend holds is fetched through the v2 repository, mapped to an engine node
 * and drawn by the node type's renderer.
 */
@RunWith(RobolectricTestRunner::class)
class MasonryNodeRenderJobTest {

    /**
     * Started when the test instance is built; JUnit makes one instance per test, so each test
     * gets its own backend, which tearDown stops.
     */
    private val backend = LocalBackend().start()

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds a fresh repository on every call with restEndpoint set to this backend, so whatever
     * restBodies holds at call time is what comes back. The Outcome is returned unchanged, and
     * Failure is not turned into an exception.
     */
    private fun fetch(id: String) = runBlocking {
        FakeAndroidKeyStore.install() // the feature flags sit in encrypted preferences
        val context = RuntimeEnvironment.getApplication()
        // Flags come only from local storage: NoOpRemoteFeatureFlagsApi and NoServerDrivenFlags
        // add none from a server.
        val flags = FeatureFlagsRepository(
            context, "masonry_test_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags
        )
        val environment = EnvironmentUtils(
            context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter()
        )
        MasonryDataModuleImpl(environment, OkHttpClient(), flags, context, MoshiJsonAdapter())
            .provideMasonryRepositoryV2()
            .getNode(id)
    }

    private fun show(node: MasonryEngineNode, renderer: MasonryEngineRenderer): AppCompatActivity {
        // One state controller is shared by the action controller and the engine controller, and
        // show initializes it inside the composition before the renderer runs.
        val state = MasonryEngineStateController()
        val controller = MasonryEngineController(
            actionController = MasonryEngineActionController(MasonryEngine.actionMap(), MasonryEngine.eventMap(), state),
            rendererController = MasonryEngineRendererController(MasonryEngine.rendererMap()),
            stateController = state,
            validationController = MasonryEngine.validationController(),
        )
        // Child nodes (a flow's steps) are drawn through the driver's controller, as the root node does.
        controller.rendererController.register("default", "ctaCard", MasonryCTACardRenderer())
        // Returns the already-mapped node for any request, so nothing is fetched while drawing.
        // LocalDriver exposes this driver, with config key "home" and the controller above, to the
        // renderers below.
        val driver = object : MasonryEngineDriver<Unit> {
            override suspend fun fetch(request: Unit, contextMap: Map<String, Any?>) = Result.success(node)
            override fun configKey() = "home"
            override fun controller() = controller
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent {
            // Initialize gets a scope remembered in this composition, no navController and no
            // action callback, so actions cannot navigate anywhere.
            state.Initialize(rememberCoroutineScope(), navController = null, onAction = null)
            CompositionLocalProvider(LocalDriver provides driver, LocalMasonryScreenConfig provides MasonryScreenConfig.default()) {
                GenesisTheme { renderer.Render(node, controller, Modifier) }
            }
        }
        // Runs pending main-looper work so the first composition has finished before any labels
        // are read.
        idle()
        return activity
    }

    /**
     * Draws with MasonryCTACardRenderer unless the test names another renderer, and returns the
     * Compose labels in the window.
     */
    private fun render(node: MasonryEngineNode, renderer: MasonryEngineRenderer = MasonryCTACardRenderer()): List<String> =
        show(node, renderer).window.decorView.composeLabels()

    /** The node the backend replacement keeps under [id], mapped as the app's driver maps a fetched node. */
    private fun node(id: String, configKey: String = "home"): MasonryEngineNode =
        ((fetch(id) as Success).response).toMasonryEngineNode(
            configKey = configKey,
            asyncTracker = MasonryAsyncNodeTracker(),
            interactionEnabled = false,
            asyncHandler = { _, _, _, _ -> Result.failure(IllegalStateException("no async nodes")) },
        )

    @Test
    fun aCtaCardTheBackendHoldsIsDrawnWithItsTexts() {
        // The heading arrives with spaces around it, while the expected label "Book a visit" has
        // none, so the drawn heading is trimmed.
        backend.store.restBodies["/v1/masonry-node/care-home"] =
            """{"data":{"id":"care-home","type":"masonry-node","attributes":{"node":{"type":"ctaCard",""" +
                """"locatorId":"cta-1","properties":{"heading":"  Book a visit ","body":"See a doctor today",""" +
                """"buttonLabel":"Book now"}}}}}"""

        val outcome = fetch("care-home")
        assertTrue("$outcome", outcome is Success)
        // Mapped inline with configKey "care-home", where node() would use "home".
        val node = (outcome as Success).response.toMasonryEngineNode(
            configKey = "care-home",
            asyncTracker = MasonryAsyncNodeTracker(),
            interactionEnabled = false,
            asyncHandler = { _, _, _, _ -> Result.failure(IllegalStateException("no async nodes")) },
        )

        val labels = render(node)

        assertTrue("$labels", labels.containsAll(listOf("Book a visit", "See a doctor today", "Book now")))
    }

    @Test
    fun aProgressRingTheBackendHoldsIsDrawnWithItsTexts() {
        // Only eyebrow, heading and footerText are checked; progress 45 and the currentText and
        // suffixText strings are not asserted.
        backend.store.restBodies["/v1/masonry-node/steps"] =
            """{"data":{"id":"steps","type":"masonry-node","attributes":{"node":{"type":"progressRing",""" +
                """"properties":{"eyebrow":"Today","heading":"Steps walked","progress":45,"currentText":"4500",""" +
                """"suffixText":"of 10000","footerText":"Keep going"}}}}}"""

        val node = node("steps")

        val labels = render(node, MasonryProgressRingRenderer())

        assertTrue("$labels", labels.containsAll(listOf("Today", "Steps walked", "Keep going")))
    }

    @Test
    fun aCheckboxGroupTheBackendHoldsIsDrawnAsAFormFieldWithItsOptions() {
        // value ["email"] preselects one option, yet the field label and both option labels must
        // still be drawn.
        backend.store.restBodies["/v1/masonry-node/contact"] =
            """{"data":{"id":"contact","type":"masonry-node","attributes":{"node":{"type":"checkboxGroup",""" +
                """"properties":{"formFieldProperties":{"formId":"prefs","formFieldId":"contact","formFieldType":"checkboxGroup","label":"Preferred contact"},""" +
                """"value":["email"],"options":[{"label":"Email","value":"email"},{"label":"Phone","value":"phone"}]}}}}}"""

        val node = node("contact")

        val labels = render(node, MasonryCheckboxGroupRenderer())

        assertTrue("$labels", labels.containsAll(listOf("Preferred contact", "Email", "Phone")))
    }

    @Test
    fun aSelectInputTheBackendHoldsShowsItsSelectedOption() {
        // value "visit" selects "In person", so that label must be shown and the other option's
        // label, "By mail", must not.
        backend.store.restBodies["/v1/masonry-node/delivery"] =
            """{"data":{"id":"delivery","type":"masonry-node","attributes":{"node":{"type":"selectInput",""" +
                """"properties":{"formFieldProperties":{"formId":"prefs","formFieldId":"delivery","formFieldType":"selectInput",""" +
                """"label":"Delivery"},"value":"visit","options":[{"label":"By mail","value":"mail"},{"label":"In person","value":"visit"}]}}}}}"""

        val node = node("delivery")

        val labels = render(node, MasonrySelectInputRenderer())

        assertTrue("$labels", labels.containsAll(listOf("Delivery", "In person")))
        assertFalse("$labels", labels.contains("By mail"))
    }

    @Test
    fun aLinearFlowTheBackendHoldsShowsOneStepAtATimeAndItsNextButtonMovesOn() {
        // The root's sections relationship points to section s1, whose nodes are the two ctaCard
        // steps in included. currentStepIndex 0 starts on step-1. With two steps, the navigator
        // label's {currentStep} and {lastStep} become 1 and 2, giving "Step 1 of 2".
        backend.store.restBodies["/v1/masonry-node/intake"] =
            """{"data":{"id":"intake","type":"masonry-node","attributes":{"node":{"type":"linearFlow",""" +
                """"properties":{"currentStepIndex":0,"navigator":{"label":"Step {currentStep} of {lastStep}",""" +
                """"leadingButton":{"label":"Back"},"trailingButton":{"label":"Next"},"lastStepTrailingButton":{"label":"Finish"}}}}},""" +
                """"relationships":{"sections":{"data":[{"type":"node-section","id":"s1"}]}}},""" +
                """"included":[{"type":"node-section","id":"s1","attributes":{"name":"steps"},""" +
                """"relationships":{"nodes":{"data":[{"type":"node-data","id":"step-1"},{"type":"node-data","id":"step-2"}]}}},""" +
                """{"type":"node-data","id":"step-1","attributes":{"node":{"type":"ctaCard","properties":{"heading":"About you"}}}},""" +
                """{"type":"node-data","id":"step-2","attributes":{"node":{"type":"ctaCard","properties":{"heading":"Your symptoms"}}}}]}"""

        val node = ((fetch("intake") as Success).response).toMasonryEngineNode(
            configKey = "home",
            asyncTracker = MasonryAsyncNodeTracker(),
            interactionEnabled = false,
            previewEnabled = true, // the root node, as the REST driver maps it
            asyncHandler = { _, _, _, _ -> Result.failure(IllegalStateException("no async nodes")) },
        )
        val view = show(node, MasonryLinearFlowRenderer()).window.decorView

        val first = view.composeLabels()
        assertTrue("$first", first.containsAll(listOf("About you", "Step 1 of 2", "Next")))
        // Only the current step is drawn, so the second step's heading is absent at first.
        assertFalse("$first", first.contains("Your symptoms"))

        view.tapCompose("Next")
        // After Next, the label must read "Step 2 of 2" and the first heading must be gone. On the
        // last step, the trailing button shows lastStepTrailingButton's "Finish".
        awaitOnMainLooper { "Step 2 of 2" in view.composeLabels() && "About you" !in view.composeLabels() }
        assertTrue("${view.composeLabels()}", view.composeLabels().containsAll(listOf("Your symptoms", "Finish")))
    }

    @Test
    fun aTextInputTheBackendHoldsIsDrawnAsAFormFieldWithItsValue() {
        backend.store.restBodies["/v1/masonry-node/name"] =
            """{"data":{"id":"name","type":"masonry-node","attributes":{"node":{"type":"textInput",""" +
                """"properties":{"formFieldProperties":{"formId":"intake","formFieldId":"name","formFieldType":"text",""" +
                """"label":"Your name"},"value":"Ada"}}}}}"""

        val node = node("name")

        val view = show(node, MasonryFormTextInputRenderer()).window.decorView

        assertTrue("${view.composeLabels()}", "Your name" in view.composeLabels())
        // Breadth-first walk of the whole view tree from the root view. Each generation is the
        // children of the one before, and the walk stops at an empty generation. The first
        // ViewRootForTest found is the Compose root.
        val root = (view.rootView as android.view.ViewGroup).let { v ->
            generateSequence(listOf<android.view.View>(v)) { views ->
                views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }
                    .ifEmpty { null }
            }.flatten().filterIsInstance<ViewRootForTest>().first()
        }
        // Flattens a semantics node and all its descendants in pre-order.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // The unmerged tree keeps each node's own properties, so the text field's EditableText is
        // read from its node. Exactly one editable text is expected, holding "Ada".
        val fieldTexts = root.semanticsOwner.unmergedRootSemanticsNode.all()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        assertEquals(listOf("Ada"), fieldTexts)
    }

    @Test
    fun aCarouselTheBackendHoldsShowsItsProgressDotsUnderItsCards() {
        // Each call overwrites the same restBodies entry with its own showProgressDots value, then
        // fetches and draws the carousel in a new activity. It returns the height in pixels of the
        // single node tagged "MasonryCarousel"; single throws if there is not exactly one.
        fun carouselHeight(dots: Boolean): Float {
            backend.store.restBodies["/v1/masonry-node/tips"] =
                """{"data":{"id":"tips","type":"masonry-node","attributes":{"node":{"type":"carousel",""" +
                    """"properties":{"heading":"Tips","showProgressDots":$dots}}},""" +
                    """"relationships":{"sections":{"data":[{"type":"node-section","id":"s1"}]}}},""" +
                    """"included":[{"type":"node-section","id":"s1","attributes":{"name":"items"},""" +
                    """"relationships":{"nodes":{"data":[{"type":"node-data","id":"t1"},{"type":"node-data","id":"t2"}]}}},""" +
                    """{"type":"node-data","id":"t1","attributes":{"node":{"type":"ctaCard","properties":{"heading":"Drink water"}}}},""" +
                    """{"type":"node-data","id":"t2","attributes":{"node":{"type":"ctaCard","properties":{"heading":"Sleep well"}}}}]}"""
            val node = node("tips")
            val view = show(node, MasonryCarouselRenderer()).window.decorView
            assertTrue("${view.composeLabels()}", view.composeLabels().containsAll(listOf("Tips", "Drink water", "Sleep well")))
            return view.composeTagged("MasonryCarousel").single().boundsInRoot.height
        }

        // The dots row under the cards makes the carousel taller.
        assertTrue(carouselHeight(dots = true) > carouselHeight(dots = false))
    }

    @Test
    fun aHeroBannerTheBackendHoldsShowsItsIconBesideItsText() {
        backend.store.restBodies["/v1/masonry-node/welcome"] =
            """{"data":{"id":"welcome","type":"masonry-node","attributes":{"node":{"type":"heroBanner",""" +
                """"properties":{"heading":"Welcome back","icon":"${backend.restUrl}icons/wave.png"}}}}}"""

        val node = node("welcome")
        val view = show(node, MasonryHeroBannerRenderer()).window.decorView

        assertTrue("${view.composeLabels()}", "Welcome back" in view.composeLabels())
        // Exactly one node carries this test tag once the icon is set.
        assertEquals(1, view.composeTagged("Masonry hero banner text with image").size)
    }

    @Test
    fun aComposableCardTheBackendHoldsIsDrawnWithItsBodyTexts() {
        backend.store.restBodies["/v1/masonry-node/flu"] =
            """{"data":{"id":"flu","type":"masonry-node","attributes":{"node":{"type":"composableCard",""" +
                """"properties":{"backgroundColor":"primary","body":{"heading":"Flu shot","subheading":"Book yours today",""" +
                """"caption":"Takes ten minutes"}}}}}}"""

        val node = node("flu")

        val labels = render(node, MasonryComposableCardRenderer())

        assertTrue("$labels", labels.containsAll(listOf("Flu shot", "Book yours today", "Takes ten minutes")))
    }

    @Test
    fun aCareHomeExtraSmallCardTheBackendHoldsIsDrawnAsAChevronCard() {
        backend.store.restBodies["/v1/masonry-node/care-options"] =
            """{"data":{"id":"care-options","type":"masonry-node","attributes":{"node":{"type":"extraSmallCard",""" +
                """"properties":{"heading":"Talk to a nurse","body":"Any time, day or night","actionIndicator":"DISCLOSURE"}}}}}"""

        // Mapped with configKey "care" rather than "home" and drawn by ChevronCardRenderer.
        val node = node("care-options", configKey = "care")

        val labels = render(node, ChevronCardRenderer())

        // actionIndicator "DISCLOSURE" must appear among the labels as "disclosureIndicator", next
        // to the heading.
        assertTrue("$labels", labels.contains("Talk to a nurse") && labels.contains("disclosureIndicator"))
    }

    @Test
    fun onlyANodeWithAGetNodeLinkLoadsLaterThroughItsLink() {
        // meta.getNode.href gives this node a later load through that link; "now" has no meta, so
        // it loads nothing later.
        backend.store.restBodies["/v1/masonry-node/later"] =
            """{"data":{"id":"later","type":"masonry-node","meta":{"getNode":{"href":"/v1/masonry-node/full"}},""" +
                """"attributes":{"node":{"type":"ctaCard","properties":{"heading":"Soon"}}}}}"""
        backend.store.restBodies["/v1/masonry-node/now"] =
            """{"data":{"id":"now","type":"masonry-node","attributes":{"node":{"type":"ctaCard"}}}}"""
        val asked = mutableListOf<Pair<String, String>>()
        // Both nodes share one tracker, so the check after "now" shows that mapping it added no
        // pending operation.
        val tracker = MasonryAsyncNodeTracker()
        fun map(id: String) = ((fetch(id) as Success).response).toMasonryEngineNode(
            configKey = "home",
            asyncTracker = tracker,
            interactionEnabled = false,
            asyncHandler = { _, link, nodeId, _ -> asked += link to nodeId; Result.failure(IllegalStateException()) },
        )

        val now = map("now")
        assertFalse(now.isAsync)
        assertFalse(tracker.hasPendingOperations())

        val later = map("later")
        assertTrue(later.isAsync)
        assertTrue(tracker.hasPendingOperations())
        // Running the async loader calls the handler with the href and the node's id, "later"; the
        // returned failure is not checked here.
        runBlocking { later.async!!.invoke(this, emptyMap()) }
        assertEquals(listOf("/v1/masonry-node/full" to "later"), asked)
    }

    @Test
    fun aPageTheBackendDoesNotHoldFailsToLoad() {
        // No restBodies entry exists for "missing", so the repository returns Failure.
        assertTrue(fetch("missing") is Failure)
    }
}
