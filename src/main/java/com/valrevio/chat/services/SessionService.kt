/*
 * Fetches the user's chat sessions and the transcript of one session from the chat backend, and
 * returns each as a CompletableFuture completed from an OkHttp callback. Both methods build the
 * URL by parsing config.environment plus a fixed path with OkHttp's HttpUrl, send the access token
 * as a Bearer header and decode the body with a shared Jackson mapper. getSessions can return a
 * canned session when chat feature flags and mockGetSessions are both on; getTranscript has no
 * mock branch. A failure completes the future with a ChatError: Unauthorized for 401 or 403, and
 * Method_Error for anything else.
 */
package com.valrevio.chat.services

import com.valrevio.chat.ChatConfig
import com.valrevio.chat.models.ChatError
import com.valrevio.chat.models.ChatFeatureFlags
import com.valrevio.chat.models.ChatSession
import com.valrevio.chat.models.ChatTranscript
import com.valrevio.chat.models.enums.ChatErrorCode
import com.valrevio.chat.utils.Logger
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException
import java.util.Date
import java.util.concurrent.CompletableFuture
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class SessionService {
    companion object {
        /**
         * Both methods use this mapper. Unknown enum strings in a response deserialize to null
         * instead of failing the parse.
         */
        private val objectMapper = jacksonObjectMapper().apply {
            enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
        }

        private val sessionsPath = "/digital/v3/chat/api/user/sessions"
        val sessionsEndpoint: String
            get() {
                return sessionsPath
            }

        /**
         * Fetches user sessions from the API service.
         * @param client - The OkHttpClient used to make the request.
         * @param accessToken - The access token for the user making the request.
         * @returns A completable future that returns the user sessions.
         */
        fun getSessions(
            config: ChatConfig,
            client: OkHttpClient,
            accessToken: String,
        ): CompletableFuture<Array<ChatSession>> {
            val future = CompletableFuture<Array<ChatSession>>()

            // The mock session uses the current time for both created and updated.
            if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockGetSessions) {
                Logger.d("MOCK: Mock getSessions response.")

                // The future completes synchronously with one session whose ids are fixed strings,
                // and no network call is made.
                future.complete(
                    arrayOf(
                        ChatSession(
                            sessionId = "session1",
                            providerId = "chatbot",
                            description = "",
                            created = Date(),
                            updated = Date()
                        ),
                    )
                )

                return future
            }

            // Parsing through HttpUrl turns the joined environment and path into OkHttp's URL form
            // before it reaches the request builder.
            val url: HttpUrl? = "${config.environment}$sessionsEndpoint".toHttpUrlOrNull()

            val url2: HttpUrl? = url?.newBuilder()
                ?.build()

            val finalUrl: String = url2.toString()

            val request =
                Request.Builder().header("Authorization", "Bearer $accessToken").url(finalUrl).build()

            Logger.d("Request: ${request.url}")
            Logger.d("Body: ${request.body}")

            // The call is asynchronous, and the future is completed from whichever callback OkHttp
            // invokes.
            client.newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Logger.d("Exception: ${e.message}")
                        future.completeExceptionally(
                            ChatError(
                                code = ChatErrorCode.Method_Error,
                                message = "Network error: ${e.message}"
                            )
                        )
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // A read error while buffering the body is sent to onFailure, so the
                        // caller sees Method_Error with the IO message.
                        val body = try {
                            response.body?.string()
                        } catch (e: IOException) {
                            onFailure(call, e)
                            return
                        }

                        Logger.d("getSessions: ${response.code} ${response.message} $body")

                        // A non-2xx status, null body or empty body fails. For example, a 403
                        // gives Unauthorized and the body text is dropped, while a 404 keeps
                        // status, reason and body in the message.
                        if (!response.isSuccessful || body == null || body.isEmpty()) {
                            var error: ChatError = when (response.code) {
                                401, 403 -> ChatError(
                                    code = ChatErrorCode.Unauthorized,
                                    message = "Unauthorized",
                                )

                                else -> ChatError(
                                    code = ChatErrorCode.Method_Error,
                                    message = "Invalid response from consent service: ${response.code} ${response.message} $body",
                                )
                            }

                            // The return keeps the parse step below from running after the future
                            // has already failed.
                            future.completeExceptionally(error)

                            return
                        }

                        try {
                            // A top-level JSON array is expected. The created and updated fields
                            // are Dates, so the JSON must give them in a form the default mapper
                            // can read as a Date.
                            val sessions = objectMapper.readValue<Array<ChatSession>>(body, object : TypeReference<Array<ChatSession>>() {})

                            future.complete(sessions)
                        } catch (e: Exception) {
                            Logger.d("Exception: ${e.message}")

                            future.completeExceptionally(
                                ChatError(
                                    code = ChatErrorCode.Method_Error,
                                    message = "Error parsing response: ${e.message}"
                                )
                            )
                        }
                    }
                })

            return future
        }

        private val transcriptPath = "/digital/v3/chat/api/user/transcript"
        val transcriptEndpoint: String
            get() {
                return transcriptPath
            }

        /**
         * Fetches the transcript for one session. Nothing checks sessionId, so an empty id is
         * still sent, as an empty query value.
         */
        fun getTranscript(
            config: ChatConfig,
            client: OkHttpClient,
            accessToken: String,
            sessionId: String,
        ): CompletableFuture<ChatTranscript> {
            val future = CompletableFuture<ChatTranscript>()

            val url: HttpUrl? = "${config.environment}$transcriptEndpoint".toHttpUrlOrNull()

            // addQueryParameter percent-encodes the value; for example, sessionId "a&b" is sent as
            // sessionId=a%26b, so it cannot break into extra parameters.
            val url2: HttpUrl? = url?.newBuilder()
                ?.addQueryParameter("sessionId", sessionId)
                ?.build()

            val finalUrl: String = url2.toString()

            val request =
                Request.Builder().header("Authorization", "Bearer $accessToken").url(finalUrl).build()

            Logger.d("Request: ${request.url}")
            Logger.d("Body: ${request.body}")

            // Like getSessions, the future is returned pending, and exactly one callback completes
            // it.
            client.newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Logger.d("Exception: ${e.message}")
                        future.completeExceptionally(
                            ChatError(
                                code = ChatErrorCode.Method_Error,
                                message = "Network error: ${e.message}"
                            )
                        )
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val body = try {
                            response.body?.string()
                        } catch (e: IOException) {
                            onFailure(call, e)
                            return
                        }

                        Logger.d("getSessions: ${response.code} ${response.message} $body")

                        // The failure rules match getSessions: a non-2xx status, null body or
                        // empty body fails, and 401 or 403 maps to Unauthorized.
                        if (!response.isSuccessful || body == null || body.isEmpty()) {
                            var error: ChatError = when (response.code) {
                                401, 403 -> ChatError(
                                    code = ChatErrorCode.Unauthorized,
                                    message = "Unauthorized",
                                )

                                else -> ChatError(
                                    code = ChatErrorCode.Method_Error,
                                    message = "Invalid response from consent service: ${response.code} ${response.message} $body",
                                )
                            }

                            future.completeExceptionally(error)

                            return
                        }

                        try {
                            // A single JSON object matching ChatTranscript is expected. A mapping
                            // or syntax error becomes Method_Error with Jackson's message.
                            val transcript = objectMapper.readValue<ChatTranscript>(body, object : TypeReference<ChatTranscript>() {})

                            future.complete(transcript)
                        } catch (e: Exception) {
                            Logger.d("Exception: ${e.message}")

                            future.completeExceptionally(
                                ChatError(
                                    code = ChatErrorCode.Method_Error,
                                    message = "Error parsing response: ${e.message}"
                                )
                            )
                        }
                    }
                })

            return future
        }
    }
}
