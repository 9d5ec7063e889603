/*
 * Reads a bundled asset as text, flattens its JSON:API structure and parses it into T with a Moshi
 * instance built from the given adapter factories.
 */
package life.league.zendedex.activities.activityToolbox.extensions

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.rest.jsonapi.JsonApiAdapter
import life.league.networking.utils.RestAPIUtils

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> Context.getJsonApiFromAssets(
    jsonAdapters: List<JsonAdapter.Factory> = emptyList(),
    fileName: String,
): Outcome<T> {

    val moshi = RestAPIUtils.createMoshiInstance(jsonAdapters)

    // A null result from fromJson becomes Failure. Exceptions thrown while opening the asset or
    // parsing are not caught.
    return assets
        .open(fileName)
        .bufferedReader()
        .use { it.readText() }
        .run(JsonApiAdapter::flattenJsonAPI)
        .let(moshi.adapter<T>()::fromJson)
        ?.let { Success(it) } ?: Failure("Unknown source")
}
