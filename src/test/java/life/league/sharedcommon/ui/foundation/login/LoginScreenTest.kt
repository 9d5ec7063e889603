/*
 * Renders LoginScreen in a bare AppCompatActivity under GenesisTheme and drives it through its
 * semantics labels. The show helper sets the content, wires the two click lambdas and idles the
 * main looper, so each test calls it before reading or tapping anything. One test records which
 * lambda each tap reaches; the other reads the labels with biometrics turned off.
 */
package life.league.sharedcommon.ui.foundation.login

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.application.HighmarkCommonDrawables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The login screen offers the biometrics sign-in only when it is on, and each button hands the
 * tap to its own action.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    /**
     * setup() brings the activity to resumed, so setContent can compose straight away.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The default no-op lambdas let tests that only read labels skip the callbacks.
     */
    private fun show(showBiometrics: Boolean, onSignIn: () -> Unit = {}, onBiometrics: () -> Unit = {}) {
        activity.setContent {
            GenesisTheme {
                LoginScreen(
                    showBiometricsLogin = showBiometrics,
                    biometricsExpiryTextResId = null,
                    highmarkCommonDrawables = HighmarkCommonDrawables(),
                    onSignInClick = onSignIn,
                    onBiometricsSignInClick = onBiometrics,
                )
            }
        }
        // Lets the composition settle so that the label lookups that follow see the laid-out tree.
        idle()
    }

    @Test
    fun eachSignInButtonRunsItsOwnAction() {
        // Taps append in order, so the list checks both which action each button ran and that each
        // ran once.
        val taps = mutableListOf<String>()
        show(showBiometrics = true, onSignIn = { taps += "credentials" }, onBiometrics = { taps += "biometrics" })
        val root = activity.window.decorView

        // Biometrics is tapped first, so swapped wiring would show up as the reversed order.
        root.tapCompose("Login biometrics sign in button")
        root.tapCompose("Login health plan sign in button: IEL")

        assertEquals(listOf("biometrics", "credentials"), taps)
    }

    @Test
    fun withoutBiometricsOnlyTheCredentialsSignInShows() {
        show(showBiometrics = false)
        val labels = activity.window.decorView.composeLabels()

        assertTrue(labels.contains("Login health plan sign in button: IEL"))
        // With the flag false, the biometrics button's label is not in the tree at all.
        assertFalse(labels.contains("Login biometrics sign in button"))
        assertTrue(labels.contains("Login title: IEL")) // the title names the app
    }
}
