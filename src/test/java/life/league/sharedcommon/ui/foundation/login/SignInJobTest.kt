package life.league.sharedcommon.ui.foundation.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.net.ProxySelector
import life.league.authentication.auth0.Auth0Authenticator
import life.league.authentication.auth0.Auth0Browser
import life.league.core.configuration.startIelApp
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.composeTagged
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.iel.R
import life.league.iel.application.IELApplication
import life.league.iel.environment.IELEnvironments
import life.league.sharedcommon.ui.HighmarkActivity
import life.league.sharedcommon.ui.foundation.account.AccountSetupFragment
import life.league.sharedcommon.ui.foundation.walkthrough.ApplicationWalkthroughFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Signing in from the app's start: the launcher's login screen sends the member through Auth0's web
 * sign-in (the stand-in in the backend replacement; the browser step is [Auth0Browser]) and the
 * socket sign-in, then where the login's next-screen rules send them; the signed-in member's
 * partner token comes from the identity service with their Auth0 access token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class SignInJobTest {
    private val proxySelector = ProxySelector.getDefault()
    private val backend = LocalBackend().start()
    private lateinit var app: IELApplication
    private lateinit var browser: Auth0Browser
    private val authenticator get() = app.commonServices.api.authenticator as Auth0Authenticator

    @After
    fun stop() {
        io.sentry.Sentry.close()
        ProxySelector.setDefault(proxySelector)
        backend.stop()
    }

    /** The app started on the backend replacement, which Auth0's stand-in is part of, with a member it can sign in. */
    private fun startApp() {
        backend.store.records["auth0_member:ann@example.com"] = JSONObject().put("password", "s3cret").put("user_id", "user-1")
        Auth0Browser.trustAuth0StandIn()
        app = startIelApp(
            IELEnvironments.internalEnvironment.copy(wsEndpoint = backend.socketUrl, restEndpoint = backend.restUrl, auth0Domain = backend.auth0Domain)
        )
        browser = Auth0Browser(app)
    }

    /** The launcher's nav host, on the login screen as a first launch reaches it (the walkthrough closed). */
    private fun openLogin(): NavHostFragment {
        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_nav_host_fragment) as NavHostFragment
        val close = app.getString(R.string.highmark_application_walkthrough_close_btn_content_desc)
        val walkthrough = { (host.childFragmentManager.primaryNavigationFragment as? ApplicationWalkthroughFragment)?.view }
        awaitOnMainLooper { walkthrough()?.composeLabels()?.contains(close) == true }
        walkthrough()!!.tapCompose(close)
        awaitOnMainLooper { shown(host)?.composeLabels()?.contains(SIGN_IN) == true }
        return host
    }

    /** Taps the login screen's sign-in and logs the member in on Auth0's page. */
    private fun signIn(host: NavHostFragment) {
        shown(host)!!.tapCompose(SIGN_IN)
        assertTrue(browser.logIn("ann@example.com", "s3cret"))
    }

    private fun shown(host: NavHostFragment): View? = host.childFragmentManager.primaryNavigationFragment?.view

    @Test
    fun `a new member signs in on the login screen and goes on to the account setup`() {
        startApp()
        val host = openLogin()

        signIn(host)

        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is AccountSetupFragment }
        assertEquals("user-1", authenticator.userId)
        assertEquals(R.id.onboarding_nav_graph, host.navController.currentDestination!!.parent!!.id)
    }

    @Test
    fun `the account setup keeps the accepted terms and goes on to the home`() {
        startApp()
        val host = openLogin()
        signIn(host)
        awaitOnMainLooper { shown(host)?.composeTagged(TERMS)?.isNotEmpty() == true }

        val terms = shown(host)!!.composeTagged(TERMS).single()
        (listOf(terms) + terms.children).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        shown(host)!!.tapCompose(app.getString(R.string.highmark_account_setup_continue_button))
        // Android 13's notification permission and the biometric sign-in are offered next; the member leaves both for later.
        val notNow = app.getString(R.string.highmark_permissions_not_now_button)
        listOf(R.id.permissionNotificationFragment, R.id.permissionBiometricFragment).forEach { page ->
            awaitOnMainLooper { host.navController.currentDestination!!.id == page && shown(host)?.composeLabels()?.contains(notNow) == true }
            shown(host)!!.tapCompose(notNow)
        }

        awaitOnMainLooper { host.navController.currentDestination!!.id == R.id.mainNavHostFragment }
        val accepted = backend.store.records.getValue("user_profile:user-1").getJSONObject("member_terms_and_conditions")
        assertEquals("1.0", accepted.getString("version"))
    }

    @Test
    fun `a returning member's splash renews the expired session with Auth0 and opens the main host`() {
        // Auth0's API gives access tokens five seconds.
        backend.store.records["auth0_api"] = JSONObject().put("token_lifetime", 5)
        startApp()
        val host = openLogin()
        signIn(host)
        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is AccountSetupFragment }
        val signedInWith = authenticator.jwt
        host.requireActivity().finish()
        // The member comes back once that token has expired, to the launcher the system brings back
        // (with a saved state: a fresh start signs a signed-in member out, HighmarkActivity.forceSignOut).
        Thread.sleep(6_000)

        val back = Robolectric.buildActivity(HighmarkActivity::class.java).setup(Bundle()).get()
        val splash = back.supportFragmentManager.findFragmentById(R.id.app_nav_host_fragment) as NavHostFragment

        awaitOnMainLooper { splash.navController.currentDestination?.id == R.id.mainNavHostFragment }
        assertNotEquals(signedInWith, authenticator.jwt)
        assertTrue(authenticator.isLoggedIn)
    }

    @Test
    fun `a sign-in the backend refuses shows the login's error screen and signs the member out`() {
        // Auth0's API gives access tokens that have expired by the time the app hands one on.
        backend.store.records["auth0_api"] = JSONObject().put("token_lifetime", 0)
        startApp()
        val host = openLogin()

        signIn(host)

        awaitOnMainLooper { shown(host)?.composeLabels()?.contains(app.getString(R.string.highmark_error_screen_title)) == true }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LoginFragment)
        awaitOnMainLooper { !authenticator.isLoggedIn }
    }

    @Test
    fun `a signed-in member's sign-on link loads the partner's form with the partner token the identity service gives`() {
        startApp()
        val host = openLogin()
        signIn(host)
        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is AccountSetupFragment }
        backend.store.restBodies["/saml/benefits"] = """<form method="post" action="https://partner.example/acs"></form>"""
        val main = NavHostFragment.create(R.xml.main_nav_graph)
        host.requireActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, main).commitNow()

        // As the sign-on link interceptor hands the link on.
        main.navController.navigate(R.id.highmarkAuthenticatedWebViewFragment, bundleOf("webViewUrl" to backend.restUrl + "saml/benefits?linkType=samlSSO&partnerId=highmark"))
        val webView = { main.childFragmentManager.primaryNavigationFragment?.view?.let(::webViewIn) }
        awaitOnMainLooper { webView()?.let { shadowOf(it).lastLoadData } != null }

        assertEquals(backend.store.restBodies["/saml/benefits"], shadowOf(webView()).lastLoadData.data)
        val partnerToken = backend.store.records.getValue("partner_token:user-1:highmark").getString("accessToken")
        assertFalse(partnerToken.isEmpty())
    }

    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    private companion object {
        const val SIGN_IN = "Login health plan sign in button: IEL"
        const val TERMS = "account-setup-screen-policy-agree"
    }
}
