/*
 * Reads and writes TooltipDefinitionResponse as a JSON object with title and description keys.
 * fromJson accepts the keys in any order, ignores unknown ones and tracks in mask0 which keys
 * appeared. A key present with a JSON null yields null. An absent key falls back to the class
 * default through a mask-taking constructor, which is resolved reflectively once and kept in
 * constructorRef.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TooltipDefinitionResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<TooltipDefinitionResponse>() {
    /**
     * selectName returns 0 for title and 1 for description, which matches the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    /**
     * A single nullable adapter serves both fields, so either field accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(
                    String::class.java,
                    emptySet(),
                    "title",
            )

    override fun fromJson(reader: JsonReader): TooltipDefinitionResponse {
        var result0: String? = null
        var result1: String? = null
        // Each bit marks a property not yet read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check here, so {"title":null} gives null, not the
                    // empty-string default.
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // ~3 means both keys appeared. For example, if only description is present, mask0 ends as
        // ~2 (-3), which takes the reflective path so that title gets its empty-string default.
        if (mask0 == 3.inv()) {
            return TooltipDefinitionResponse(
                    title = result0,
                    description = result1
            )
        } else {
            // The constructor is looked up on first need and then reused. Its Int parameter
            // carries mask0, and the marker argument is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TooltipDefinitionResponse> =
                    this.constructorRef ?: TooltipDefinitionResponse::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    result0,
                    result1,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TooltipDefinitionResponse?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String =
            ("GeneratedJsonAdapter(TooltipDefinitionResponse)")

    /**
     * The constructor is shared across calls and threads, and volatile makes it visible to every
     * thread once it is cached.
     */
    @Volatile
    private var constructorRef: Constructor<TooltipDefinitionResponse>? = null
}
