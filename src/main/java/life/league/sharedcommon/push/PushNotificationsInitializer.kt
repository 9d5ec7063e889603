/*
 * Registers the signed-in user and this device's Firebase push token with Salesforce and with the
 * backend API. init configures Salesforce from build settings. It then calls onSignIn at once if a
 * session already exists, and also adds a sign-in listener for later logins. onSignIn runs on the
 * application coroutine scope. It fetches the user once, registers them with Salesforce, then
 * awaits the Firebase token and passes it to Salesforce and the API.
 */
package life.league.sharedcommon.push

import android.app.Application
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.api.setPushToken
import life.league.core.repository.UserRepository
import life.league.core.salesforce.SalesforceUtils
import life.league.core.util.BuildInfoUtils
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.sharedcommon.application.ApplicationInitializer
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.application.HighmarkCommonNotifications
import life.league.sharedcommon.injection.qualifier.ForApplication
import life.league.sharedcommon.push.utils.awaitToken
import life.league.sharedcommon.ui.HighmarkActivity
import life.league.sharedcommon.ui.util.logApiFailure

class PushNotificationsInitializer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authenticator: Auth0Authenticator,
    @ForApplication private val scope: CoroutineScope,
    private val firebaseMessaging: FirebaseMessaging,
    private val salesforceUtils: SalesforceUtils,
    private val api: API,
    private val buildInfoUtils: BuildInfoUtils,
    private val highmarkCommonNotifications: HighmarkCommonNotifications,
    private val buildConfigProvider: BuildConfigProvider,
    private val userRepository: UserRepository
) : ApplicationInitializer {

    private companion object {
        private const val TAG = "SalesforceInitializer"
    }

    private fun onSignIn() {
        // The work runs asynchronously on the application scope, so neither init nor the sign-in
        // listener waits for these network calls.
        scope.launch {
            // first() takes only the current emission of the user flow, so later user updates do
            // not trigger another registration.
            when (val result = userRepository.getUser().first()) {
                is Success -> {
                    val user = result.response
                    // The email is shared with Salesforce only in staging builds; every other
                    // build passes null.
                    salesforceUtils.registerUser(
                        user.userId,
                        if (buildConfigProvider.isStaging) user.email else null
                    )
                }
                is Failure -> {
                    // A failed user lookup skips registration but does not stop the token step
                    // below.
                    logApiFailure(TAG, "Failed to get user", result)
                }
            }
            firebaseMessaging.awaitToken().also { result ->
                result
                    .onSuccess {
                        salesforceUtils.setToken(it)
                        // The same token is also sent to the backend, keyed by this device's
                        // unique id.
                        api.setPushToken(
                            it,
                            buildInfoUtils.uniqueDeviceId(),
                            true
                        )
                    }
                    .onFailure { Log.e(TAG, "Failed to request token", it, true) }
            }
        }
    }

    override fun init() {
        // Salesforce must be initialised before onSignIn can call registerUser or setToken, so
        // this step comes first.
        with(buildConfigProvider.salesforceConfig) {
            salesforceUtils.init(
                context.applicationContext as Application,
                highmarkCommonNotifications.notificationSmallIcon,
                SalesforceUtils.SalesforceConfig(appId, accessToken, senderId, serverUrl, mid),
                HighmarkActivity::class.java,
                buildConfigProvider.isDebug
            )
        }

        // This covers a session restored before startup. The listener below covers later sign-ins,
        // and each sign-in repeats the whole registration.
        if (authenticator.isLoggedIn) onSignIn()
        authenticator.signInListeners.add { _, _ -> onSignIn() }
    }
}
