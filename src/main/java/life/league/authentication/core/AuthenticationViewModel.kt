/*
 * Runs device verification and phone-number-change verification for a screen, reporting each step
 * as a State (Loading, Loaded or Failed) on one-shot LiveData. The public request methods set
 * Loading synchronously, then branch on isPhoneNumberChange to a private API method. Code checks
 * run as coroutines on Dispatchers.IO and post their outcome, while code requests use a
 * callback-based API and post from the callback. A successful check also hands the returned
 * AuthInfo to onDeviceAuthorized.
 */
package life.league.authentication.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import life.league.authentication.core.analytics.trackInputtedVerificationCode
import life.league.authentication.core.api.authorizeDevice as authorizeDeviceApi
import life.league.authentication.core.api.confirmPhoneNumberChange
import life.league.authentication.core.api.requestDeviceAuth as requestDeviceAuthApi
import life.league.authentication.core.api.requestPhoneNumberChange as requestPhoneNumberChangeApi
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.SingleLiveEvent
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.Log
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.models.AuthInfo
import life.league.networking.socket.API
import life.league.networking.utils.Logger

import org.json.JSONObject

/**
 * Exposes its LiveData fields as read-only and writes to them internally by casting back to
 * SingleLiveEvent, so observers cannot push values themselves.
 */
class AuthenticationViewModel(private val api: API,
                              private val analyticsTracker: AnalyticsTracker) : ViewModel() {

    //region Property
    val isDeviceAuthSent: LiveData<State<Empty>> = SingleLiveEvent<State<Empty>>()

    /**
     * Receives the outcome of a verification code check from either the device-authorization path
     * or the phone-change path.
     */
    val isDeviceAuthorized: LiveData<State<Empty>> = SingleLiveEvent<State<Empty>>()

    /**
     * Written only when a phone-number-change confirmation succeeds, right after
     * isDeviceAuthorized gets Loaded.
     */
    val isPhoneNumberChanged: LiveData<State<Empty>> = SingleLiveEvent<State<Empty>>()

    /**
     * Called from the IO coroutine rather than the main thread; when null, a successful check is
     * reported only through the LiveData fields.
     */
    var onDeviceAuthorized: ((AuthInfo) -> Unit)? = null
    //endregion

    //region Request
    fun authorizeDevice(isPhoneNumberChange: Boolean, deviceAuthorizationCode: String) {
        (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).value = Loading()

        // Loading is set with value, not postValue, so this method must be called on the main
        // thread; the API result arrives later through postValue.
        if (isPhoneNumberChange) confirmPhoneNumberChange(deviceAuthorizationCode) else authorizeDevice(deviceAuthorizationCode)
    }

    fun requestDeviceAuth(isPhoneNumberChange: Boolean,
                          countryCode: Int? = null,
                          phoneNumber: String? = null,
                          isResend: Boolean = false) {
        // countryCode and phoneNumber default to null; the device-auth branch forwards them
        // unchanged, while the phone-change branch rejects nulls.
        Log.v(TAG, "Requesting device auth")
        (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).value = Loading()

        // For example, isPhoneNumberChange = true with countryCode 1 and phoneNumber "5550100"
        // goes to requestPhoneNumberChange, and false goes to requestDeviceAuth.
        if (isPhoneNumberChange) requestPhoneNumberChange(countryCode, phoneNumber, isResend) else requestDeviceAuth(countryCode, phoneNumber, isResend)
    }
    //endregion

    //region API
    private fun authorizeDevice(deviceAuthorizationCode: String) {
        // The launch is tied to viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and no result is posted after that.
        viewModelScope.launch(Dispatchers.IO) {
            val result = api.authorizeDeviceApi(deviceAuthorizationCode)
            when (result) {
                is Success<AuthInfo> -> {
                    analyticsTracker.trackInputtedVerificationCode(true)
                    (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).postValue(Loaded(Empty))
                    onDeviceAuthorized?.invoke(result.response)
                }
                is Failure -> {
                    // On failure, the entered code is passed to the tracker along with false.
                    analyticsTracker.trackInputtedVerificationCode(false, deviceAuthorizationCode)
                    Log.e(TAG,
                            "Failed to authorize device: ${result.errorResponse}",
                            result.throwable,
                            true,
                            type = "identity-mobile")

                    (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).postValue(Failed(R.string.authentication_error_authenticating_verification_code))
                }
            }
        }
    }

    /**
     * Uses the callback-based request rather than a coroutine, so the outcome is posted from the
     * callback methods.
     */
    private fun requestDeviceAuth(countryCode: Int?, phoneNumber: String?, isResend: Boolean = false) {
        api.requestDeviceAuthApi(countryCode, phoneNumber, isResend, object : RequestCallback<Any>(false) {
            // Holds the raw JSON captured in onJsonSuccess so that onSuccess can read it later.
            var jsonResponse: JSONObject? = null
            override fun onFailure(errorResponse: String?) {
                Failure(errorResponse ?: "")
                (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).postValue(Failed(R.string.authentication_error_sending_verification_code))
            }

            // The object is stored before delegating to super, so it is already set if the base
            // class goes on to call onSuccess.
            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            // Loaded is posted whether or not JSON was captured.
            override fun onSuccess(response: Any?) {
                val json = jsonResponse
                if (json != null) ApiSuccess(response, json) else Success(response)
                (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).postValue(Loaded(Empty))
            }
        })
    }

    /**
     * Follows the same flow as authorizeDevice but records no analytics event, and on success it
     * also signals isPhoneNumberChanged.
     */
    private fun confirmPhoneNumberChange(deviceAuthorizationCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = api.confirmPhoneNumberChange(deviceAuthorizationCode)
            when (result) {
                is Success<AuthInfo> -> {
                    (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).postValue(Loaded(Empty))
                    (isPhoneNumberChanged as SingleLiveEvent<State<Empty>>).postValue(Loaded(Empty))
                    // Invoked only after both LiveData fields have been posted.
                    onDeviceAuthorized?.invoke(result.response)
                }
                is Failure -> {
                    Log.e(TAG,
                            "Failed to authorize device: ${result.errorResponse}",
                            result.throwable,
                            true,
                            type = "identity-mobile")

                    (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).postValue(Failed(R.string.authentication_error_authenticating_verification_code))
                }
            }
        }
    }

    private fun requestPhoneNumberChange(countryCode: Int?, phoneNumber: String?, isResend: Boolean = false) {
        // Both values are required. For example, countryCode 1 with a null phoneNumber skips the
        // API call and sets Failed at once, using value on the calling thread.
        if (countryCode != null && phoneNumber != null) {
            api.requestPhoneNumberChangeApi(countryCode, phoneNumber, isResend, object : RequestCallback<Any>(false) {
                var jsonResponse: JSONObject? = null
                override fun onFailure(errorResponse: String?) {
                    Failure(errorResponse ?: "")
                    (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).postValue(Failed(R.string.authentication_error_sending_verification_code))
                }

                override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(response: Any?) {
                    val json = jsonResponse
                    if (json != null) ApiSuccess(response, json) else Success(response)
                    (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).postValue(Loaded(Empty))
                }
            })
        } else (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).value = Failed(R.string.authentication_enter_valid_cc_and_phone_number)
    }
    //endregion

    companion object {
        /**
         * Tag passed to every Log call in this class.
         */
        private const val TAG = "AuthenticationViewModel"
    }
}
