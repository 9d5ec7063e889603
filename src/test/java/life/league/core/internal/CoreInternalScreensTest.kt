/*
 * Robolectric tests that open the core's internal screens against a local backend and a signed-in
 * API. `initialize` builds reflective proxies over real services, overriding only a few getters,
 * and hands them to `CoreInternal.initialize`. It also sets `Core.nullableConfiguration` to a
 * component proxy, and `stop` clears that configuration and stops the backend. Each test builds an
 * activity, adds a screen, waits on the main looper for its labels, then acts through view clicks
 * or Compose semantics actions. The private helpers walk the view tree and the Compose semantics
 * trees. `LockPrompt` builds the privacy lock prompt's views in code.
 */
package life.league.core.internal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.core.commonservices.LeagueCommonData
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.configuration.Core
import life.league.core.configuration.CoreConfiguration
import life.league.core.configuration.CoreSettings
import life.league.core.featureflags.CoreFeatureFlags
import life.league.core.injection.CoreComponent
import life.league.core.internal.configuration.CoreInternal
import life.league.core.internal.environment.EnvironmentSwitcherFragment
import life.league.core.internal.environment.EnvironmentSwitcherFragmentArgs
import life.league.core.internal.featureflags.FeatureFlagsActivity
import life.league.core.internal.featureflags.FeatureFlagsFragment
import life.league.core.internal.genderidentity.SelectGenderIdentityDialogFragment
import life.league.core.internal.genderidentity.SelectGenderIdentityViewModel
import life.league.core.internal.image.ImageViewerActivity
import life.league.core.internal.permission.PermissionFragment
import life.league.core.internal.permission.PermissionViewModel
import life.league.core.internal.pronoun.SelectPronounDialogFragment
import life.league.core.internal.pronoun.SelectPronounViewModel
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.model.SignOutReason
import life.league.core.model.user.GenderIdentity
import life.league.core.model.user.Pronoun
import life.league.core.privacylock.PrivacyLockLoginDialog
import life.league.core.privacylock.PrivacyLockService
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.repository.UserRepository
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.widget.button.Button
import life.league.genesis.commons.widget.header.Header
import life.league.health.awaitOnMainLooper
import life.league.health.healthServices
import life.league.health.signedInApi
import life.league.health.texts
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The privacy lock prompt as an app screen would write one (nothing in the app extends it): a header and three buttons. */
class LockPrompt : PrivacyLockLoginDialog() {
    /**
     * The header and the two sign-in buttons are lateinit and are assigned only in `onCreateView`,
     * so reading them before the view exists throws.
     */
    override lateinit var header: Header
    override lateinit var signInWithBiometricsButton: Button
    override lateinit var signInWithUsernameButton: Button
    /**
     * Nullable as declared by the base dialog, but `onCreateView` always assigns it, which is what
     * makes the `!!` below and in the prompt test hold.
     */
    override var signUpButton: Button? = null

    /**
     * The header and the biometrics button get no text here, yet the prompt test expects "Welcome
     * back" and "Sign in with device security" on them, so their text is set after this view is
     * built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        header = Header(requireContext())
        signInWithBiometricsButton = Button(requireContext())
        signInWithUsernameButton = Button(requireContext()).apply { setText("Sign in with username") }
        signUpButton = Button(requireContext()).apply { setText("Sign up") }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The vertical order header, biometrics, username, sign up matches the order of texts
            // the prompt test expects.
            listOf(header, signInWithBiometricsButton, signInWithUsernameButton, signUpButton!!).forEach(::addView)
        }
    }
}

/**
 * The core's internal screens, on the services that Core.initialize hands CoreInternal, with the
 * environment settings and the member's repository they read (the member signed in as user-1).
 */
@RunWith(RobolectricTestRunner::class)
class CoreInternalScreensTest {
    /**
     * JUnit makes a new test instance per method, so each test starts its own backend, which
     * `stop` shuts down.
     */
    private val backend = LocalBackend().start()
    private val context = RuntimeEnvironment.getApplication()
    private val api = signedInApi(context, backend)
    /**
     * `base` is the full service set; the proxies in `initialize` fall back to it for every method
     * they do not answer themselves.
     */
    private val base = healthServices(context, api)
    private val flags = base.featureFlagsRepository
    /**
     * Both endpoints point at the local backend. `production` differs from `staging` only in its
     * names, so the switcher offers two choices with the same endpoints.
     */
    private val staging = Environment(name = "stage", friendlyName = "Staging", wsEndpoint = backend.socketUrl, webEndpoint = backend.restUrl)
    private val production = staging.copy(name = "prod", friendlyName = "Production")
    private lateinit var environmentUtils: EnvironmentUtils
    private lateinit var privacyLockUtils: PrivacyLockUtils
    private lateinit var sessionUtils: SessionUtils

    @Before
    fun initialize() {
        // Installed before any of the utilities below are built.
        FakeAndroidKeyStore.install()
        // Staging is passed as the starting environment. The switcher test compares
        // `currentEnvironment` against an edited copy of it.
        environmentUtils = EnvironmentUtils(context, "life.league.iel", staging, MoshiJsonAdapter())
        sessionUtils = SessionUtils(context)
        val members = UserRepositoryImpl(context, api, sessionUtils, base.analyticsTracker, jsonAdapter = MoshiJsonAdapter())
        // `getCurrentUserId` is answered with "user-1", and every other call is forwarded to the
        // real repository. `args` is null for methods without parameters, hence the empty-array
        // fallback. The backend record "user_flags:user-1" in the flags test depends on this id.
        val userRepository = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, args ->
            if (method.name == "getCurrentUserId") "user-1" else method.invoke(members, *(args ?: emptyArray()))
        } as UserRepository
        // Only the environment utilities and the user repository are replaced, so the screens read
        // the staging setup and user-1. Everything else comes from `base`.
        val services = Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            when (method.name) {
                "getEnvironmentUtils" -> environmentUtils
                "getUserRepository" -> userRepository
                else -> method.invoke(base, *(args ?: emptyArray()))
            }
        } as LeagueCommonServices
        // The core flags are registered before `CoreInternal` is initialized, so the flags screen
        // lists them, for example "Portrait Rotation Lock".
        flags.addFeatureFlagContainers(CoreFeatureFlags)
        CoreInternal.initialize(services)
        // What Core.initialize keeps for the privacy-locked activities (PrivacyLockActivityLifecycleObserver)
        privacyLockUtils = PrivacyLockUtils(context, sessionUtils)
        // Answers just five getters. Any other call throws `UnsupportedOperationException` with
        // the method name, so a screen that needs more from the component fails at once rather
        // than getting null. The user repository is wrapped in an already-initialized `Lazy`.
        val component = Proxy.newProxyInstance(CoreComponent::class.java.classLoader, arrayOf(CoreComponent::class.java)) { _, method, _ ->
            when (method.name) {
                "getPrivacyLockUtils" -> privacyLockUtils
                "getSessionUtils" -> sessionUtils
                "getUserRepository" -> lazyOf(userRepository)
                "getApi" -> api
                "getAnalyticsTracker" -> base.analyticsTracker
                else -> throw UnsupportedOperationException(method.name)
            }
        } as CoreComponent
        // Cleared again in `stop`, so no test sees another test's configuration.
        Core.nullableConfiguration = CoreConfiguration(CoreSettings(LeagueCommonData(backend.restUrl)), component)
    }

    @After
    fun stop() {
        Core.nullableConfiguration = null
        backend.stop()
    }

    /**
     * A plain `AppCompatActivity` taken through `setup()` to resumed, used as the host the tests
     * add fragments to.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun featureFlagsListsTheRegisteredFlagsAndClearsEveryOverride() {
        // Saving false creates a local override, so there is something for clear-all to remove.
        flags.save(CoreFeatureFlags.rotationLockEnabled, false)
        val activity = activity()
        // `commitNow` runs the transaction at once, so the view exists before the wait below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FeatureFlagsFragment()).commitNow()
        val root = activity.window.decorView
        awaitOnMainLooper { "Portrait Rotation Lock" in root.composeLabels() }

        root.tapCompose(activity.getString(R.string.core_internal_clear_all_overrides))
        // The wait ends once the clear-all label is no longer among the Compose labels.
        awaitOnMainLooper { activity.getString(R.string.core_internal_clear_all_overrides) !in root.composeLabels() }

        // A null local value means no override remains for this flag.
        assertNull(flags.getValueState(CoreFeatureFlags.rotationLockEnabled).localValue)
    }

    @Test
    fun featureFlagsActivityLoadsTheMembersBackendFlags() {
        // Keyed by user-1, the id the repository proxy reports, so loading the member's flags
        // returns these two.
        backend.store.records["user_flags:user-1"] = JSONObject().put("new_wallet", true).put("old_claims", false)
        val activity = Robolectric.buildActivity(FeatureFlagsActivity::class.java).setup().get()
        val root = activity.window.decorView
        awaitOnMainLooper { "Portrait Rotation Lock" in root.composeLabels() }

        root.tapCompose(activity.getString(R.string.core_internal_view_user_feature_flags))
        // The member's flags are listed once loaded, under the search bar.
        awaitOnMainLooper { layout(root); root.composeLabels().containsAll(listOf("Search Feature Flags", "new_wallet", "old_claims")) }
        // `old_claims` is false, so a disabled label is expected. On failure, the message prints
        // all the labels.
        assertTrue(root.composeLabels().toString(), activity.getString(R.string.core_internal_disabled) in root.composeLabels())

        // Exactly one `get_user_feature_flags` message reached the backend, so the flags were
        // loaded once.
        assertEquals(1, backend.store.receivedOfType("get_user_feature_flags").size)
    }

    @Test
    fun aFlagTappedInTheListOpensItsDetailWhoseSwitchOverridesIt() {
        val activity = Robolectric.buildActivity(FeatureFlagsActivity::class.java).setup().get()
        val root = activity.window.decorView
        awaitOnMainLooper { "Portrait Rotation Lock" in root.composeLabels() }

        root.tapCompose("Portrait Rotation Lock")
        awaitOnMainLooper { activity.getString(R.string.core_internal_override_value) in root.composeLabels() }
        // Flattens a semantics tree depth-first, each node before its children.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Searches the unmerged semantics of every Compose root and takes the last node that has a
        // toggle state and is not disabled, which the test treats as the override switch. Its
        // click action is invoked directly rather than tapped by position.
        val overrideSwitch = views(root).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && SemanticsProperties.Disabled !in it.config }
        overrideSwitch.config[SemanticsActions.OnClick].action!!.invoke()

        // The view model saves on its own dispatcher.
        awaitOnMainLooper { flags.getValueState(CoreFeatureFlags.rotationLockEnabled).localValue == false }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun licensesGraphListsTheShippedLicenses() {
        // The names the raw metadata resource lists, one a line after its "begin:count".
        val shipped = context.resources.openRawResource(R.raw.third_party_license_metadata).bufferedReader()
            .readLines().filter { it.isNotBlank() }.map { it.substringAfter(' ') }
        val activity = activity()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.xml.licenses_nav_graph)).commitNow()
        val root = activity.window.decorView
        // Waiting for the last shipped name means the whole list has been composed.
        awaitOnMainLooper { layout(root); shipped.last() in root.composeLabels() }

        val labels = root.composeLabels()
        // The first label is the list's heading.
        assertEquals(activity.getString(R.string.os_code_bases), labels.first())
        // `filter` keeps order and repeats, so this checks that every shipped name appears in file
        // order and exactly once.
        assertEquals(shipped, labels.filter { it in shipped })
    }

    @Test
    fun environmentSwitcherSavesTheEditedEnvironmentAndRestarts() {
        val activity = activity()
        val fragment = EnvironmentSwitcherFragment().apply {
            // The arguments are the title, the current environment, and the two choices.
            arguments = EnvironmentSwitcherFragmentArgs("Environment", staging, arrayOf(staging, production)).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = activity.window.decorView
        awaitOnMainLooper { activity.getString(R.string.core_web_endpoint) in root.composeLabels() }

        // The field is found by its current text, staging's web endpoint (the backend's REST URL),
        // and replaced.
        root.editCompose(staging.webEndpoint, "http://localhost:9000/")
        root.tapCompose(activity.getString(R.string.core_confirm))

        // Only the web endpoint changed in the saved environment. The finishing activity shows the
        // switcher's restart.
        assertEquals(staging.copy(webEndpoint = "http://localhost:9000/"), environmentUtils.currentEnvironment)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pronounDialogKeepsTheCheckedPronounsOnConfirm() {
        val activity = activity()
        SelectPronounDialogFragment().show(activity.supportFragmentManager, null)
        // Runs the pending `show` transaction, so the dialog is the only fragment.
        idle()
        val dialog = activity.supportFragmentManager.fragments.single() as SelectPronounDialogFragment
        val view = dialog.requireView()
        // Takes the first `CheckedTextView` whose text equals the label.
        fun checkable(label: String): CheckedTextView = views(view).filterIsInstance<CheckedTextView>().first { it.text.toString() == label }

        checkable(activity.getString(R.string.core_she_her)).performClick()
        view.findViewById<View>(R.id.confirm)!!.performClick()
        idle()

        val viewModel = ViewModelProvider(activity).get(SelectPronounViewModel::class.java)
        // Only the checked pronoun is kept, with its id "she-her".
        assertEquals(listOf(Pronoun("she-her", R.string.core_she_her)), viewModel.pronouns.value)
        // Confirm dismisses the dialog, leaving no fragments.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun genderIdentityDialogStartsFromTheKeptIdentitiesAndKeepsTheCheckedOnesOnConfirm() {
        val activity = activity()
        val viewModel = ViewModelProvider(activity).get(SelectGenderIdentityViewModel::class.java)
        val woman = GenderIdentity("woman", R.string.core_woman)
        // The identity is set on the activity-scoped view model before the dialog is shown, so the
        // dialog opens with it checked.
        viewModel.setGenderIdentities(listOf(woman))
        SelectGenderIdentityDialogFragment().show(activity.supportFragmentManager, null)
        idle()
        val view = activity.supportFragmentManager.fragments.single().requireView()
        fun checkable(label: String): CheckedTextView = views(view).filterIsInstance<CheckedTextView>().first { it.text.toString() == label }
        assertTrue(checkable(activity.getString(R.string.core_woman)).isChecked)

        checkable(activity.getString(R.string.core_non_binary)).performClick()
        view.findViewById<View>(R.id.confirm)!!.performClick()
        idle()

        // The identity that was already kept comes first and the newly checked one second.
        assertEquals(listOf(woman, GenderIdentity("non-binary", R.string.core_non_binary)), viewModel.getGenderIdentities().value)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun permissionPageShowsItsTextsAndHandsTheAnswerToTheSharedViewModel() {
        val activity = activity()
        val answers = mutableListOf<Pair<Boolean, Boolean>>()
        // The activity-scoped view model is shared with the fragment, which reports each answer as
        // an (accepted, declined) pair recorded here.
        ViewModelProvider(activity).get(PermissionViewModel::class.java).onAction = { accepted, declined -> answers += accepted to declined }
        val fragment = PermissionFragment().apply {
            arguments = PermissionFragment.getBundle(null, "Share your steps", "We count them for your goals.", "Allow", "Not now")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        assertTrue(texts(view).containsAll(listOf("Share your steps", "We count them for your goals.", "Allow", "Not now")))

        view.findViewById<View>(R.id.decline)!!.performClick()
        view.findViewById<View>(R.id.accept)!!.performClick()

        // Decline gives (false, true) and accept gives (true, false), in the order of the clicks.
        assertEquals(listOf(false to true, true to false), answers)
    }

    @Test
    fun imageViewerShowsTheImageItIsHanded() {
        val image = R.drawable.ic_server
        val opener = activity()
        ImageViewerActivity.showImageWithUri(opener, Uri.parse("android.resource://${context.packageName}/$image"))
        // Robolectric records the started intent instead of launching it, so the viewer is built
        // from it by hand below.
        val intent = shadowOf(opener).nextStartedActivity

        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()

        val shown = viewer.findViewById<ImageView>(R.id.zoomView)!!.drawable
        // Equal intrinsic widths show that the viewer loaded the resource the URI names.
        assertEquals(context.getDrawable(image)!!.intrinsicWidth, shown.intrinsicWidth)
    }

    @Test
    fun removingTheAppsTaskMakesThePrivacyLockAskAtTheNextStart() {
        // Reset first, so the assertion shows the service set the flag.
        privacyLockUtils.shouldShowPromptOnAppStart = false

        Robolectric.buildService(PrivacyLockService::class.java).create().get().onTaskRemoved(Intent())

        assertTrue(privacyLockUtils.shouldShowPromptOnAppStart)
    }

    @Test
    fun aClockChangeMakesThePrivacyLockedActivitySignOutOnResumeOnce() {
        // Reset first, so the assertion below shows the broadcast set the flag.
        privacyLockUtils.shouldShowPromptOnAppStart = false
        // TIME_SET reaches the manifest's TimeChangedReceiver.
        context.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED).setPackage(context.packageName))
        idle()
        assertTrue(privacyLockUtils.shouldShowPromptOnAppStart)

        // Resuming this privacy-locked activity with the prompt due signs the member out with an
        // expired-timeout reason. The sign-out happens asynchronously, hence the wait.
        Robolectric.buildActivity(FeatureFlagsActivity::class.java).setup()
        awaitOnMainLooper { sessionUtils.userSignOutReason == SignOutReason.ExpiredTimeout }

        // The due prompt is consumed by the sign-out, so the next resume keeps the session.
        assertEquals(false, privacyLockUtils.shouldShowPromptOnAppStart)
    }

    @Test
    fun privacyLockPromptWelcomesBackAndHandsEachButtonToItsCallback() {
        val activity = activity()
        val tapped = mutableListOf<String>()
        val prompt = LockPrompt().apply {
            onSignInWithBiometrics = { tapped += "biometrics" }
            onSignInWithUsername = { tapped += "username" }
            onSignUp = { tapped += "sign up" }
        }
        // No biometrics are enrolled on this device, so the device's own security is offered.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(false)
        prompt.show(activity.supportFragmentManager, null)
        idle()

        assertEquals(
            listOf("Welcome back", "Sign in with device security", "Sign in with username", "Sign up"),
            texts(prompt.requireView()).filter { it.isNotEmpty() }
        )
        // Each button fires only its own callback, in the order clicked.
        listOf(prompt.signInWithBiometricsButton, prompt.signInWithUsernameButton, prompt.signUpButton!!).forEach { it.performClick() }
        // Back does not close the lock: it goes to the username sign-in.
        @Suppress("DEPRECATION") prompt.requireDialog().onBackPressed()
        // The fourth entry comes from the back press.
        assertEquals(listOf("biometrics", "username", "sign up", "username"), tapped)
    }

    /** Lazy lists build their rows only in a layout pass, which a redraw alone does not run here. */
    private fun layout(view: View) {
        // Compose roots are measured and laid out directly. Other view groups are searched
        // recursively, and plain views are skipped.
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is android.view.ViewGroup) (0 until view.childCount).forEach { layout(view.getChildAt(it)) }
    }

    /**
     * Every view in the tree in pre-order, the parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Types [text] into the Compose text field that holds [current]. */
    private fun View.editCompose(current: String, text: String) {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Picks the first node whose editable text equals `current` and that can take new text,
        // searching all Compose roots' unmerged semantics.
        val field = views(this).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current && it.config.getOrNull(SemanticsActions.SetText) != null }
        // Sets the text through the semantics action, then idles so the resulting state changes
        // run.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}
