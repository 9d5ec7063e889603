package life.league.networking.rest

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import life.league.networking.callback.Outcome
import life.league.observability.model.BreadcrumbLevel
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Returns a call adapter for type [Outcome] from retrofit API interface definitions
 * retrieves the types from a definition like
 * ```
 * @POST("/me")
 * fun about(): Call<Outcome<About>>
 * ```
 */
@PublishedApi
internal class OutcomeAdapterFactory(
        private val errorBodyClass: Class<*>,
        private val logDelegate: ((level: Int, tag: String, msg: String, tr: Throwable?, showConsoleLogs: Boolean, map: Map<String, String>?, debugMsg: String?, baseEventName: String?) -> Unit)? = null,
        private val breadcrumbDelegate: ((breadCrumbLevel: BreadcrumbLevel, message: String, category: String, data: Map<String?, Any?>?, className: String?) -> Unit)? = null
        ) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {

        // Only handle return types whose outer type is Call.
        if (Call::class.java != CallAdapter.Factory.getRawType(returnType)) {
            // Returning null lets Retrofit try the next registered factory.
            return null
        }

        if (returnType !is ParameterizedType) {
            // A raw Call is treated as a definition error, not skipped.
            error("return type must be parameterized as Call<RestOutcome<<Foo>> or Call<RestOutcome<out Foo>>")
        }

        // Extract the type parameter of Call, which has to be Outcome.
        val responseType = CallAdapter.Factory.getParameterUpperBound(0, returnType)

        if (Outcome::class.java != CallAdapter.Factory.getRawType(responseType)) {
            // A Call of any type other than Outcome is left to other factories.
            return null
        }

        // A raw Outcome without a type argument fails here.
        check(responseType is ParameterizedType) { "Response must be parameterized as RestOutcome<Foo> or RestOutcome<out Foo>" }

        // Finally, we have collected all info that we needed.
        val successBodyType = CallAdapter.Factory.getParameterUpperBound(0, responseType)
        // Passing null as the skip argument starts the search at the first converter. Retrofit
        // throws if no converter can handle errorBodyClass.
        val errorBody = retrofit.nextResponseBodyConverter<Any>(
                null, errorBodyClass, annotations
        )

        // Any is used for both type arguments because the real success type is carried at runtime
        // in successBodyType.
        return OutcomeAdapter<Any, Any>(successBodyType, errorBody, logDelegate, breadcrumbDelegate)
    }
}
