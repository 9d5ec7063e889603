/*
 * Adds a reified parse to custom widget data that passes its attributes to a parser, by default
 * the Moshi-backed one. Any exception is logged with the attributes and yields null.
 */
@file:JvmName("MasonryCustomWidgetDataParserKt")

package life.league.home.utils

import life.league.core.util.Log
import life.league.home.contract.data.MasonryCustomWidgetData

inline fun <reified T> MasonryCustomWidgetData.parse(
    parser: MasonryJsonParser<T> = MasonryCustomWidgetDataParser()
): T? =
    try {
        parser.parse(T::class.java, attributes)
    } catch (e: Exception) {
        Log.e(
            "MasonryCustomWidgetData",
            "Custom widget $this cannot be parsed",
            null,
            true,
            mapOf("attributes" to attributes)
        )
        null
    }
