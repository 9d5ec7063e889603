package life.league.authentication.auth0

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import backend.LocalCertificate
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.WebAuthProvider
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import life.league.health.awaitOnMainLooper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device's browser in Auth0's web sign-in, which no host here has: installed on [app]'s device
 * (Auth0's SDK signs in only where a browser is), it opens the page the SDK started its
 * AuthenticationActivity for (on the Auth0 stand-in of the backend replacement), and hands the
 * redirect that page ends on back to the SDK as a browser's redirect to the app does
 * ([WebAuthProvider.resume], which AuthenticationActivity calls with it). It keeps the stand-in's
 * session cookie between pages, as a browser does.
 */
class Auth0Browser(app: Application) {
    private var cookie: String? = null

    init {
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("http")
                addDataScheme("https")
            })
        }
    }

    /** Logs [email] in on the login page the SDK opened and delivers the redirect; false when the page refuses them. */
    fun logIn(email: String, password: String): Boolean {
        val page = open(awaitOpenedPage())
        val login = Regex("name=\"state\" value=\"([^\"]+)\"").find(page.readText())!!.groupValues[1]
        val form = mapOf("state" to login, "username" to email, "password" to password).entries
            .joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, Charsets.UTF_8) }
        val answer = open(URL(page.url, "/u/login").toString()) {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write(form.toByteArray()) }
        }
        return answer.responseCode == HttpURLConnection.HTTP_MOVED_TEMP && deliver(answer)
    }

    /** Follows the logout page the SDK opened and delivers its redirect back to the app. */
    fun logOut() {
        deliver(open(awaitOpenedPage()))
    }

    private fun deliver(answer: HttpsURLConnection): Boolean {
        answer.getHeaderField("Set-Cookie")?.let { cookie = it.substringBefore(";") }
        return WebAuthProvider.resume(Intent(Intent.ACTION_VIEW, Uri.parse(answer.getHeaderField("Location"))))
    }

    /** The page the SDK asked a browser to open. */
    private fun awaitOpenedPage(): String {
        val started = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        awaitOnMainLooper {
            opened = generateSequence { started.nextStartedActivity }
                .firstOrNull { it.component?.className == AuthenticationActivity::class.java.name }
            opened != null
        }
        return opened!!.getParcelableExtra<Uri>(AuthenticationActivity.EXTRA_AUTHORIZE_URI).toString()
    }

    private fun open(url: String, send: HttpsURLConnection.() -> Unit = {}): HttpsURLConnection =
        (URL(url).openConnection() as HttpsURLConnection).apply {
            sslSocketFactory = trust.socketFactory
            instanceFollowRedirects = false
            cookie?.let { setRequestProperty("Cookie", it) }
            send()
            responseCode
        }

    private fun HttpsURLConnection.readText() = (if (responseCode < 400) inputStream else errorStream).use { it.readBytes().decodeToString() }

    companion object {
        private val trust: SSLContext by lazy {
            val store = KeyStore.getInstance("PKCS12").apply {
                LocalCertificate.trustStore.inputStream().use { load(it, LocalCertificate.PASSWORD.toCharArray()) }
            }
            SSLContext.getInstance("TLS").apply {
                init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }.trustManagers, null)
            }
        }

        /**
         * Makes this JVM trust the stand-in's certificate, as a device trusts Auth0's: call it before
         * the app starts, whose Auth0 clients take the JVM's trust store when they are built.
         */
        fun trustAuth0StandIn() {
            System.setProperty("javax.net.ssl.trustStore", LocalCertificate.trustStore.path)
            System.setProperty("javax.net.ssl.trustStorePassword", LocalCertificate.PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }
    }
}
