/*
 * Converts a CompleteOverlay to and from a JSON object with the keys minDuration, maxDuration and
 * delay. fromJson reads the keys in any order into nullable locals and skips unknown keys. It
 * builds the object only after the closing brace, so a missing or null duration fails with a
 * JsonDataException that names it. toJson writes the three keys in a fixed order. The options
 * table and both Long adapters are built once and shared by both directions.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NOTHING_TO_INLINE", "unused", "UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST")
class CompleteOverlayJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteOverlay?>() {
    public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(CompleteOverlay)") }

    /**
     * selectName returns an index into this table, so the when branches 0, 1 and 2 must follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minDuration", "maxDuration",
        "delay")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "minDuration")

    /**
     * This adapter uses the boxed Long type, so a JSON null for delay gives null instead of an
     * error.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "delay")

    public override fun fromJson(reader: JsonReader): CompleteOverlay {
        var minDuration: Long? = null
        var maxDuration: Long? = null
        var delay: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minDuration = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("minDuration", "minDuration", reader)
                1 -> maxDuration = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("maxDuration", "maxDuration", reader)
                2 -> delay = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and is reported as missing. An explicit
        // null was already rejected as unexpected when it was read.
        return CompleteOverlay(
            minDuration = minDuration ?: throw Util.missingProperty("minDuration", "minDuration",
                reader),
            maxDuration = maxDuration ?: throw Util.missingProperty("maxDuration", "maxDuration",
                reader),
            delay = delay,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CompleteOverlay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minDuration")
        longAdapter.toJson(writer, value_.minDuration)
        writer.name("maxDuration")
        longAdapter.toJson(writer, value_.maxDuration)
        writer.name("delay")
        nullableLongAdapter.toJson(writer, value_.delay)
        writer.endObject()
    }
}
