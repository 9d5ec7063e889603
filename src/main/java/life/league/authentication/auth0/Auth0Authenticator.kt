/*
 * Extends the base Auth0 authenticator with a biometric opt-in flag kept in shared preferences,
 * and with a sign-in that passes the login JWT to a socket-session callback. The flag can only be
 * written while the device reports biometric support. Assign authenticateSocketSession before
 * calling signIn, because signIn returns false whenever the callback is null.
 */
package life.league.authentication.auth0

import android.content.Context
import androidx.biometric.BiometricManager
import life.league.authentication.auth0.authenticator.BaseAuth0Authenticator
import life.league.authentication.auth0.authenticator.createSharedPreferencesDataSource
import life.league.authentication.auth0.biometrics.BiometricCipherProvider
import life.league.authentication.auth0.biometrics.CipherProvider
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.core.model.SignOutReason
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class Auth0Authenticator(
    private val context: Context,
    sessionUtils: SessionUtils,
    environmentUtils: EnvironmentUtils,
    audience: String? = null,
    useSso: Boolean = false,
    private val connection: String? = null,
    private val loginHint: String? = null,
    organization: String? = null,
    leeway: Int = 15,
    preferenceFactory: (context: Context) -> SharedPreferencesDataSource = ::createSharedPreferencesDataSource,
    cipherProvider: CipherProvider,
    scopes: Collection<String> = emptyList()
) : BaseAuth0Authenticator(
    context,
    sessionUtils,
    environmentUtils,
    audience,
    useSso,
    connection,
    loginHint,
    organization,
    leeway,
    preferenceFactory,
    cipherProvider,
    scopes
) {

    /**
     * signIn calls this with the JWT from a successful login and returns its answer, so leaving it
     * null makes every signIn return false.
     */
    var authenticateSocketSession: (suspend (jwt: String) -> Boolean)? = null

    /**
     * Passes a BiometricCipherProvider as the cipher provider and every other argument through
     * unchanged.
     */
    constructor(
        context: Context,
        sessionUtils: SessionUtils,
        environmentUtils: EnvironmentUtils,
        audience: String? = null,
        useSso: Boolean = false,
        connection: String? = null,
        loginHint: String? = null,
        organization: String? = null,
        leeway: Int = 15,
        preferenceFactory: (context: Context) -> SharedPreferencesDataSource = ::createSharedPreferencesDataSource,
        scopes: Collection<String> = emptyList()
    ) : this(
        context,
        sessionUtils,
        environmentUtils,
        audience,
        useSso,
        connection,
        loginHint,
        organization,
        leeway,
        preferenceFactory,
        BiometricCipherProvider(),
        scopes
    )

    /**
     * Asked again on every read, so it follows the device's current state instead of a cached one.
     */
    override val deviceSupportsAuthenticationWithBiometrics: Boolean
        get() = BiometricManager.from(context)
            .canAuthenticate(biometricAuthenticators) == BiometricManager.BIOMETRIC_SUCCESS

    fun isBiometricsAuthenticationEnabled(): Boolean = sharedPrefs.getBoolean(
        key = "auth0_biometrics_authentication_enabled",
        defaultValue = false
    )

    /**
     * On a device without biometric support the call does nothing, and the stored flag keeps its
     * old value, which is false if it was never set.
     */
    fun setBiometricsAuthenticationEnabled(enabled: Boolean) {
        if (deviceSupportsAuthenticationWithBiometrics) sharedPrefs.putBoolean(
            key = "auth0_biometrics_authentication_enabled",
            value = enabled
        )
    }

    /**
     * Ignores userId; only the stored opt-in flag decides.
     */
    public override fun shouldKeepCredentialsForBiometricsAuthentication(userId: String): Boolean {
        return isBiometricsAuthenticationEnabled()
    }

    /**
     * loginHint and connection default to the constructor's values, but organization defaults to
     * null, not the constructor's organization.
     */
    suspend fun signIn(
        context: Context,
        loginHint: String? = this.loginHint,
        connection: String? = this.connection,
        organization: String? = null
    ): Boolean {
        // True only when login succeeds and the callback exists and returns true for the JWT.
        return when (val success = login(context, loginHint, connection, organization)) {
            is Success -> authenticateSocketSession?.invoke(success.response.jwt) ?: false
            is Failure -> false
        }
    }

    /**
     * Passes localContext, not the stored context, with UserLogOut as the reason.
     */
    fun signOut(localContext: Context) {
        sessionUtils.signOut(localContext, SignOutReason.UserLogOut)
    }
}
