/*
 * Exposes dependents requests over the socket API as cold flows that each emit one Outcome and
 * then complete. Most methods serialize a request object with api.jsonAdapter and wrap it with
 * MessageUtil.createSocketMessage. Inside callbackFlow they pass it to sendAndReceiveData with a
 * callback that sends the reply into the channel and closes it. The three read methods use
 * DependentSchemaChannelCallback, which also caches replies, while the two write methods use
 * inline callbacks that do not cache. If building the socket message throws, a one-item flow
 * holding a Failure is returned instead.
 */
package life.league.wallet.repository

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger
import life.league.wallet.api.ManageDependentsAPI
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.model.DependentsFormSchema
import life.league.wallet.model.ManageDependentsActionsResponse
import life.league.wallet.repository.database.table.DependentsList

import org.json.JSONObject

class ManageDependentsRepository(
    private val api: API,
    private val walletLogger: WalletLogger,
) {
    /**
     * Because callbackFlow is cold, nothing is sent until the flow is collected, and every
     * collection sends the request again.
     */
    fun getDependentSchema(
        relationshipType: String,
        action: String,
        qleRequestId: String = "",
        dependentId: String = "",
    ): Flow<Outcome<DependentsFormSchema>> {
        val request = ManageDependentsAPI.DependentSchemaRequest(
            relationshipType,
            action,
            qleRequestId,
            dependentId,
        )
        val messageType = request.messageType
        // Serialization sits outside the try, so an exception here is thrown to the caller rather
        // than turned into a Failure flow.
        val requestJson = api.jsonAdapter.toJSONObject(request.javaClass, request)
        return try {
            // Only this wrapping step is covered by the catch below, since the callbackFlow block
            // runs later, at collection.
            val socketJson = MessageUtil.createSocketMessage(messageType, requestJson)
            callbackFlow<Outcome<DependentsFormSchema>> {
                // The empty object body makes an anonymous subclass, so the type argument survives
                // erasure; the two true flags mark the call authenticated and make its reply
                // cached.
                api.sendAndReceiveData(
                    socketJson,
                    null,
                    true,
                    object : DependentSchemaChannelCallback<DependentsFormSchema>(true, true, api, messageType, this@callbackFlow) {},
                )

                // Keeps the producer open until the callback closes it or the collector cancels.
                // Without it, callbackFlow throws IllegalStateException when the block returns.
                // Nothing is cancelled on close: cancelling the producer cancels its channel,
                // which drops a reply the collector has not taken yet.
                awaitClose()
            }
        } catch (e: Exception) {
            // Logged through api.log, unlike addOrEditDependent, which uses walletLogger.
            api.log.e("API", "Failed $messageType", e)
            // A plain flow is enough here because there is no callback to wait for; it emits the
            // Failure and completes.
            flow<Outcome<DependentsFormSchema>> {
                emit(Failure("Failed $messageType", exception = e))
            }
        }
    }

    /**
     * Same send-and-cache path as getDependentSchema, with the reply parsed as DependentsList.
     */
    fun getDependents(userId: String, groupId: String): Flow<Outcome<DependentsList>> {
        val request = ManageDependentsAPI.GetDependentsRequest(userId, groupId)
        val messageType = request.messageType
        val requestJson = api.jsonAdapter.toJSONObject(request.javaClass, request)
        return try {
            val socketJson = MessageUtil.createSocketMessage(messageType, requestJson)
            callbackFlow<Outcome<DependentsList>> {
                api.sendAndReceiveData(
                    socketJson,
                    null,
                    true,
                    object : DependentSchemaChannelCallback<DependentsList>(true, true, api, messageType, this@callbackFlow) {},
                )

                awaitClose()
            }
        } catch (e: Exception) {
            api.log.e("API", "Failed $messageType", e)
            flow<Outcome<DependentsList>> {
                emit(Failure("Failed $messageType", exception = e))
            }
        }
    }

    /**
     * Same path as getDependentSchema; an omitted qleRequestId is sent as an empty string.
     */
    fun getManageDependentsActions(
        qleRequestId: String = "",
    ): Flow<Outcome<ManageDependentsActionsResponse>> {
        val request = ManageDependentsAPI.ManageDependentsActionsRequest(qleRequestId)
        val messageType = request.messageType
        val requestJson = api.jsonAdapter.toJSONObject(request.javaClass, request)
        return try {
            val socketJson = MessageUtil.createSocketMessage(messageType, requestJson)
            callbackFlow<Outcome<ManageDependentsActionsResponse>> {
                api.sendAndReceiveData(
                    socketJson,
                    null,
                    true,
                    object : DependentSchemaChannelCallback<ManageDependentsActionsResponse>(true, true, api, messageType, this@callbackFlow) {},
                )

                awaitClose()
            }
        } catch (e: Exception) {
            api.log.e("API", "Failed $messageType", e)
            flow<Outcome<ManageDependentsActionsResponse>> {
                emit(Failure("Failed $messageType", exception = e))
            }
        }
    }

    /**
     * Unlike the read methods, the reply goes through an inline RequestCallback that never calls
     * api.cacheResponse.
     */
    fun sendDependentInvite(dependentId: String, email: String): Flow<Outcome<Empty>> {
        val request = ManageDependentsAPI.SendDependentInviteRequest(dependentId, email)
        val messageType = request.messageType
        val requestJson = api.jsonAdapter.toJSONObject(request.javaClass, request)
        return try {
            val socketJson = MessageUtil.createSocketMessage(messageType, requestJson)
            callbackFlow<Outcome<Empty>> {
                api.sendAndReceiveData(socketJson, null, true, object : RequestCallback<Empty>(true) {
                    // Captured in onJsonSuccess before super runs; if it stays null, onSuccess
                    // emits a Success without the raw JSON.
                    var jsonResponse: JSONObject? = null
                    override fun onJsonSuccess(jsonAdapter: JsonAdapter, json: JSONObject, logger: Logger) {
                        jsonResponse = json
                        super.onJsonSuccess(jsonAdapter, json, logger)
                    }

                    override fun onSuccess(result: Empty?) {
                        val apiResult = if (jsonResponse != null) {
                            ApiSuccess(result, jsonResponse!!)
                        } else {
                            Success(result)
                        }
                        // Both branches are built from a nullable Empty, so the unchecked cast
                        // only narrows the type argument and lets a null result through.
                        @Suppress("UNCHECKED_CAST")
                        trySend(apiResult as Outcome<Empty>)
                        close()
                    }

                    override fun onFailure(errorMessage: String?) {
                        // A null message becomes an empty string; close() then ends awaitClose, so
                        // the flow completes after this one item.
                        trySend(Failure(errorMessage ?: ""))
                        close()
                    }
                })

                awaitClose()
            }
        } catch (e: Exception) {
            api.log.e("API", "Failed $messageType", e)
            flow<Outcome<Empty>> {
                emit(Failure("Failed $messageType", exception = e))
            }
        }
    }

    /**
     * Builds the socket message by hand instead of from a request class: for example, mapOf("a" to
     * "1") becomes {"message_type":"set_dependent","info":{"a":"1"}}, and an empty map sends an
     * empty info object. Every value goes in as a string.
     */
    fun addOrEditDependent(fieldToValues: Map<String, String>): Flow<Outcome<Empty>> {
        val socketJson = JSONObject()
        try {
            socketJson.put("message_type", "set_dependent")
            val info = JSONObject()
            for ((field, value) in fieldToValues) {
                info.put(field, value)
            }
            socketJson.put("info", info)
        } catch (e: Exception) {
            // A failure while building the JSON returns a single-Failure flow at once, so no
            // request is sent.
            walletLogger.e(
                TAG,
                "Error building JSON in getDependents",
                e,
            )
            return flow<Outcome<Empty>> {
                emit(Failure("Error building JSON in addOrEditDependent: ${e.message}", exception = e))
            }
        }

        return callbackFlow<Outcome<Empty>> {
            // Reply handling matches sendDependentInvite: no caching, one item, then close.
            api.sendAndReceiveData(socketJson, null, true, object : RequestCallback<Empty>(true) {
                var jsonResponse: JSONObject? = null
                override fun onJsonSuccess(jsonAdapter: JsonAdapter, json: JSONObject, logger: Logger) {
                    jsonResponse = json
                    super.onJsonSuccess(jsonAdapter, json, logger)
                }

                override fun onSuccess(result: Empty?) {
                    val apiResult = if (jsonResponse != null) {
                        ApiSuccess(result, jsonResponse!!)
                    } else {
                        Success(result)
                    }
                    @Suppress("UNCHECKED_CAST")
                    trySend(apiResult as Outcome<Empty>)
                    close()
                }

                override fun onFailure(errorMessage: String?) {
                    trySend(Failure(errorMessage ?: ""))
                    close()
                }
            })

            awaitClose()
        }
    }

    companion object {
        /**
         * Used only by walletLogger in addOrEditDependent.
         */
        private const val  TAG = "ManageDependentsRepository"
    }
}
