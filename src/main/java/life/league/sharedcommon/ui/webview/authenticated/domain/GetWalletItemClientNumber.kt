/*
 * Sends a get_wallet request over the socket API and extracts the client number of the first
 * benefit card. The request JSON is built first. The callback-based sendAndReceiveDataCancellable
 * is then wrapped in a suspendCancellableCoroutine, so the caller simply suspends. The JvmName
 * sets the JVM class that holds this file's top-level declarations.
 */
@file:JvmName("GetAlegeusCredentialsUseCaseKt")

package life.league.sharedcommon.ui.webview.authenticated.domain

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.core.util.Log
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger
import life.league.genesis.commons.extension.isNotNullOrEmpty
import org.json.JSONException
import org.json.JSONObject

suspend fun API.getWalletItemClientNumber(
	walletItemId: String
): Outcome<String> {
	val socketJson = JSONObject()

	try {
		socketJson.apply {
			put("message_type", "get_wallet")
			val wallet = JSONObject().apply {
				// A blank id leaves wallet_item_id out, so info carries only the options object.
				if (walletItemId.isNotBlank()) {
					put("wallet_item_id", walletItemId)
				}
			}
			val options = JSONObject().apply {
				put("platform", "android")
			}
			wallet.put("options", options)
			put("info", wallet)
		}
	} catch (exception: JSONException) {
		Log.e(
			TAG,
			"Error in calling get_wallet call",
			exception
		)

		// A JSONException while building the request is returned as a Failure instead of being
		// thrown.
		return Failure(
			"Error building JSON in getWalletItemClientNumber: ${exception.message}",
			throwable = exception
		)
	}

	val outcome = suspendCancellableCoroutine<Outcome<JSONObject>> { continuation ->
		val job = this.sendAndReceiveDataCancellable(
			socketJson,
			null,
			true,
			object : RequestCallback<JSONObject>(true) {
				override fun onFailure(message: String?) {
					val failed = Failure(message.orEmpty())

					// Resuming is guarded so that an exception from resume, such as on an already
					// completed continuation, is logged rather than raised inside the socket
					// callback.
					try {
						continuation.resume(failed)
					} catch (exception: Exception) {
						this@getWalletItemClientNumber.log.e(
							"API",
							"API.sendAndReceiveData unable to resume continuation. RequestType: ${socketJson.optString("message_type")}",
							exception
						)
					}
				}

				// Set by onJsonSuccess and read in onSuccess to attach the raw response through
				// ApiSuccess; if it is still null, a plain Success is used.
				var jsonResponse: JSONObject? = null

				override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
					jsonResponse = jsonObject

					super.onJsonSuccess(jsonAdapter, jsonObject, logger)
				}

				override fun onSuccess(response: JSONObject?) {
					val resolvedResponse = jsonResponse?.let { ApiSuccess(response as JSONObject, it) }
						?: Success(response as JSONObject)

					try {
						continuation.resume(resolvedResponse)
					} catch (exception: Exception) {
						this@getWalletItemClientNumber.log.e(
							"API",
							"API.sendAndReceiveData unable to resume continuation. RequestType: ${socketJson.optString("message_type")}",
							exception
						)
					}
				}
			},
			false
		)

		// Cancelling the calling coroutine also cancels the socket request's job.
		continuation.invokeOnCancellation {
			job.cancel()
		}
	}

	return when (outcome) {
		is Success -> {
			val benefitCards = (outcome.response as JSONObject).optJSONArray("benefit_cards")
			// For {"benefit_cards":[{"client_number":"123"}]} this yields 123; a missing or empty
			// array or key yields an empty string and therefore a Failure.
			val clientNumber = benefitCards?.optJSONObject(0)?.optString("client_number").orEmpty()
			if (clientNumber.isNotNullOrEmpty()) Success(
				clientNumber
			) else Failure(
				"Client Number was null"
			)
		}
		is Failure -> {
			// A failed request is passed through with its original message.
			outcome
		}
	}
}

private const val TAG = "GetAlegeusCredentialsUseCase"
