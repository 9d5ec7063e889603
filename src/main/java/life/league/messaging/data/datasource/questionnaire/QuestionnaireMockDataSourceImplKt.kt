/*
 * Loads a JSON asset and parses it with Moshi, with the Uri and item type adapters registered
 * ahead of Kotlin reflection.
 */
@file:JvmName("QuestionnaireMockDataSourceImplKt")

package life.league.messaging.data.datasource.questionnaire

import android.content.Context

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Reads the asset [fileName] as UTF-8 JSON and parses it into [T].
 */
@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified T> Context.getJsonApiFromAssets(fileName: String): Outcome<T> {
    // A new Moshi is built on each call; factories added first are consulted first, so the custom
    // adapters win over KotlinJsonAdapterFactory.
    val moshi = Moshi.Builder()
        .add(UriAdapter.FACTORY)
        .add(ItemTypeAdapter.FACTORY)
        .add(KotlinJsonAdapterFactory())
        .build()
    val adapter = moshi.adapter<T>()
    val json = assets.open(fileName).bufferedReader().use { it.readText() }
    // A JSON null body yields Failure; a missing asset or malformed JSON throws instead of
    // returning Failure.
    return adapter.fromJson(json)?.let { Success(it) } ?: Failure("Unknown source")
}
