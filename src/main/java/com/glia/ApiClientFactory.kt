/*
 * Builds one Retrofit instance with a shared Gson setup, an RxJava3 call adapter and an OkHttp
 * client that runs the given authenticator, then hands out copies that differ only in base URL.
 * Each retrofitFor* method calls newBuilder() on that instance, so converter, call adapter and
 * HTTP client carry over and only the base URL is taken from the environment. The Gson in the
 * companion object is shared by every factory and every copy, and fromJson2/fromJson3 expose it so
 * JSON parsed outside Retrofit uses the same adapters.
 */
package com.glia

import com.glia.androidsdk.Engagement
import com.glia.androidsdk.EngagementRequest
import com.glia.androidsdk.chat.Chat
import com.glia.androidsdk.comms.MediaDirection
import com.glia.androidsdk.engagement.EngagementFile
import com.glia.androidsdk.engagement.EngagementState
import com.glia.androidsdk.engagement.Survey
import com.glia.androidsdk.internal.parsing.ChatParticipantCustomParser
import com.glia.androidsdk.internal.parsing.CreateVisitorRequestParser
import com.glia.androidsdk.internal.parsing.EnumCustomParser
import com.glia.androidsdk.internal.parsing.JSONObjectParser
import com.glia.androidsdk.internal.parsing.MessageAttachmentCustomParser
import com.glia.androidsdk.internal.parsing.QueueCustomParser
import com.glia.androidsdk.internal.parsing.RenewVisitorRequestParser
import com.glia.androidsdk.internal.parsing.VisitorInfoSerializer
import com.glia.androidsdk.queuing.Queue
import com.glia.androidsdk.queuing.QueueState
import com.glia.androidsdk.queuing.QueueTicket
import com.glia.androidsdk.visitor.VisitorInfoUpdateRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClientFactory(authenticator: VisitorAuthenticator) {
    /**
     * Assigned once in init and never exposed directly; callers always receive a rebuilt copy with
     * their own base URL.
     */
    private val retrofit: Retrofit

    fun retrofitForApi(env: BaseEnvironment): Retrofit {
        return retrofit.newBuilder()
            .baseUrl(env.apiUrl)
            .build()
    }

    /**
     * Uses the environment's clientLoggerUrl as the base URL for these services.
     */
    fun retrofitForChat(env: BaseEnvironment): Retrofit {
        return retrofit.newBuilder()
            .baseUrl(env.clientLoggerUrl)
            .build()
    }

    fun retrofitForMedia(env: BaseEnvironment): Retrofit {
        return retrofit.newBuilder()
            .baseUrl(env.omnibrowseUrl)
            .build()
    }

    init {
        // Retrofit.Builder.build() throws without a base URL, so one is set here; each
        // retrofitFor* copy overrides it.
        val builder = Retrofit.Builder()
            .baseUrl("http://default.url")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        // OkHttp calls the authenticator when a response demands authentication (such as a 401),
        // letting it return a retried request with credentials; this covers every copy since they
        // share this client.
        val httpClient = OkHttpClient.Builder()
            .authenticator(authenticator)
            .build()

        retrofit = builder
            .client(httpClient)
            .build()
    }

    companion object {
        /**
         * A single parser instance serves every enum type registered below.
         */
        private val enumParser = EnumCustomParser<Enum<*>>()
        /**
         * serializeNulls writes null fields as JSON null instead of dropping them.
         * registerTypeAdapter matches the exact class given, so subclasses of these types fall
         * back to default Gson handling.
         */
        private val gson: Gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Queue::class.java, QueueCustomParser())
            .registerTypeAdapter(Chat.Participant::class.java, ChatParticipantCustomParser())
            .registerTypeAdapter(MessageAttachmentImpl::class.java, MessageAttachmentCustomParser())
            .registerTypeAdapter(FileUploadRequest::class.java, VisitorInfoSerializer())
            .registerTypeAdapter(AuthRequestBody::class.java, CreateVisitorRequestParser())
            .registerTypeAdapter(AuthRequest::class.java, RenewVisitorRequestParser())
            .registerTypeAdapter(JSONObject::class.java, JSONObjectParser())
            .registerTypeAdapter(EngagementRequest.Outcome::class.java, enumParser)
            .registerTypeAdapter(EngagementState.VisitorStatus::class.java, enumParser)
            .registerTypeAdapter(EngagementFile.ScanResult::class.java, enumParser)
            .registerTypeAdapter(Engagement.MediaType::class.java, enumParser)
            .registerTypeAdapter(MediaDirection::class.java, enumParser)
            .registerTypeAdapter(ChatMessageType::class.java, enumParser)
            .registerTypeAdapter(QueueTicket.State::class.java, enumParser)
            .registerTypeAdapter(QueueState.Status::class.java, enumParser)
            .registerTypeAdapter(VisitorInfoUpdateRequest.NoteUpdateMethod::class.java, enumParser)
            .registerTypeAdapter(VisitorInfoUpdateRequest.CustomAttributesUpdateMethod::class.java, enumParser)
            .registerTypeAdapter(Survey.SurveyType::class.java, enumParser)
            .registerTypeAdapter(Survey.Question.QuestionType::class.java, enumParser)
            .create()

        /**
         * Gives code outside Retrofit the same custom parsers and enum handling that response
         * bodies get.
         */
        fun <T> fromJson2(json: String?, classOfT:Class<T>?): T {
            return gson.fromJson(json, classOfT)
        }

        /**
         * Gson reads strings, readers or JsonElements rather than org.json objects, so the
         * JSONObject is serialized to text and parsed again.
         */
        fun <T> fromJson3(json: JSONObject, classOfT: Class<T>?): T {
            return gson.fromJson(json.toString(), classOfT)
        }
    }
}
