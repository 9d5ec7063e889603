/*
 * Fetches the chat provider list and one provider's availability from the chat backend over HTTP,
 * and returns each result as a CompletableFuture. Both methods share one Jackson mapper, build the
 * URL by appending a fixed path to config.environment and send the access token as a Bearer
 * header. When chat feature flags are enabled and the matching mock flag is set, a canned result
 * completes the future at once and no request is made. Otherwise the request is enqueued on the
 * given OkHttpClient, and its callback completes the future with parsed data or a ChatError:
 * Unauthorized for 401 or 403, and Method_Error for any other failure.
 */
package com.valrevio.chat.services

import com.valrevio.chat.ChatConfig
import com.valrevio.chat.models.ChatError
import com.valrevio.chat.models.ChatFeatureFlags
import com.valrevio.chat.models.ChatProvider
import com.valrevio.chat.models.PlatformSettings
import com.valrevio.chat.models.ProviderAvailability
import com.valrevio.chat.models.enums.ChatErrorCode
import com.valrevio.chat.utils.Logger
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException
import java.util.concurrent.CompletableFuture
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ProviderService {
    companion object {
        /**
         * Both methods use this mapper. READ_UNKNOWN_ENUM_VALUES_AS_NULL makes an enum string that
         * the models do not know deserialize to null instead of failing the whole parse.
         */
        private val objectMapper = jacksonObjectMapper().apply {
            enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
        }

        private val providerListPath = "/digital/v3/chat/api/provider/list"
        /**
         * The path begins with a slash and is appended directly to config.environment, so the
         * environment value should hold scheme and host with no trailing slash of its own.
         */
        val providerListEndpoint: String
            get() {
                return providerListPath
            }

        /**
         * Fetches the providers list.
         * @param client - The OkHttpClient used to make the request.
         * @param accessToken - The access token for the user making the request.
         * @returns A completable future that returns the provider list.
         */
        fun getProviders(
            config: ChatConfig,
            client: OkHttpClient,
            accessToken: String,
        ): CompletableFuture<Array<ChatProvider>> {
            // The caller gets this future straight away. In the mock branch it is completed before
            // return, and otherwise it is completed later on an OkHttp callback thread.
            val future = CompletableFuture<Array<ChatProvider>>()

            // Both the config switch and the mock flag must be on; if either is off, the real
            // request is sent. The two fixed providers come back in an already-completed future.
            if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockGetProviders) {
                Logger.d("MOCK: Mock getProviders response.")
                future.complete(
                    arrayOf(
                        ChatProvider(
                            providerId = "provider-chatbot-mock",
                            providerName = "provider-chatbot",
                        ),
                        ChatProvider(
                            providerId = "member-chatbot-mock",
                            providerName = "member-chatbot",
                        ),
                    )
                )

                return future
            }

            // This is a GET to the environment plus the list path; for example, environment E
            // gives E/digital/v3/chat/api/provider/list.
            val request =
                Request.Builder().header("Authorization", "Bearer $accessToken")
                    .url("${config.environment}$providerListEndpoint").get().build()

            Logger.d("Request: ${request.url}")
            // A GET request built this way has no body, so this logs "Body: null".
            Logger.d("Body: ${request.body}")

            // enqueue runs asynchronously, so the method returns the pending future before either
            // callback fires. OkHttp calls exactly one of onFailure or onResponse, and that call
            // completes the future.
            client.newCall(request)
                .enqueue(object : Callback {
                    // OkHttp calls this for transport failures such as connection errors, timeouts
                    // or cancellation. onResponse also calls it directly when reading the body
                    // throws.
                    override fun onFailure(call: Call, e: IOException) {
                        Logger.d("Exception: ${e.message}")
                        future.completeExceptionally(
                            ChatError(
                                code = ChatErrorCode.Method_Error,
                                message = "Invalid response from getProviders: ${e.message}"
                            )
                        )
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Status and reason phrase are logged before the body is read, so they are
                        // recorded even if the read fails.
                        Logger.d("getProviders: ${response.code} ${response.message}")
                        // string() reads the whole body into memory. A read error is passed to
                        // onFailure so the future still fails with Method_Error, and the return
                        // stops any further handling.
                        val body = try {
                            response.body?.string()
                        } catch (e: IOException) {
                            onFailure(call, e)
                            return
                        }
                        Logger.d("getProviders: $body")

                        // A non-2xx status, a missing body or an empty body all fail here. A 200
                        // with an empty body therefore becomes Method_Error, because its code is
                        // neither 401 nor 403.
                        if (!response.isSuccessful || body == null || body.isEmpty()) {
                            val error: ChatError = when (response.code) {
                                // Only the status code chooses the error type. For 401 or 403 the
                                // result is Unauthorized whatever the body says; a 500, for
                                // example, falls to the else branch, which puts status, reason
                                // phrase and body into the message.
                                401, 403 -> ChatError(
                                    code = ChatErrorCode.Unauthorized,
                                    message = "Unauthorized",
                                )

                                else -> ChatError(
                                    code = ChatErrorCode.Method_Error,
                                    message = "Invalid response from availability service: ${response.code} ${response.message} $body",
                                )
                            }

                            // The ChatError itself is the failure cause: get() wraps it in
                            // ExecutionException, while exceptionally or handle on this future
                            // receive it directly. The return keeps the parse step from running.
                            future.completeExceptionally(error)
                            return
                        }

                        try {
                            // A JSON array is expected at the top level. A top-level object,
                            // malformed JSON or a field that fails to map throws, and the catch
                            // below handles it. The TypeReference keeps the element type available
                            // to Jackson at runtime.
                            val providers = objectMapper.readValue<Array<ChatProvider>>(body, object : TypeReference<Array<ChatProvider>>() {})

                            future.complete(providers)
                        } catch (e: Exception) {
                            Logger.e("Exception: ${e.message}")
                            future.completeExceptionally(
                                ChatError(
                                    code = ChatErrorCode.Method_Error,
                                    message = "Invalid response object from providers service. ${e.message}"
                                )
                            )
                        }
                    }
                })

            // On the network path the future is still pending here, and callers must wait on it or
            // chain on it.
            return future
        }

        private val providerAvailabilityPath = "/digital/v3/chat/api/provider/availability"
        val providerAvailabilityEndpoint: String
            get() {
                return providerAvailabilityPath
            }

        /**
         * Checks the chat availability for the given provider ID.
         * @param client - The OkHttpClient used to make the request.
         * @param accessToken - The access token for the user making the request.
         * @param providerId - The provider ID used for the check.
         * @returns A completable future that returns the provider availability.
         */
        fun getAvailability(
            config: ChatConfig,
            client: OkHttpClient,
            accessToken: String,
            providerId: String,
        ): CompletableFuture<ProviderAvailability> {
            val future = CompletableFuture<ProviderAvailability>()

            // Validation comes before the mock checks, so an empty providerId fails even when
            // mocks are on. No request is made in that case.
            if (providerId.isEmpty()) {
                future.completeExceptionally(
                    ChatError(
                        code = ChatErrorCode.Method_Error,
                        message = "Invalid providerId"
                    )
                )
                return future
            }

            // The mock copies providerId into both id and name and marks the provider available.
            // Its chat URL is built from config.websocketEnvironment, whereas the REST calls use
            // config.environment. The timing and retry settings are passed as strings, which is
            // how PlatformSettings takes them.
            if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockGetAvailability) {
                Logger.d("MOCK: Mock getAvailability response.")
                future.complete(
                    ProviderAvailability(
                        provider = ChatProvider(providerId = providerId, providerName = providerId),
                        isAvailable = true,
                        platformSettings = PlatformSettings(
                            chatUrl = "${config.websocketEnvironment}/digital/v3/chat/ws/platform",
                            connectionTimeout = "10000",
                            reconnectionTimeout = "300",
                            pingInterval = "5000",
                            pingRetryLimit = "5",
                            acknowledgementTimeout = "5000",
                            closeChatTimeout = "10000"
                        ),
                    )
                )
                return future
            }

            // This branch is reached only when mockGetAvailability is off, since the earlier
            // branch returns. It uses a fixed socket URL instead of config.websocketEnvironment
            // and keeps the other settings the same.
            if (config.enableChatFeatureFlags() && ChatFeatureFlags.mockDevGetAvailability) {
                Logger.d("MOCK: Mock getAvailability response.")
                future.complete(
                    ProviderAvailability(
                        provider = ChatProvider(providerId = providerId, providerName = providerId),
                        isAvailable = true,
                        platformSettings = PlatformSettings(
                            chatUrl = "wss://api-dev.chat.example/digital/v3/chat/ws/platform",
                            connectionTimeout = "10000",
                            reconnectionTimeout = "300",
                            pingInterval = "5000",
                            pingRetryLimit = "5",
                            acknowledgementTimeout = "5000",
                            closeChatTimeout = "10000"
                        ),
                    )
                )
                return future
            }

            // providerId becomes the last path segment; for example, id "abc" gives
            // E/digital/v3/chat/api/provider/availability/abc. No method is set, so the builder's
            // default of GET applies.
            val request =
                Request.Builder().header("Authorization", "Bearer $accessToken").url("${config.environment}$providerAvailabilityEndpoint/$providerId").build()

            Logger.d("Request: ${request.url}")
            Logger.d("Body: ${request.body}")

            client.newCall(request)
                .enqueue(object : Callback {
                    // This produces the same error code as the list call, but the message starts
                    // with "Network error". onResponse also calls it when the body read fails.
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
                        // The body is read before anything is logged, so a read failure skips the
                        // status log and goes straight to onFailure.
                        val body = try {
                            response.body?.string()
                        } catch (e: IOException) {
                            onFailure(call, e)
                            return
                        }
                        Logger.d("checkAvailability: ${response.code} ${response.message} $body")

                        // The rule matches getProviders: a non-2xx status, null body or empty body
                        // fails, and 401 or 403 maps to Unauthorized.
                        if (!response.isSuccessful || body == null || body.isEmpty()) {
                            val error: ChatError = when (response.code) {
                                401, 403 -> ChatError(
                                    code = ChatErrorCode.Unauthorized,
                                    message = "Unauthorized",
                                )

                                else -> ChatError(
                                    code = ChatErrorCode.Method_Error,
                                    message = "Invalid response from availability service: ${response.code} ${response.message} $body",
                                )
                            }

                            future.completeExceptionally(error)
                            return
                        }

                        try {
                            // A single JSON object matching ProviderAvailability is expected. Any
                            // parse failure becomes Method_Error carrying Jackson's message.
                            val providerAvailability = objectMapper.readValue<ProviderAvailability>(body, object : TypeReference<ProviderAvailability>() {})

                            future.complete(providerAvailability)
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
