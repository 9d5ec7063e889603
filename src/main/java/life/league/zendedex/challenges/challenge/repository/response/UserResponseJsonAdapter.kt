/*
 * Reads and writes UserResponse's single id field with Moshi's streaming API, using a non-null
 * String adapter for it.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The JSON adapter Moshi looks up for UserResponse (generateAdapter = true); written in the style
 * of the other adapters here. An absent id keeps its default, ""; an explicit null is rejected.
 */
class UserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserResponse>() {
    private val options = JsonReader.Options.of("id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): UserResponse {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present null throws the JsonDataException that unexpectedNull builds; an
                // unknown key is skipped with its value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }

        reader.endObject()
        // id is still null only if the key never appeared: {} gives the default id, and {"id":"a"}
        // gives "a".
        return if (id == null) UserResponse() else UserResponse(id = id)
    }

    override fun toJson(writer: JsonWriter, value_: UserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        // id is never null here, so the non-null adapter always writes a string value.
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserResponse)"
    }
}
