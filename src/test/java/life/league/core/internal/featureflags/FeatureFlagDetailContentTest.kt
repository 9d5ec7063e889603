/*
 * Robolectric test that renders `FeatureFlagDetailContent` directly under `GenesisTheme` in a
 * `ComponentActivity`, with no view model. The flag is a string flag locally overridden to "Hi"
 * over a "Welcome" default, and its new value is marked invalid. The test reads the Compose labels
 * and the editable texts from the semantics tree, then taps clear override and counts the
 * callback.
 */
package life.league.core.internal.featureflags

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlagValueState
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * One test, driving the composable only through its parameters and callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagDetailContentTest {

    @Test
    fun anOverriddenFlagShowsItsDetailsAndTheInvalidNoteAndItsClearButtonClearsTheOverride() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Counts clear-override callbacks. One tap must give exactly one.
        var cleared = 0
        activity.setContent {
            GenesisTheme {
                // Save callbacks do nothing here. Only `onClearOverride` is observed, and
                // `isNewValueValid = false` is what brings up the invalid note.
                FeatureFlagDetailContent(
                    featureFlag = FeatureFlagWithValueState(
                        FeatureFlag.StringFeatureFlag("home_title", "Home title", "", "Welcome"),
                        FeatureFlagValueState(localValue = "Hi", remoteValue = null, defaultValue = "Welcome"),
                    ),
                    isNewValueValid = false,
                    onSaveBoolean = {},
                    onSaveField = {},
                    onClearOverride = { cleared++ },
                )
            }
        }
        idle()
        val root = activity.window.decorView
        val shown = root.composeLabels()
        assertTrue(shown.toString(), "Home title" in shown && "home_title" in shown)
        assertTrue(shown.toString(), activity.getString(life.league.iel.R.string.core_internal_override_invalid) in shown)
        // Reaches the Compose root: the first child under `android.R.id.content` is the view
        // `setContent` added, and its first child exposes the semantics owner.
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Unmerged nodes are searched, and the editable texts must include "Welcome", the flag's
        // default value.
        assertTrue("Welcome" in compose.semanticsOwner.getAllSemanticsNodes(false).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text })

        root.tapCompose(activity.getString(life.league.iel.R.string.core_internal_clear_override))

        assertEquals(1, cleared)
    }
}
