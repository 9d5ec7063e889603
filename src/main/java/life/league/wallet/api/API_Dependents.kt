package life.league.wallet.api

import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.wallet.repository.database.table.DependentsList
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "LeagueAPI_Dependents"

/**
 * Sends a request for dependent data to the server.
 *
 * Note: Errors and the contents of the JSONObject will need to be handled by the implementer.
 *
 * @param sortByActionableDexInvitationStatus Whether to sort the list by actionable DEX invitation status.
 * @param userId The ID of the user making the request.
 * @param groupId The ID of the group to which the user belongs.
 * @param callback The request callback to handle the response or failure.
 */
fun API.getDependentData(
    sortByActionableDexInvitationStatus: Boolean = true,
    userId: String,
    groupId: String,
    callback: RequestCallback<DependentsList>
) {
    val baseJsonObject = JSONObject()
    try {
        // The server picks its action from this message_type string, so it must match the server
        // exactly.
        baseJsonObject.put("message_type", "get_dependents")

        val infoJsonObject = JSONObject()
        infoJsonObject.put("user_id", userId)
        infoJsonObject.put("group_id", groupId)
        // Callers that omit this argument send true, so the list comes back sorted unless they opt
        // out.
        infoJsonObject.put(
            "sort_by_actionable_dex_invitation_status",
            sortByActionableDexInvitationStatus
        )

        // The nested object is attached only after all its fields are set, so the request always
        // carries "info" as one complete object.
        baseJsonObject.put("info", infoJsonObject)
    } catch (e: JSONException) {
        Log.e(TAG, "Error building JSON in getDependents", e)
        callback.onFailure("Error building JSON in getDependents: ${e.message}")
        // Returning here means a failed build reports only through onFailure and never reaches
        // sendAndReceiveData, so the callback gets a single outcome.
        return
    }

    sendAndReceiveData(baseJsonObject, callback = callback)
}

/**
 * Sends an invitation to a dependent with the specified ID and email address.
 *
 * Note: Errors and the contents of the JSONObject response will need to be handled by the implementer.
 *
 * @param dependentId The ID of the dependent to whom the invitation is being sent.
 * @param dependentEmail The email address of the dependent to whom the invitation is being sent.
 * @param callback The request callback to handle the response or failure.
 */
fun API.sendDependentInvitation(
    dependentId: String,
    dependentEmail: String,
    callback: RequestCallback<Empty>
) {
    val baseJsonObject = JSONObject()
    try {
        baseJsonObject.put("message_type", "invite_dependent")

        val infoJsonObject = JSONObject()
        infoJsonObject.put("dependent_id", dependentId)
        infoJsonObject.put("email", dependentEmail)

        baseJsonObject.put("info", infoJsonObject)
    } catch (e: JSONException) {
        Log.e(TAG, "Error building JSON in getDependents", e)
        callback.onFailure("Error building JSON in sendInvitation: ${e.message}")
        // As above, stop so no request goes out after onFailure.
        return
    }

    sendAndReceiveData(baseJsonObject, callback = callback)
}
