/*
 * Reads a named asset file and parses it into any type T with Moshi. A non-null result is wrapped
 * in Success, and JSON that decodes to null becomes Failure. A new Moshi instance, with Kotlin
 * reflection support and the custom adapters, is built on every call.
 */
@file:JvmName("QuestionnaireMockDataSourceImplKt")

package life.league.fhirquestionnaireflow.data.datasource

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.addAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Reified T lets adapter<T>() resolve the full generic type at the call site, and that extension
 * needs the ExperimentalStdlibApi opt-in. use closes the reader after the whole text is read. A
 * missing asset throws from assets.open rather than returning a Failure.
 */
@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified T> Context.getJsonApiFromAssets(
    fileName: String
): Outcome<T> =
    Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .addAdapter(UriAdapter())
        .addAdapter(ItemTypeAdapter())
        .addAdapter(QuestionnaireValueAdapter())
        .build()
        .adapter<T>()
        .fromJson(
            assets.open(fileName)
                .bufferedReader()
                .use { it.readText() }
        )
        ?.let { Success(it) } ?: Failure("Unknown source")
