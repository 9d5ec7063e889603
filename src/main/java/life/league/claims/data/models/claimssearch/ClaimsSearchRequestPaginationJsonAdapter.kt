/*
 * Converts ClaimsSearchRequestPagination to and from a JSON object with the keys pageSize, offset
 * and cursor. fromJson reads keys in any order, skips unknown ones and records in a bit mask which
 * of the two string keys appeared. When both appeared it calls the normal constructor; otherwise
 * it calls the default-argument constructor, found by reflection and cached. toJson always writes
 * all three keys in a fixed order.
 */
package life.league.claims.data.models.claimssearch

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ClaimsSearchRequestPaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimsSearchRequestPagination>() {
    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * 0, 1 and 2 branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageSize",
            "offset", "cursor")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
        "pageSize")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "offset")

    /**
     * Caches the reflected constructor after its first lookup; concurrent first calls may each
     * look it up, and either result is fine to keep.
     */
    @Volatile
    private var constructorRef: Constructor<ClaimsSearchRequestPagination>? = null

    override fun fromJson(reader: JsonReader): ClaimsSearchRequestPagination {
        var result: ClaimsSearchRequestPagination
        reader.beginObject()
        var pageSize: Int? = null
        // Starts with every bit set; reading offset clears bit 1 (value 2) and reading cursor
        // clears bit 2 (value 4), so a set bit marks a parameter left to its default.
        var mask0 = -1
        var offset: String? = null
        var cursor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails later with missingProperty.
                    pageSize = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pageSize", "pageSize", reader)
                }
                1 -> {
                    offset = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    cursor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both offset and cursor were present;
        // with only offset present mask0 is 0xfffffffb and the else path runs.
        if (mask0 == 0xfffffff9.toInt()) {
            return ClaimsSearchRequestPagination(
                pageSize = pageSize?: throw Util.missingProperty("pageSize", "pageSize", reader),
                offset = offset,
                cursor = cursor
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ClaimsSearchRequestPagination> =
                this.constructorRef ?: ClaimsSearchRequestPagination::class.java.getDeclaredConstructor(*arrayOf<Class<*>?>(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                        this.constructorRef = it }
            // Passing mask0 makes Kotlin use declared defaults for every parameter whose bit is
            // still set, so an absent cursor differs from an explicit null.
            result = localConstructor.newInstance(
                    pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                    offset,
                    cursor,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ClaimsSearchRequestPagination?) {
        // Non-null values only; a null-tolerant adapter must come from nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)

        writer.name("offset")
        nullableStringAdapter.toJson(writer, value.offset)

        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value.cursor)

        writer.endObject()
    }

    /**
     * 51 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ClaimsSearchRequestPagination").append(')')
    }
}
