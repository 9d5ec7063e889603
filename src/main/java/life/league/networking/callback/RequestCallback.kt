/*
 * Turns a JSON response into the subclass's type argument T and delivers it to onSuccess, or
 * delivers a message to onFailure. onJsonSuccess chooses by T among Empty, JSONObject, a class
 * with a JSONObject constructor, and, as a last resort, the JsonAdapter path in
 * handleParsingUsingJSONAdapter. Each delivery goes through handler, so callbacks run on the main
 * thread unless runOnBackgroundThread is set, in which case they run on the calling thread.
 */
package life.league.networking.callback

import android.os.Handler
import android.os.Looper
import java.lang.reflect.ParameterizedType
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONObject

/**
 * This class is an abstract class that provides an interface for handling request callbacks.
 * This class represents the internal callback.
 *
 * @param T - type of response
 */
abstract class RequestCallback<T>(private val runOnBackgroundThread: Boolean = false) {

    companion object {

        private const val TAG = "RequestCallback"
    }

    /**
     * Reads T from the direct superclass's type arguments, so this works only for a subclass that
     * names a concrete class. If the superclass is not parameterized the cast throws, and a
     * non-Class argument such as a type variable yields null.
     */
    private val type: Class<T>? by lazy {
        val superclass = javaClass.genericSuperclass
        val type = (superclass as ParameterizedType).actualTypeArguments[0]
        (type as? Class<T>)
    }

    abstract fun onSuccess(response: T?)
    abstract fun onFailure(errorMessage: String?)

    open fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        if (Empty::class.java == type) {
            handler?.post { onSuccess(Empty as T) } ?: onSuccess(Empty as T)
        } else if (Void::class.java == type || type == null) {
            postError(logger, "Error response type cannot be Void or null, if there is no data in the response use Empty instead.")
        } else if (type == JSONObject::class.java) {
            handler?.post { onSuccess(jsonObject as T) } ?: onSuccess(jsonObject as T)
        } else {
            try {
               // getConstructor throws NoSuchMethodException when T has no public constructor
               // taking a JSONObject, which sends parsing to the adapter path. Any other
               // exception, including a wrapped one thrown by the constructor itself, becomes a
               // failure.
               type?.getConstructor(JSONObject::class.java)?.newInstance(jsonObject)?.let { response ->
                    handler?.post { onSuccess(response) } ?: onSuccess(response)
                } ?: run {
                    postError(logger, "Error creating instance of object using JSONObject, instance is null.")
                }
            } catch (e: Exception) {
                if (e is NoSuchMethodException) {
                    handleParsingUsingJSONAdapter(jsonAdapter, jsonObject, logger)
                } else {
                    postError(logger,"Error parsing json on class type: $type", e)
                }
            }
        }
    }

    fun handleParsingUsingJSONAdapter(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        type?.let { typeRef ->
            try {
                jsonAdapter.fromLeagueSocketApiJson(typeRef, jsonObject.toString())?.let { response ->
                    handler?.post { onSuccess(response) } ?: onSuccess(response)
                } ?: run {
                    postError(logger, "Error creating instance of object using Moshi, instance is null.")
                }
            } catch (ex: Exception) {
                postError(logger,"Error! Unable to parse object! Non Void RequestCallback method onJsonSuccess only valid when generic type include a constructor accepting type JSONObject,  or if the class is parsable using Moshi. Class type: $type", ex)
            }
        } ?: run {
            postError(logger,"Type in RequestCallback was changed to null")
        }
    }

    fun postError(logger: Logger, errorMessage: String, throwable: Throwable? = null) {
        // The error is logged on the calling thread; only the onFailure call is posted.
        logger.e(TAG, errorMessage, throwable)
        handler?.post { onFailure(errorMessage) } ?: onFailure(errorMessage)

    }

    fun post(codeBlock: () -> Unit) {
        handler?.post { codeBlock() } ?: kotlin.run { codeBlock() }
    }

    /**
     * Each access builds a new main-looper Handler; null makes every delivery call the callback
     * directly on the current thread.
     */
    val handler: Handler? get() = if (runOnBackgroundThread) null else Handler(Looper.getMainLooper())
}
