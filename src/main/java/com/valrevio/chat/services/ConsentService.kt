/*
 * Reads and records a user's consent against a chat backend over OkHttp, returning
 * CompletableFutures that asynchronous callbacks complete. Both calls build a bearer-authorized
 * request from config.environment plus the same consent path: getConsent sends a GET with a
 * consentType query, and setConsent sends a JSON POST. When feature flags are enabled and the
 * matching mock flag is set, each returns an already completed future without any network call.
 * Network failures, unreadable bodies, HTTP errors and, for reads, parse errors all end in
 * completeExceptionally with a ChatError, and 401 and 403 are mapped to Unauthorized.
 */
package com.valrevio.chat.services

import com.valrevio.chat.ChatConfig
import com.valrevio.chat.models.ChatConsent
import com.valrevio.chat.models.ChatError
import com.valrevio.chat.models.ChatFeatureFlags
import com.valrevio.chat.models.enums.ChatErrorCode
import com.valrevio.chat.utils.Logger
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException
import java.util.concurrent.CompletableFuture
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class ConsentService {
    companion object {

        /**
         * Shared mapper for consent replies; an enum value it does not recognize becomes null
         * instead of failing the whole parse.
         */
        private val objectMapper = jacksonObjectMapper().apply {
            enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
        }

        private val getConsentPath = "/digital/v3/chat/api/user/consent"
        val getConsentEndpoint: String
            get() = getConsentPath

        /**
         * Reads and writes use the same path; only the HTTP method differs.
         */
        private val setConsentPath = "/digital/v3/chat/api/user/consent"
        val setConsentEndpoint: String
            get() = setConsentPath

        public fun getConsent(
            config: ChatConfig,
            client: OkHttpClient,
            accessToken: String,
            consentType: String?
        ): CompletableFuture<ChatConsent> {
            // Completed either at once by the mock branch or later on OkHttp's callback thread, so
            // callers must not assume completion on the calling thread.
            val future = CompletableFuture<ChatConsent>()

            // A null consentType defaults to TERMS_OF_USE, which is used both in the mock reply
            // and in the query parameter.
            val _consentType = consentType ?: "TERMS_OF_USE"

            if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockGetConsent) {
                Logger.d("MOCK: Mock getConsent response.")

                // The mock reply reports the consent as not agreed, at version 1.0, with no
                // consent text.
                future.complete(
                    ChatConsent(
                        /* consentType = */ _consentType,
                        /* agreedBy = */ "TBD",
                        /* agreedTo = */ false,
                        /* agreedVersion = */ "1.0",
                        /* customConsentText = */ null,
                        /* consentText = */ null
                    )
                )
                return future
            }

            val moshiURL = "${config.environment}${getConsentEndpoint}"
            // With the default type this gives
            // <environment>/digital/v3/chat/api/user/consent?consentType=TERMS_OF_USE; a base that
            // does not parse as an HTTP URL leaves url null.
            val url = moshiURL.toHttpUrlOrNull()
                ?.newBuilder()
                ?.addQueryParameter("consentType", _consentType)
                ?.build()
            val moshiURLStr = url.toString()

            val request = Request.Builder()
                .header("Authorization", "Bearer $accessToken")
                .url(moshiURLStr)
                .build()

            Logger.d("Request: ${request.url}")
            // A GET carries no body, so this logs null.
            Logger.d("Body: ${request.body}")

            val call = client.newCall(request)
            // enqueue returns immediately; the future is finished from one of the two callbacks
            // below.
            call.enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    Logger.d("Exception: ${e.message}")

                    val errStr = "Network error: ${e.message}"
                    val err = ChatError(
                        ChatErrorCode.Method_Error,
                        errStr
                    )
                    future.completeExceptionally(err)
                }

                override fun onResponse(call: Call, response: Response) {
                    // string() reads the whole body; a read failure is sent through onFailure so
                    // it surfaces as a network error.
                    val responseStr = try {
                        response.body?.string()
                    } catch (e: IOException) {
                        onFailure(call, e)
                        return
                    }
                    Logger.d("getConent: ${response.code} ${response.message} $responseStr")
                    // An empty or missing body counts as failure even with a 2xx code, so a 204
                    // reply is reported as Method_Error.
                    if (!response.isSuccessful || responseStr.isNullOrEmpty()) {
                        // 401 and 403 both become Unauthorized with a fixed message; any other
                        // code puts code, message and body into the error text.
                        val err = when (response.code) {
                            401, 403 -> {
                                ChatError(
                                    ChatErrorCode.Unauthorized,
                                    "Unauthorized"
                                )
                            }
                            else -> {
                                ChatError(
                                    ChatErrorCode.Method_Error,
                                    "Invalid response from consent service: ${response.code} ${response.message} $responseStr"
                                )
                            }
                        }
                        future.completeExceptionally(err)
                    } else {
                        try {
                            val jacksonResponse =
                                objectMapper.readValue<ChatConsent>(responseStr, object : TypeReference<ChatConsent>() {})
                            future.complete(jacksonResponse)
                        } catch (e: Exception) {
                            Logger.d("Exception: ${e.message}")
                            val errStr = "Error parsing response: ${e.message}"
                            val err = ChatError(
                                ChatErrorCode.Method_Error,
                                errStr
                            )
                            future.completeExceptionally(err)
                        }
                    }
                }
            })

            return future
        }

        /**
         * Whatever consentInfo.toJson() throws is raised on the calling thread before any request
         * is made, not delivered through the future; the mock branch returns before serializing.
         */
        @Throws(JsonProcessingException::class)
        public fun setConsent(
            config: ChatConfig,
            client: OkHttpClient,
            accessToken: String,
            consentInfo: ChatConsent
        ): CompletableFuture<Void> {
            val future = CompletableFuture<Void>()

            if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockSetConsent) {
                Logger.d("MOCK: Mock setConsent response.")
                future.complete(null)
                return future
            }

            // Posted as UTF-8 JSON to the same path that getConsent reads from.
            val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
            val body = consentInfo.toJson().toRequestBody(MEDIA_TYPE)
            val request = Request.Builder()
                .header("Authorization", "Bearer $accessToken")
                .url("${config.environment}${setConsentEndpoint}")
                .post(body)
                .build()

            Logger.d("Request: ${request.url}")
            Logger.d("Body: ${request.body}")

            val call = client.newCall(request)
            call.enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    Logger.d("Exception: ${e.message}")

                    val moshiErr = ChatError(
                        ChatErrorCode.Method_Error,
                        "Network error: ${e.message}"
                    )
                    future.completeExceptionally(moshiErr)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read only for logging and error text; a read failure becomes a
                    // network error.
                    val responseStr = try {
                        response.body?.string()
                    } catch (e: IOException) {
                        onFailure(call, e)
                        return
                    }
                    Logger.d("setConsent: ${response.code} ${response.message} $responseStr")
                    // Unlike getConsent, any 2xx code counts as success even with an empty body.
                    if (!response.isSuccessful) {
                        val err = when (response.code) {
                            401, 403 -> {
                                ChatError(
                                    ChatErrorCode.Unauthorized,
                                    "Unauthorized"
                                )
                            }
                            else -> {
                                ChatError(
                                    ChatErrorCode.Method_Error,
                                    "Invalid response from consent service: ${response.code} ${response.message} $responseStr"
                                )
                            }
                        }
                        future.completeExceptionally(err)
                    } else {
                        // A Void future completes with null; callers learn only that the write
                        // succeeded.
                        future.complete(null)
                    }
                }
            })

            return future
        }
    }
}
