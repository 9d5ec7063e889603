/*
 * Reads and writes QuickActionsResponse objects as JSON objects with Moshi, matching keys by their
 * position in a fixed name list. fromJson records which of the seven properties it saw in a bit
 * mask. If all seven were seen, it calls the constructor directly. Otherwise it passes the mask to
 * a cached reflective constructor that takes the mask and a marker argument after the seven
 * values. toJson writes every property under the same keys, so its output reads back through
 * fromJson.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils

class QuickActionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuickActionsResponse>() {
    /**
     * Each name's index is the case number in fromJson's when; the JSON key "details" fills the
     * Kotlin property detail, so reordering this list means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "description", "url",
        "icon", "details")

    /**
     * Used for the five properties that may not be null; fromJson throws when it returns null.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapters.createJsonAdapter(moshi, String::class.java, "id", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.createJsonAdapter(moshi, String::class.java, "description", "adapter(...)")

    /**
     * Decodes the "details" value, which may be null.
     */
    private val nullableDetailResponseAdapter: JsonAdapter<DetailResponse?> =
        MoshiAdapters.createJsonAdapter(moshi, DetailResponse::class.java, "detail", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<QuickActionsResponse>? = null

    override fun fromJson(reader: JsonReader): QuickActionsResponse {
        // Starts with all bits set; reading a key clears its bit (bit 0 for id through bit 6 for
        // detail).
        var mask0 = -1
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var description: String? = null
        var url: String? = null
        var icon: String? = null
        var detail: DetailResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed so the reader moves past the unknown key and its
                    // value, keeping the object walk in step.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws an error naming the property and key, rather than
                    // storing null.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    // An explicit null still clears bit 3, so it counts as given and no default is
                    // applied.
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    icon = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                        "icon", reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                6 -> {
                    detail = this.nullableDetailResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040).inv()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 6 are all clear, e.g. without "description", bit 3 stays set,
        // mask0 is ~0x77, and the reflective path runs.
        return if (mask0 == (0x0000007f).inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            QuickActionsResponse(
                id = id as String,
                type = type as String,
                title = title as String,
                description = description,
                url = url as String,
                icon = icon as String,
                detail = detail
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
             QuickActionsResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, DetailResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stores the constructor so later reads skip the getDeclaredConstructor
                    // lookup.
                    this.constructorRef = it
                }
            // The mask follows the seven values so the constructor can tell which ones were never
            // read; null fills the marker slot.
            localConstructor.newInstance(
                id,
                type,
                title,
                description,
                url,
                icon,
                detail,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: QuickActionsResponse?) {
        if (value == null) {
            // Null values are rejected here; nullSafe() is needed to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("icon")
        this.stringAdapter.toJson(writer, value.icon)
        // Written as "details" to match the key fromJson expects for detail.
        writer.name("details")
        this.nullableDetailResponseAdapter.toJson(writer, value.detail)
        writer.endObject()
    }

    override fun toString(): String {
        // Builds the adapter's label from this fixed text.
        return StringConcatUtils.concatWithCapacity(42, "GeneratedJsonAdapter(QuickActionsResponse)", "toString(...)")
    }
}
