package life.league.authentication.core.api

import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.models.AuthInfo
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.socket.MessageUtil
import org.json.JSONObject

/*
 * The phone verification messages AuthenticationViewModel sends: a code is sent to the member's
 * phone (by text, or by a call when [isResend] asks for one), then the code the member enters
 * authorizes the device or confirms the new phone number.
 */

private fun phoneNumberInfo(countryCode: Int?, phoneNumber: String?, isResend: Boolean) =
    JSONObject().put("country_code", countryCode).put("phone_number", phoneNumber).put("is_resend", isResend)

/** Sends a verification code to the phone number, before the session is signed in. */
fun API.requestDeviceAuth(countryCode: Int?, phoneNumber: String?, isResend: Boolean, callback: RequestCallback<*>) =
    sendAndReceiveData(
        MessageUtil.createSocketMessage("request_device_auth", phoneNumberInfo(countryCode, phoneNumber, isResend)),
        requiresAuth = false,
        callback = callback
    )

/** Signs the device in with the code sent by [requestDeviceAuth]. */
suspend fun API.authorizeDevice(deviceAuthorizationCode: String): Outcome<AuthInfo> =
    sendAndReceiveData<AuthInfo>(
        "authorize_device",
        JSONObject().put("device_authorization_code", deviceAuthorizationCode),
        requiresAuth = false
    )

/** Sends the signed-in member a verification code for their new phone number. */
fun API.requestPhoneNumberChange(countryCode: Int, phoneNumber: String, isResend: Boolean, callback: RequestCallback<*>) =
    sendAndReceiveData(
        MessageUtil.createSocketMessage("request_phone_number_change", phoneNumberInfo(countryCode, phoneNumber, isResend)),
        callback = callback
    )

/** Makes the new phone number the member's, with the code sent by [requestPhoneNumberChange]. */
suspend fun API.confirmPhoneNumberChange(deviceAuthorizationCode: String): Outcome<AuthInfo> =
    sendAndReceiveData<AuthInfo>(
        "confirm_phone_number_change",
        JSONObject().put("device_authorization_code", deviceAuthorizationCode)
    )
