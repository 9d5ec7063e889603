/*
 * Converts CareCollectionsSolutionsResponse to and from a JSON object with the keys title, image,
 * description, type and url, and uses one String adapter for all five. fromJson stores each
 * recognised key in a local and clears that key's bit in a mask. At the end it calls the primary
 * constructor if all five keys were seen. Otherwise it calls the constructor that fills in
 * defaults, so missing keys become empty strings. toJson writes all five keys in a fixed order.
 */
package life.league.carecollections.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class CareCollectionsSolutionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CareCollectionsSolutionsResponse>() {
    /**
     * selectName returns the position in this list, so this order decides which when branch
     * handles each key. Reordering the list without changing the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "description", "type", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter").append('(').append("CareCollectionsSolutionsResponse").append(')') }

    /**
     * If two first calls run at the same time, each may look the constructor up and store it. The
     * stored values are interchangeable, so the cache only saves repeated lookups.
     */
    @Volatile
    private var constructorRef: Constructor<CareCollectionsSolutionsResponse>? = null

    override fun fromJson(reader: JsonReader): CareCollectionsSolutionsResponse {
        var title: String? = null
        var image: String? = null
        var description: String? = null
        var type: String? = null
        var url: String? = null
        // Bit i (0 to 4) tracks the key at index i of options. It starts set and is cleared when
        // that key is read.
        var mask0 = -1
        reader.beginObject()
        // A repeated key overwrites the earlier value, and clearing its bit a second time changes
        // nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A JSON null is not treated as an absent key. It throws a JsonDataException
                    // instead of falling back to the empty-string default.
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) throw Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was present. Example:
        // if only title and url are present, mask0 is 0xffffffee, which differs, so the reflective
        // branch runs and image, description and type get their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CareCollectionsSolutionsResponse(
                title = title!!,
                image = image!!,
                description = description!!,
                type = type!!,
                url = url!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?:
            (CareCollectionsSolutionsResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it })
            // mask0 is passed unchanged, so its still-set bits pick which arguments are replaced.
            // The trailing null fills the marker parameter.
            return constructor.newInstance(
                title,
                image,
                description,
                type,
                url,
                mask0,
                null
            )
        }
    }

    /**
     * Unlike fromJson, this method rejects null. Empty strings are written out as they are, so a
     * round trip keeps every key.
     */
    override fun toJson(writer: JsonWriter, value_: CareCollectionsSolutionsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
