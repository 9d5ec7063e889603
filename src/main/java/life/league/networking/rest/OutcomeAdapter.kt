package life.league.networking.rest

import java.lang.reflect.Type
import life.league.networking.callback.Outcome
import life.league.observability.model.BreadcrumbLevel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * [CallAdapter] that adapts a [Call] of `T` into a [Call] of [Outcome] of `T`, using the success type
 * taken from the API definition by [OutcomeAdapterFactory].
 * More information at [OutcomeCall].
 */

internal class OutcomeAdapter<T, U>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, U>,
    private val logDelegate: ((level: Int, tag: String, msg: String, tr: Throwable?, showConsoleLogs: Boolean, map: Map<String, String>?, debugMsg: String?, baseEventName: String?) -> Unit)? = null,
    private val breadcrumbDelegate: ((breadCrumbLevel: BreadcrumbLevel, message: String, category: String, data: Map<String?, Any?>?, className: String?) -> Unit)? = null
) : CallAdapter<T, Call<Outcome<T>>> {
    /**
     * Retrofit decodes the body as this bare success type, not as Outcome.
     */
    override fun responseType(): Type = successType

    /**
     * Each call is wrapped so that its result is delivered as an Outcome. Error bodies are decoded
     * with errorBodyConverter, and the delegates may be null.
     */
    override fun adapt(call: Call<T>): Call<Outcome<T>> {
        return OutcomeCall(
            call,
            errorBodyConverter,
            successType,
            logDelegate,
            breadcrumbDelegate
            )
    }
}
