/*
 * Converts HistoryItemMetaContentResponse to and from a JSON object with the keys category,
 * contentfulId, name and type. fromJson matches each key through options and reads its value with
 * one of two String adapters. It records in a bit mask whether name appeared, then builds the
 * object with the plain constructor or, when name was absent, with a reflected constructor cached
 * in constructorRef. toJson writes all four keys in that fixed order.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryItemMetaContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryItemMetaContentResponse>() {
    /**
     * selectName returns the position in this list, so 0 to 3 below stand for category,
     * contentfulId, name and type, and -1 stands for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category",
        "contentfulId", "name", "type")

    /**
     * Shared by category, contentfulId and type, which all reject a JSON null below; the last
     * argument only names the field in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "category")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Filled on first use and then reused. Volatile makes a stored constructor visible to other
     * threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HistoryItemMetaContentResponse>? = null

    override fun fromJson(reader: JsonReader): HistoryItemMetaContentResponse {
        var category: String? = null
        var contentfulId: String? = null
        var name: String? = null
        var type: String? = null
        // Starts with every bit set; clearing bit 2 (value 4) records that name, the third
        // constructor argument, was present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value lets extra fields pass without breaking
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit null throws here at
                    // once, while an absent key throws only after the object is closed.
                    category = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("category", "category", reader)
                }
                1 -> {
                    contentfulId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentfulId", "contentfulId", reader)
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // -1 and -5 gives -5, the only value the check after the loop accepts.
                    mask = mask and -5
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
            }
        }
        reader.endObject()
        // A missing category, contentfulId or type still throws missingProperty on either path.
        if (mask == -5) {
            return HistoryItemMetaContentResponse(
                category = category ?: throw Util.missingProperty("category", "category", reader),
                contentfulId = contentfulId ?: throw Util.missingProperty("contentfulId",
                        "contentfulId", reader),
                name = name,
                type = type ?: throw Util.missingProperty("type", "type", reader)
            )
        }
        // Some defaulted fields were absent: build through the synthetic defaults constructor.
        val localConstructor: Constructor<HistoryItemMetaContentResponse> = this.constructorRef ?: HistoryItemMetaContentResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask, still -1 here, is passed so the constructor supplies the class default for
        // name; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            category ?: throw Util.missingProperty("category", "category", reader),
            contentfulId ?: throw Util.missingProperty("contentfulId", "contentfulId", reader),
            name,
            type ?: throw Util.missingProperty("type", "type", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HistoryItemMetaContentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("contentfulId")
        stringAdapter.toJson(writer, value_.contentfulId)
        writer.name("name")
        // The nullable adapter lets a null name be written instead of rejected.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 52 is exactly the length of the returned label.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("HistoryItemMetaContentResponse")
            append(')')
        }
    }
}
