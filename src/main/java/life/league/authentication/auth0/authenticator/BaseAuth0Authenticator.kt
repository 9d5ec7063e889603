/*
 * Signs users in and out through Auth0 web authentication, keeps the access token and user id in
 * shared preferences, and supplies them to networking for socket authentication and request
 * headers. Login saves credentials to credential storage and then sets jwt, userId and a new
 * session id before notifying sign-in listeners; refreshJwt and the biometric path later re-read
 * those stored credentials and set the same state. Sign-out arrives through a SessionUtils
 * listener, which clears state and uses the subclass's
 * shouldKeepCredentialsForBiometricsAuthentication to decide whether stored credentials survive.
 * Environment changes rebuild the configuration and switch the credential storage to it.
 * isLoggedIn depends on both jwt and userId being present.
 */
package life.league.authentication.auth0.authenticator

import android.app.Application
import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.WebAuthProvider

import life.league.authentication.auth0.biometrics.BiometricCipherProvider
import life.league.authentication.auth0.biometrics.BiometricsAuthenticationResult
import life.league.authentication.auth0.biometrics.CipherProvider
import life.league.authentication.auth0.biometrics.showBiometricsPrompt
import life.league.authentication.auth0.credentials.Auth0Credentials
import life.league.authentication.auth0.credentials.Auth0CredentialsRepository
import life.league.authentication.auth0.credentials.Auth0CredentialsStorage
import life.league.authentication.auth0.credentials.CredentialsResult
import life.league.authentication.auth0.credentials.CredentialsStorage
import life.league.authentication.auth0.internal.Auth0Configuration
import life.league.authentication.auth0.internal.createAuth0ConfigurationFrom
import life.league.authentication.contract.Authenticator
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.authentication.core.api.authenticateJWT
import life.league.authentication.sdk.auth0.R
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.core.model.SignOutReason
import life.league.core.util.BuildInfoUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.contract.NetworkingAuthenticator
import life.league.networking.socket.API

import okhttp3.Request

/**
 * Subclasses supply the biometric policy through the two abstract members; the extra scopes given
 * here are appended to the fixed scope string in login.
 */
@Suppress("LongParameterList")
abstract class BaseAuth0Authenticator(
    context: Context,
    internal val sessionUtils: SessionUtils,
    environmentUtils: EnvironmentUtils,
    private val logoutReturnUrl: String? = null,
    private val federatedLogout: Boolean = false,
    private val connection: String? = null,
    private val loginHint: String? = null,
    private val audience: String? = null,
    val biometricAuthenticators: Int = Authenticators.BIOMETRIC_STRONG,
    val preferenceFactory: (context: Context) -> SharedPreferencesDataSource = ::createSharedPreferencesDataSource,
    private val cipherProvider: CipherProvider,
    private val scopes: Collection<String> = emptyList()
) : NetworkingAuthenticator, Authenticator {

    /**
     * Uses a BiometricCipherProvider as the cipher provider and leaves scopes at their empty
     * default.
     */
    constructor(
        context: Context,
        sessionUtils: SessionUtils,
        environmentUtils: EnvironmentUtils,
        logoutReturnUrl: String? = null,
        federatedLogout: Boolean = false,
        connection: String? = null,
        loginHint: String? = null,
        audience: String? = null,
        biometricAuthenticators: Int = Authenticators.BIOMETRIC_STRONG,
        preferenceFactory: (context: Context) -> SharedPreferencesDataSource = ::createSharedPreferencesDataSource
    ) : this(
        context,
        sessionUtils,
        environmentUtils,
        logoutReturnUrl,
        federatedLogout,
        connection,
        loginHint,
        audience,
        biometricAuthenticators,
        preferenceFactory,
        BiometricCipherProvider()
    )

    /**
     * Lazy, so the repository receives this authenticator only on first use, after construction
     * has finished.
     */
    override val credentialsRepository: CredentialsRepository<Auth0Credentials> by lazy {
        Auth0CredentialsRepository(this)
    }

    override var pushNotificationToken: String? = null

    // Provides the return URL used when logging out; defaults to the return URL given at creation.
    var returnUrlProvider: suspend () -> String? = { logoutReturnUrl }

    /**
     * Replaced whenever the environment changes; login and logout read the current value on each
     * call.
     */
    private var configuration: Auth0Configuration = createAuth0ConfigurationFrom(environmentUtils)

    /**
     * Declared after configuration because property initializers run in order, so the
     * configuration is already built when the storage is created.
     */
    @VisibleForTesting
    internal var credentialStorage: CredentialsStorage = Auth0CredentialsStorage(
        context,
        configuration
    )

    /**
     * Created on first read or write of jwt or userId, using the supplied factory.
     */
    val sharedPrefs: SharedPreferencesDataSource by lazy { preferenceFactory(context) }

    // Listeners and subscribers

    override val signOutListeners: MutableSet<(Boolean) -> Unit> = mutableSetOf()
    override val signInListeners: MutableSet<(String, String) -> Unit> = mutableSetOf()

    /**
     * Always null in this class; session ids are generated through sessionUtils.
     */
    override val sessionId: String? = null

    init {
        // Acts only when a user is logged in. For a known user, the value passed to listeners
        // matches clearState's condition for clearing storage, so it tells listeners whether
        // stored credentials were removed. Example: an ExpiredTimeout sign-out where the subclass
        // keeps credentials passes false.
        sessionUtils.addSignOutListener { context, reason ->
            if (isLoggedIn) {
                // Read before the state is cleared.
                val signedOutUserId = userId
                clearState(context, reason)
                signOutListeners.forEach { listener ->
                    listener.invoke(
                        (reason != null && reason != SignOutReason.ExpiredTimeout) ||
                            (signedOutUserId != null &&
                                !shouldKeepCredentialsForBiometricsAuthentication(signedOutUserId))
                    )
                }
            }
        }
        // Keeps the credential storage on the same configuration as web login and logout after an
        // environment switch.
        environmentUtils.environmentChangedListeners.add {
            configuration = createAuth0ConfigurationFrom(environmentUtils)
            credentialStorage.switchConfiguration(configuration)
        }
    }

    @VisibleForTesting
    suspend fun clearState(context: Context?, reason: SignOutReason?) {
        // Read before any state changes, because the provider may be a suspend call.
        val logoutReturnUrl = returnUrlProvider()
        // The let block yields Unit even when the if does not run, so the elvis branch runs only
        // when no user id is stored.
        userId?.let {
            // Credentials are kept for biometric authentication unless the sign out was not caused by a timeout.
            if (!shouldKeepCredentialsForBiometricsAuthentication(it) ||
                (reason != null && reason != SignOutReason.ExpiredTimeout)
            ) {
                credentialStorage.clear()
            }
        } ?: credentialStorage.clear()
        jwt = null
        userId = null
        // Web logout runs only for a non-null, non-Application context and a reason other than
        // ExpiredTimeout; a null reason still triggers it. Example: ExpiredTimeout with
        // credentials kept leaves storage intact, nulls jwt and userId, and opens no browser.
        if (context != null && context !is Application && reason != SignOutReason.ExpiredTimeout) {
            performLogout(context, logoutReturnUrl)
        }
    }

    override suspend fun authenticateSocket(api: API): Boolean = refreshAndAuthenticateSession(api)

    /**
     * Returns false without touching storage when no one is logged in; otherwise reloads tokens
     * from storage before sending them over the socket.
     */
    override suspend fun refreshAndAuthenticateSession(api: API): Boolean {
        if (!isLoggedIn) {
            return false
        }
        return when (refreshJwt()) {
            is CredentialsResult.Success -> sendAuthenticateJwtMessage(api)
            is CredentialsResult.Failure -> return false
        }
    }

    /**
     * Uses the token just written by refreshJwt; only a Success outcome from the socket counts as
     * authenticated.
     */
    private suspend fun sendAuthenticateJwtMessage(api: API): Boolean {
        val jwt = jwt ?: return false
        return api.authenticateJWT(jwt) is Success
    }

    /**
     * Runs in order: device support check, stored-credentials check, prompt, then mapping of the
     * prompt result. Any failure except NoCredentials passes through handleAuthenticationFailure,
     * which may clear storage.
     */
    suspend fun authenticateUsingBiometrics(
        activity: FragmentActivity,
        promptTitle: String
    ): BiometricsAuthenticationResult {
        if (!deviceSupportsAuthenticationWithBiometrics) {
            return BiometricsAuthenticationResult.Failure.NotSupportedByDevice.also {
                handleAuthenticationFailure(it)
            }
        }
        // NoCredentials returns directly, so nothing is cleared or reset for it.
        if (!credentialStorage.hasValidCredentials) {
            return BiometricsAuthenticationResult.Failure.NoCredentials
        }
        val negativeButtonText = activity.getString(R.string.authentication_auth0_biometric_negative_button)
        val authenticationResult = activity.showBiometricsPrompt(
            promptTitle,
            negativeButtonText,
            biometricAuthenticators
        )
        // A Success wraps the prompt's AuthenticationResult, taken out by invoke().
        val biometricsAuthenticationResult: BiometricsAuthenticationResult = when (authenticationResult) {
            is Success -> handleBiometricsPromptSuccess(authenticationResult.invoke())
            is Failure -> handleBiometricsPromptFailure(authenticationResult)
        }
        if (biometricsAuthenticationResult is BiometricsAuthenticationResult.Failure) {
            handleAuthenticationFailure(biometricsAuthenticationResult)
        }
        return biometricsAuthenticationResult
    }

    /**
     * Permanent failures clear the stored credentials and reset the cipher; temporary failures leave them in place
     * so the user can attempt biometric authentication again.
     */
    private fun handleAuthenticationFailure(result: BiometricsAuthenticationResult.Failure) {
        if (result.permanent) {
            credentialStorage.clear()
            cipherProvider.reset()
        }
    }

    private fun handleBiometricsPromptFailure(
        result: Failure
    ): BiometricsAuthenticationResult = when (result.errorCode) {
        BiometricPrompt.ERROR_USER_CANCELED -> BiometricsAuthenticationResult.Failure.UserCancelled
        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> BiometricsAuthenticationResult.Failure.UserCancelled
        // Generic failure code for a secret key problem
        -1 -> BiometricsAuthenticationResult.Failure.SecretKeyProblem
        // Only the temporary lockout code is matched here; other lockout codes fall to the else
        // branch.
        BiometricPrompt.ERROR_LOCKOUT -> BiometricsAuthenticationResult.Failure.TooManyAttempts
        else -> BiometricsAuthenticationResult.Failure.PromptAuthenticationError(
            result.errorCode,
            result.errorResponse
        )
    }

    /**
     * Fetches the stored credentials after a successful biometric prompt and signs the user in with them.
     */
    private suspend fun handleBiometricsPromptSuccess(
        authenticationResult: BiometricPrompt.AuthenticationResult
    ): BiometricsAuthenticationResult =
        when (val credentialsResult = credentialStorage.getCredentials()) {
            is CredentialsResult.Success -> {
                // Sets the same state as refreshJwt, with userId from the id token and jwt from
                // the access token, and additionally notifies sign-in listeners.
                userId = getUserId(getJwt(credentialsResult.credentials.idToken))
                jwt = credentialsResult.credentials.accessToken
                sessionUtils.generateSessionId()
                invokeSignInListeners(getJwt(credentialsResult.credentials.idToken))
                BiometricsAuthenticationResult.Success(authenticationResult)
            }
            is CredentialsResult.Failure -> {
                // Authentication errors are marked not permanent so the stored credentials and
                // cipher survive for another attempt; other storage failures keep the
                // constructor's default permanence.
                if (credentialsResult is CredentialsResult.Failure.AuthenticationError) {
                    BiometricsAuthenticationResult.Failure.CredentialStorageError(
                        credentialsResult,
                        permanent = false
                    )
                } else {
                    BiometricsAuthenticationResult.Failure.CredentialStorageError(
                        credentialsResult
                    )
                }
            }
        }

    /**
     * Listeners are called only when both a user id and a tenant id can be read from the token;
     * otherwise none are notified.
     */
    private fun invokeSignInListeners(jwt: JWT) {
        getUserId(jwt)?.let { userId ->
            getTenantId(jwt)?.let { tenantId ->
                signInListeners.forEach { listener ->
                    listener.invoke(userId, tenantId)
                }
            }
        }
    }

    /**
     * jwt and userId are cleared after the web flow whether it succeeded or threw, but credential
     * storage is left untouched.
     */
    private suspend fun performLogout(context: Context, returnToUrl: String? = null): Outcome<Empty> {
        val outcome: Outcome<Empty> = try {
            WebAuthProvider
                .logout(configuration.auth0)
                .withScheme(configuration.scheme)
                .apply {
                    if (federatedLogout) {
                        withFederated()
                    }
                    // The return URL is added only when one was supplied.
                    returnToUrl?.let { withReturnToUrl(it) }
                }
                .await(context)
            Success(Empty)
        } catch (e: AuthenticationException) {
            Log.e(
                tag = "BaseAuth0Authenticator",
                message = "Failed authentication - error code: ${e.getCode()}",
                throwable = e,
                local = false,
                moduleName = "identity-mobile"
            )
            Failure(e.toString(), throwable = e)
        }
        jwt = null
        userId = null
        return outcome
    }

    /*
    * The active state of the user.
    * */
    override val isLoggedIn: Boolean
        get() = userId != null && jwt != null

    /**
     * Stored under the "jwt" key with two extra flags to the preferences source; the setter is
     * internal, so outside code cannot replace the token.
     */
    var jwt: String?
        get() = sharedPrefs.getString("jwt", null, true, true)
        @VisibleForTesting
        internal set(value) {
            sharedPrefs.putString("jwt", value, true, true)
        }

    override var userId: String?
        get() = sharedPrefs.getString("userId", null)
        set(value) {
            sharedPrefs.putString("userId", value)
        }

    /**
     * loginHint and connection default to the values given at construction, and each call can
     * override them.
     */
    suspend fun login(
        context: Context,
        loginHint: String? = this.loginHint,
        connection: String? = this.connection,
        organization: String? = null
    ): Outcome<UserCredentials> {
        return try {
            val buildInfo = BuildInfoUtils(context)
            // Extra scopes are joined with spaces after the fixed ones. Example: scopes ["read:x"]
            // gives "openid profile email offline_access read:x"; with no scopes the string ends
            // in a trailing space.
            WebAuthProvider
                .login(configuration.auth0)
                .withRedirectUri(configuration.redirectUri())
                .withScope("openid profile email offline_access ${scopes.joinToString(" ")}")
                .withParameters(
                    buildMap {
                        // Asks Auth0 to show the login screen even when a session already exists.
                        put("prompt", "login")
                        // Added even when the hint is null, unlike organization below.
                        put("login_hint", loginHint)
                        put("package_name", context.packageName)
                        put("app_version", buildInfo.getAppVersion())
                        put("os_version", "Android ${buildInfo.getOsVersion()}")
                        put("device", buildInfo.getDeviceType())
                        organization?.let { put("organization", it) }
                    }
                )
                .apply {
                    connection?.let { withConnection(it) }
                    audience?.let { withAudience(it) }
                }
                .await(context).let {
                    // Credentials are saved first so that later refreshJwt and biometric calls can
                    // read them, then the session id, tokens and listeners follow.
                    credentialStorage.saveCredentials(it)
                    sessionUtils.generateSessionId()
                    jwt = it.userCredentials.jwt
                    userId = it.userCredentials.userId
                    invokeSignInListeners(getJwt(it.idToken))
                    Log.v(
                        tag = "BaseAuth0Authenticator",
                        message = "User ${getUserId(getJwt(it.idToken))} authenticated",
                        local = true
                    )
                    Success(it.userCredentials)
                }
        } catch (e: AuthenticationException) {
            Log.e(
                tag = "BaseAuth0Authenticator",
                message = "Failed authentication - error code: ${e.getCode()}",
                throwable = e,
                local = false,
                moduleName = "identity-mobile"
            )
            // The message combines the code and description, for example "code - description".
            Failure(
                "${e.getCode()} - ${e.getDescription()}",
                throwable = e
            )
        }
    }

    /**
     * Unlike clearState, this keeps stored credentials and only clears jwt and userId through
     * performLogout.
     */
    suspend fun logout(context: Context): Outcome<Empty> {
        val logoutReturnUrl = returnUrlProvider()
        return performLogout(context, logoutReturnUrl)
    }

    /**
     * Loads credentials from storage and on success sets userId from the id token and jwt from the
     * access token; on failure the current state stays as it was.
     */
    internal suspend fun refreshJwt(): CredentialsResult {
        return when (val credentialsResult = credentialStorage.getCredentials()) {
            is CredentialsResult.Success -> {
                userId = getUserId(getJwt(credentialsResult.credentials.idToken))
                jwt = credentialsResult.credentials.accessToken
                sessionUtils.generateSessionId()
                credentialsResult
            }
            is CredentialsResult.Failure -> credentialsResult
        }
    }

    // Adds the stored JWT as the Authorization header when one is present.
    override fun buildNewAuthenticatedRequest(request: Request): Request {
        // The raw token is used as the header value with no scheme prefix; a null or blank token
        // leaves the request copy without the header.
        val tokenBuilder = request.newBuilder()
        val jwt = jwt
        if (!jwt.isNullOrBlank()) {
            tokenBuilder.header("Authorization", jwt)
        }
        return tokenBuilder.build()
    }

    /**
     * Whether the stored credentials of the user should be kept on sign out so that they can authenticate with
     * biometrics again.
     *
     * @param userId ID of the user to log out
     */
    abstract fun shouldKeepCredentialsForBiometricsAuthentication(userId: String): Boolean

    /**
     * Whether the current device has capabilities to perform engagement with Biometrics
     */
    abstract val deviceSupportsAuthenticationWithBiometrics: Boolean

    /**
     * Requires both valid stored credentials and device support, the same two conditions that
     * authenticateUsingBiometrics checks first.
     */
    override val canAuthenticateWithBiometrics: Boolean
        get() = credentialStorage.hasValidCredentials && deviceSupportsAuthenticationWithBiometrics

    /**
     * Names the one header set in buildNewAuthenticatedRequest.
     */
    override val authenticationHeaderNames: List<String> = listOf("Authorization")
}
