package life.league.core.internal

import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import backend.LocalBackend
import life.league.core.featureflags.CoreFeatureFlags
import life.league.core.internal.configuration.CoreInternal
import life.league.core.internal.featureflags.FeatureFlagsFragment
import life.league.core.internal.pronoun.SelectPronounDialogFragment
import life.league.core.internal.pronoun.SelectPronounViewModel
import life.league.core.model.user.Pronoun
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.healthServices
import life.league.health.signedInApi
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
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

/** The core's internal screens, on the services that Core.initialize hands CoreInternal. */
@RunWith(RobolectricTestRunner::class)
class CoreInternalScreensTest {
    private val backend = LocalBackend().start()
    private val context = RuntimeEnvironment.getApplication()
    private val services = healthServices(context, signedInApi(context, backend))
    private val flags = services.featureFlagsRepository

    @Before
    fun initialize() {
        FakeAndroidKeyStore.install()
        flags.addFeatureFlagContainers(CoreFeatureFlags)
        CoreInternal.initialize(services)
    }

    @After
    fun stop() = backend.stop()

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun featureFlagsListsTheRegisteredFlagsAndClearsEveryOverride() {
        flags.save(CoreFeatureFlags.rotationLockEnabled, false)
        val activity = activity()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FeatureFlagsFragment()).commitNow()
        val root = activity.window.decorView
        awaitOnMainLooper { "Portrait Rotation Lock" in root.composeLabels() }

        root.tapCompose(activity.getString(R.string.core_internal_clear_all_overrides))
        awaitOnMainLooper { activity.getString(R.string.core_internal_clear_all_overrides) !in root.composeLabels() }

        assertNull(flags.getValueState(CoreFeatureFlags.rotationLockEnabled).localValue)
    }

    @Test
    fun pronounDialogKeepsTheCheckedPronounsOnConfirm() {
        val activity = activity()
        SelectPronounDialogFragment().show(activity.supportFragmentManager, null)
        idle()
        val dialog = activity.supportFragmentManager.fragments.single() as SelectPronounDialogFragment
        val view = dialog.requireView()
        fun checkable(label: String): CheckedTextView = views(view).filterIsInstance<CheckedTextView>().first { it.text.toString() == label }

        checkable(activity.getString(R.string.core_she_her)).performClick()
        view.findViewById<View>(R.id.confirm)!!.performClick()
        idle()

        val viewModel = ViewModelProvider(activity).get(SelectPronounViewModel::class.java)
        assertEquals(listOf(Pronoun("she-her", R.string.core_she_her)), viewModel.pronouns.value)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
