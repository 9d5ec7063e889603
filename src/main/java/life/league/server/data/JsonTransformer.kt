/*
 * Parses a flat JSON object string into a Map<String, Any> through a private Moshi adapter, which
 * reads each value as an Int, Float, Boolean or String depending on its token type.
 * convertKeyValuesToMap is the entry point, and it logs and returns an empty map when parsing
 * fails with a data or number-format error.
 */
package life.league.server.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import life.league.core.util.Log

object JsonTransformer {

    private val jsonMapAdapter = object : JsonAdapter<Map<String, Any>>() {
        override fun fromJson(reader: JsonReader): Map<String, Any> {
            val map = mutableMapOf<String, Any>()

            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                // Strings and any token other than a number or boolean go through nextString, so a
                // nested object, an array or a null value throws JsonDataException.
                when (reader.peek()) {
                    // Numbers with a decimal point become floats, all others ints
                    JsonReader.Token.NUMBER ->
                        reader.nextString().let {
                            // For example 3.5 yields 3.5f and 42 yields 42, while a whole number
                            // beyond Int range or written with an exponent such as 1e5 makes toInt
                            // throw NumberFormatException.
                            if (it.contains("."))
                                map[key] = it.toFloat()
                            else
                                map[key] = it.toInt()
                        }
                    JsonReader.Token.BOOLEAN -> map[key] = reader.nextBoolean()
                    else -> map[key] = reader.nextString()
                }
            }
            reader.endObject()
            return map
        }

        override fun toJson(writer: JsonWriter, value: Map<String, Any>?) {
            TODO("Not yet implemented")
        }
    }

    fun convertKeyValuesToMap(jsonKeyValues: String): Map<String, Any> {
        return try {
            jsonMapAdapter.fromJson(jsonKeyValues) ?: emptyMap()
        } catch (e: JsonDataException) {
            Log.e("JsonTransformer", "Error converting JSON data: ${e.cause}")
            emptyMap()
        } catch (e: NumberFormatException) {
            Log.e("JsonTransformer", "Error converting JSON data: ${e.message}")
            emptyMap()
        }
    }
}
