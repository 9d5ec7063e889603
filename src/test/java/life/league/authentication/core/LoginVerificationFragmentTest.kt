/*
 * Runs phone sign-in against a LocalBackend on Robolectric, with Authentication initialized on
 * that backend before any screen is built. The first test adds the verification fragment directly
 * with change-number arguments. It asks for a code again, reads the code the backend recorded,
 * enters and confirms it, then checks that the number now belongs to user-1. The second test hosts
 * the auth nav graph and picks a country and number. It sends a code, then checks the stored phone
 * and the arguments the verification destination received.
 */
package life.league.authentication.core

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import life.league.authentication.core.configuration.Authentication
import life.league.genesis.commons.idle
import life.league.genesis.commons.widget.input.PhoneNumberInputRow
import life.league.health.awaitOnMainLooper
import life.league.health.healthServices
import life.league.health.signedInApi
import life.league.health.texts
import life.league.iel.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Phone sign-in's two screens (the number, then its code), on the services Authentication.initialize takes. */
@RunWith(RobolectricTestRunner::class)
class LoginVerificationFragmentTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh backend and store;
     * stop() shuts it after each test.
     */
    private val backend = LocalBackend().start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    @Test
    fun theCodeSentToTheNewNumberMakesItTheMembers() {
        Authentication.initialize(healthServices(context, signedInApi(context, backend)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LoginVerificationFragment().apply {
            // The number arrives split into country code and national digits; the backend later
            // keys it as "+1 4165550100".
            arguments = LoginVerificationFragmentArgs(isRequestingChange = true, countryCode = "1", phoneNumber = "4165550100").toBundle()
        }
        // commitNow attaches the fragment synchronously, so requireView on the next line has a
        // view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        val sendCodeAgain = view.findViewById<life.league.genesis.commons.widget.button.Button>(R.id.send_code_again)!!
        sendCodeAgain.performClick()
        // While the request is out, the button stays loading and takes no second tap.
        assertFalse(sendCodeAgain.isClickable)
        // The backend records each issued code in a key after the "verification_code:" prefix;
        // single below fails if more than one was issued.
        awaitOnMainLooper { backend.store.records.keys.any { it.startsWith("verification_code:") } }
        val code = backend.store.records.keys.single { it.startsWith("verification_code:") }.removePrefix("verification_code:")
        view.findViewById<life.league.genesis.commons.widget.input.TextInputRow>(R.id.verification_code)!!.setTextValue(code)
        view.findViewById<life.league.genesis.commons.widget.button.Button>(R.id.confirm)!!.performClick()

        val updated = activity.getString(R.string.authentication_phone_number_updated)
        awaitOnMainLooper { updated in texts(activity.window.decorView) }
        idle()
        // A missing record gives null through ?. and fails the assertion, as does a record without
        // user_id.
        assertEquals("user-1", backend.store.records["phone:+1 4165550100"]?.optString("user_id"))
    }

    @Test
    fun theNumberEnteredGetsACodeAndItsVerificationOpens() {
        // Tracked event names land here in order, so last() is the most recent one.
        val events = mutableListOf<String>()
        Authentication.initialize(healthServices(context, signedInApi(context, backend), events))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // This test starts at the graph's start destination, the number entry screen; the title is
        // the graph's required argument.
        host.navController.setGraph(R.xml.auth_nav_graph, AuthNavGraphArgs(title = "Sign in").toBundle())
        idle()
        // single() requires exactly one child fragment, the start screen, after idle() let the
        // graph create it.
        val view = host.childFragmentManager.fragments.single().requireView()

        val row = view.findViewById<PhoneNumberInputRow>(R.id.phone_number)!!
        // A country change is tracked with the country chosen.
        row.setCountryCode(44)
        assertEquals("League 2FA Setup - Country Select - 44", events.last())
        row.setCountryCode(1)
        // The row itself has id phone_number, and findViewById matches the view it is called on
        // first, so the inner EditText is reached through phone_number_input.
        row.findViewById<android.view.View>(R.id.phone_number_input)!!.findViewById<EditText>(R.id.phone_number)!!.setText("4165550100")
        val sendCode = view.findViewById<life.league.genesis.commons.widget.button.Button>(R.id.send_code)!!
        sendCode.performClick()
        // While the request is out, the button stays loading and takes no second tap.
        assertFalse(sendCode.isClickable)

        // Navigation to the verification screen comes only after the send request completes.
        awaitOnMainLooper { host.navController.currentDestination?.id == R.id.loginVerificationFragment }
        val sent = backend.store.records.entries.single { it.key.startsWith("verification_code:") }.value
        // Only digits are compared, so the stored format does not matter: "+1 416-555-0100" and
        // "14165550100" both match.
        assertEquals("14165550100", sent.optString("phone").filter { it.isDigit() })
        // The destination's arguments carry the national number without the country code.
        assertEquals("4165550100", LoginVerificationFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!).phoneNumber?.filter { it.isDigit() })
    }
}
