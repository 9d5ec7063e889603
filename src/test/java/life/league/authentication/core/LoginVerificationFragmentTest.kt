package life.league.authentication.core

import androidx.appcompat.app.AppCompatActivity
import backend.LocalBackend
import life.league.authentication.core.configuration.Authentication
import life.league.genesis.commons.idle
import life.league.health.awaitOnMainLooper
import life.league.health.healthServices
import life.league.health.signedInApi
import life.league.health.texts
import life.league.iel.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The verification code screen of a phone number change, on the services Authentication.initialize takes. */
@RunWith(RobolectricTestRunner::class)
class LoginVerificationFragmentTest {
    private val backend = LocalBackend().start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    @Test
    fun theCodeSentToTheNewNumberMakesItTheMembers() {
        Authentication.initialize(healthServices(context, signedInApi(context, backend)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LoginVerificationFragment().apply {
            arguments = LoginVerificationFragmentArgs(isRequestingChange = true, countryCode = "1", phoneNumber = "4165550100").toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        view.findViewById<life.league.genesis.commons.widget.button.Button>(R.id.send_code_again)!!.performClick()
        awaitOnMainLooper { backend.store.records.keys.any { it.startsWith("verification_code:") } }
        val code = backend.store.records.keys.single { it.startsWith("verification_code:") }.removePrefix("verification_code:")
        view.findViewById<life.league.genesis.commons.widget.input.TextInputRow>(R.id.verification_code)!!.setTextValue(code)
        view.findViewById<life.league.genesis.commons.widget.button.Button>(R.id.confirm)!!.performClick()

        val updated = activity.getString(R.string.authentication_phone_number_updated)
        awaitOnMainLooper { updated in texts(activity.window.decorView) }
        idle()
        assertEquals("user-1", backend.store.records["phone:+1 4165550100"]?.optString("user_id"))
    }
}
