/*
 * Reads and writes CustomMultiProgressBarWidgetResponse as a JSON object with id, category, type
 * and attributes. One String adapter is shared by the three text fields and a Moshi adapter
 * handles attributes. While reading, a bit mask records whether id and category appeared; type and
 * attributes must be present and non-null. The mask then picks the direct constructor or a cached
 * reflective defaults constructor.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomMultiProgressBarWidgetResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CustomMultiProgressBarWidgetResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "category", "type", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "id")

    private val multiProgressBarWidgetAttributesAdapter:
            JsonAdapter<MultiProgressBarWidgetAttributes> =
            moshi.adapter(MultiProgressBarWidgetAttributes::class.java, setOf(), "attributes")

    @Volatile
    private var constructorRef: Constructor<CustomMultiProgressBarWidgetResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CustomMultiProgressBarWidgetResponse)"

    override fun fromJson(reader: JsonReader): CustomMultiProgressBarWidgetResponse {
        var id: String? = null
        var category: String? = null
        var type: String? = null
        var attributes: MultiProgressBarWidgetAttributes? = null
        // Bit 0 tracks id and bit 1 tracks category; a set bit means that field was not read.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit null fails with unexpectedNull even for fields that have
                    // defaults.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    category = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                            "category", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // type and attributes have no mask bit because they have no default and are
                // checked after the loop.
                2 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)

                3 -> attributes = this.multiProgressBarWidgetAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attributes", "attributes", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. For example, id alone gives 0xfffffffd, so the
        // reflective path runs and category gets its default empty string.
        if (mask0 == 0xfffffffc.toInt()) {
            // An absent type or attributes throws missingProperty; the casts hold because both
            // default bits are cleared.
            return CustomMultiProgressBarWidgetResponse(id as String, category as String, type ?: throw
            Util.missingProperty("type", "type", reader), attributes ?: throw
            Util.missingProperty("attributes", "attributes", reader))
        } else {
            // Looked up once with the four property types plus the mask int and the marker
            // parameter, then cached in constructorRef.
            val localConstructor = this.constructorRef ?:
                    CustomMultiProgressBarWidgetResponse::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            MultiProgressBarWidgetAttributes::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                        this.constructorRef = it }
            // Fields whose mask bit is still set are passed as null and replaced by the
            // constructor's defaults.
            return localConstructor.newInstance(id, category, type ?: throw
            Util.missingProperty("type", "type", reader), attributes ?: throw
            Util.missingProperty("attributes", "attributes", reader), mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomMultiProgressBarWidgetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // All four keys are always written, including id and category when they equal their
        // defaults.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("category")
        this.stringAdapter.toJson(writer, value_.category)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        this.multiProgressBarWidgetAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
