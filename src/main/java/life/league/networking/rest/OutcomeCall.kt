/*
 * Adapts a Retrofit call of T into a call that always reports an Outcome<T>, so callers get
 * Success or Failure through onResponse instead of transport errors. enqueue wraps the delegate's
 * callback: a successful body becomes Success, a bodiless 204 becomes Success only when
 * successType is Empty or Unit, and error statuses run the error body through errorConverter.
 * Every Failure is built by loggedFailure, which also logs it when a log delegate was supplied.
 * Cancel, request and state queries pass straight to the delegate, and only asynchronous use is
 * supported.
 */
package life.league.networking.rest

import com.squareup.moshi.rawType
import life.league.networking.RequestError
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.Logger
import life.league.observability.model.BreadcrumbLevel
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

typealias log = (level: Int, tag: String, msg: String, tr: Throwable?, showConsoleLogs: Boolean, map: Map<String, String>?, debugMsg: String?, baseEventName: String?) -> Unit
typealias addBreadcrumb = (breadCrumbLevel: BreadcrumbLevel, message: String, category: String, data: Map<String?, Any?>?, className: String?) -> Unit

/**
 * This is an adapter class that will use a delegate call to execute the api request.  The delegate
 * should be a Call<T> passed from another CallAdapter.  The successType should be specified if the
 * success response is not the same type. An Error type will map to the Failure outcome.
 */
class OutcomeCall<T, U>(
    private val delegate: Call<T>,
    internal val errorConverter: Converter<ResponseBody, U>,
    // successType is useful when the the outcome call expects multiple success responses
    // eg 200(with body) or 204 (with no response)
    internal val successType: Type,
    // Optional lambdas to enable logging from where OutcomeCall is initiated.
    private val logDelegate: log? = null,
    private val breadcrumbDelegate: addBreadcrumb? = null,
) : Call<Outcome<T>> {

    /**
     * A Logger exists only when logDelegate is given; the breadcrumb delegate is cast to the
     * signature Logger expects and may stay null.
     */
    private val logger: Logger? = logDelegate?.let{ Logger(it, breadcrumbDelegate as ((BreadcrumbLevel, String, String, Map<String, Any>, String?) -> Unit)?) }

    private val defaultErrorCode = -1

    private fun loggedFailure(
        message: String,
        errorCode: Int = defaultErrorCode,
        requestError: RequestError? = null,
        requestErrors: List<JsonApiError> = emptyList(),
        cause: Throwable? = null,
    ) : Failure {
        // The log message will be the failure message prefixed with the name of the success type
        val successTypeClassName = successType.rawType.simpleName
        // The code is shown only when one was passed. For example, success type Foo, code 404 and
        // message "x" log "Foo (err: 404) - x", while the default -1 gives "Foo - x".
        val errorCodePrint = if (errorCode != defaultErrorCode) "(err: $errorCode) " else ""
        val logMessage = "$successTypeClassName $errorCodePrint- $message"
        logger?.e(
            tag = "",
            string = logMessage,
            throwable = cause,
            metaData = mapOf(
                "restEndpoint" to "true",
                "errorCode" to "$errorCode",
                "outcomeType" to successTypeClassName // the success type's class name shows which call the error came from
            )
        )
        // The returned Failure carries the plain message, without the type prefix that only the
        // log gets.
        return Failure(message, errorCode, requestError, requestErrors, cause)
    }

    /**
     * Clones the delegate so the copy can be run again, and keeps the same converter, success type
     * and delegates.
     */
    override fun clone() = OutcomeCall(delegate.clone(), errorConverter, successType, logDelegate, breadcrumbDelegate)

    override fun cancel() = delegate.cancel()

    /**
     * Every branch below hands the result to callback.onResponse wrapped in Response.success, so
     * the outer callback's onFailure is not called by this wrapper.
     */
    override fun enqueue(callback: Callback<Outcome<T>>) = delegate.enqueue(object : Callback<T> {

        override fun onFailure(call: Call<T>, throwable: Throwable) {
            // Network or conversion errors from the delegate become a Failure with the default
            // code and the throwable as cause.
            val response = loggedFailure("Request failed $throwable", cause = throwable)
            callback.onResponse(this@OutcomeCall, Response.success(response))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            val code = response.code()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> when {
                    body != null -> callback.onResponse(this@OutcomeCall, Response.success(Success(body)))
                    // A 204 with no body is only valid when the caller declared a body-less
                    // success type.
                    code == 204 -> {
                        // Compares successType exactly against the Empty and Unit classes; any
                        // other type yields a logged Failure, and the result is cast to Outcome<T>
                        // below.
                        val failureResponse = when (successType) {
                            Empty::class.java -> Success(Empty)
                            Unit::class.java -> Success(Unit)
                            else -> loggedFailure("Only `Empty` or `Unit` allowed as return type when response code is 204 with no response body")
                        }
                        callback.onResponse(this@OutcomeCall, Response.success(failureResponse as Outcome<T>))
                    }
                    else -> callback.onResponse(this@OutcomeCall, Response.success(loggedFailure("Body is null")))
                }
                else -> {
                    // Stays null when there is no error body, when it reports a length of zero, or
                    // when the converter throws, so a bad error body never escapes as an
                    // exception.
                    val errorResponse: U? = when {
                        errorBody == null || errorBody.contentLength() == 0L -> null
                        else -> try {
                            errorConverter.convert(errorBody)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // Only an array result is treated as a list of JsonApiError; any other
                    // converted type leaves requestErrors empty.
                    @Suppress("UNCHECKED_CAST")
                    val requestErrors = when (errorResponse) {
                        null -> emptyList()
                        is Array<*> -> ((errorResponse as? Array<JsonApiError>) ?: emptyArray()).toList()
                        else -> emptyList()
                    }
                    if (errorResponse != null) {
                        val errorMessage =
                            if(requestErrors.isEmpty())
                                // With no parsed JSON:API errors, the converted body's own
                                // toString goes into the message.
                                errorResponse.toString()
                            else
                                requestErrors.toString()
                        // The HTTP status becomes the Failure's error code; requestError is set
                        // only when the converted body is a RequestError.
                        callback.onResponse(
                            this@OutcomeCall,
                            Response.success(
                                loggedFailure(
                                    "Request failed. Status $code. Body $errorMessage",
                                    code,
                                    errorResponse as? RequestError,
                                    requestErrors
                                )
                            )
                        )
                    } else {
                        // Reached when nothing could be converted, so only the status code
                        // describes the error.
                        callback.onResponse(
                            this@OutcomeCall,
                            Response.success(
                                loggedFailure(
                                    "Unknown error. Status $code",
                                    code
                                )
                            )
                        )
                    }
                }
            }
        }
    })

    /**
     * Synchronous execution is rejected; callers must use enqueue.
     */
    override fun execute(): Response<Outcome<T>> = throw UnsupportedOperationException("OutcomeCall doesn't support execute")

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun request(): Request = delegate.request()

    /**
     * Returns a new 30-second Timeout rather than the delegate's timeout.
     */
    override fun timeout(): Timeout = Timeout().timeout(30, TimeUnit.SECONDS)
}
