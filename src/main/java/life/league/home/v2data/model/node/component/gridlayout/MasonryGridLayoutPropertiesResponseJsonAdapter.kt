/*
 * Reads and writes MasonryGridLayoutPropertiesResponse as one JSON object with six keys. While
 * reading, fromJson keeps a bit mask of which keys appeared. If all six appeared it calls the
 * primary constructor. Otherwise it passes the mask to the class's defaults constructor, which it
 * finds by reflection once and caches, so any missing key takes its Kotlin default.
 */
package life.league.home.v2data.model.node.component.gridlayout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryGridLayoutPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryGridLayoutPropertiesResponse>() {

    /**
     * The order of these keys sets the index that selectName returns, and the branches in fromJson
     * match on that index. Reordering the keys would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "body", "columnCount", "spacing", "isSemanticList", "headerButtonLabel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "heading")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "columns")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "spacing")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSemanticList")

    /**
     * Volatile so a constructor looked up by one thread is seen by others. If two first calls
     * race, each may look it up, and both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryGridLayoutPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryGridLayoutPropertiesResponse {
        var heading: String? = null
        var body: String? = null
        // These are placeholders for primitives: the defaults constructor takes int and boolean,
        // so these values must not be null even when the key is absent, and the set mask bit makes
        // the constructor ignore them.
        var columns: Int? = 0
        var spacing: String? = null
        var isSemanticList: Boolean? = false
        var headerButtonLabel: String? = null
        // Bit i stands for parameter i, and a set bit means "use the default". All bits start set,
        // and each key that is read clears its own bit.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    heading = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("heading", "heading", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    body = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    columns = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("columns", "columnCount", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // An explicit JSON null is accepted here, and it still clears bit 8.
                    spacing = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    isSemanticList = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSemanticList", "isSemanticList", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    headerButtonLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("headerButtonLabel", "headerButtonLabel", reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // For an unknown key, selectName returns -1 and does not consume the name, so
                    // both the name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -64 is -1 with its low six bits cleared. That value is reached only when all six keys
        // were read, so every cast below holds a parsed value.
        if (mask == -64) {
            return MasonryGridLayoutPropertiesResponse(
                heading = heading as String,
                body = body as String,
                columns = columns as Int,
                spacing = spacing,
                isSemanticList = isSemanticList as Boolean,
                headerButtonLabel = headerButtonLabel as String
            )
        } else {
            // Example: with only heading and columnCount present, mask = -1 and not 1 and not 4 =
            // -6. Bits 2, 8, 16 and 32 stay set, so body, spacing, isSemanticList and
            // headerButtonLabel take their defaults.
            val ctor = constructorRef ?: MasonryGridLayoutPropertiesResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.java,
                String::class.java,
                Boolean::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return ctor.newInstance(heading, body, columns, spacing, isSemanticList, headerButtonLabel, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MasonryGridLayoutPropertiesResponse?) {
        // A null value is rejected rather than written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value.heading)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("columnCount")
        intAdapter.toJson(writer, value.columns)
        writer.name("spacing")
        nullableStringAdapter.toJson(writer, value.spacing)
        writer.name("isSemanticList")
        booleanAdapter.toJson(writer, value.isSemanticList)
        writer.name("headerButtonLabel")
        stringAdapter.toJson(writer, value.headerButtonLabel)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 57) {
        append("GeneratedJsonAdapter(").append("MasonryGridLayoutPropertiesResponse").append(')')
    }
}
