/*
 * Saves the user's chosen region on the server. The use case reads the user id from the
 * authenticator and passes it with the ubk to the API.updateUserRegion extension. That extension
 * builds a set_user_profile message and waits on the socket for the reply.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.usecase

import javax.inject.Inject
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class UpdateUserRegionUseCase @Inject constructor(
  private val leagueApi: API,
  private val authenticator: Auth0Authenticator,
) {
  suspend operator fun invoke(brandUbk: String): Outcome<Empty> {
    // A null user id becomes an empty string, so the request is still sent rather than skipped.
    val userId = authenticator.userId.orEmpty()
    return leagueApi.updateUserRegion(brandUbk, userId)
  }
}

/**
 * Sends set_user_profile with the ubk both as an info field and as the highmark_ubk custom field,
 * then suspends until the socket answers (API.sendAndReceiveData). A JSON build error returns
 * Failure without sending anything.
 */
suspend fun API.updateUserRegion(
    ubk: String,
    userId: String
): Outcome<Empty> {
    // Message shape: message_type, plus info holding user_id, highmark_ubk and a custom_fields
    // array with one name/value pair.
    val json = JSONObject()

    try {
        json.put("message_type", "set_user_profile")
        val customFields = JSONArray()
        val obj = JSONObject()
        obj.put("name", "highmark_ubk")
        obj.put("value", ubk)
        customFields.put(obj)

        val info = JSONObject()
        info.put("user_id", userId)
        info.put("highmark_ubk", ubk)
        info.put("custom_fields", customFields)
        json.put("info", info)
    } catch (e: JSONException) {
        Log.e("UpdateUserRegionUseCase", "Error in calling set_user_profile call", e, true)
        return Failure("Error building JSON in updateUserRegion: ${e.message}", exception = e)
    }

    // Empty is the expected payload type, so callers only learn whether the update succeeded or
    // failed.
    return sendAndReceiveData<Empty>(json)
}
