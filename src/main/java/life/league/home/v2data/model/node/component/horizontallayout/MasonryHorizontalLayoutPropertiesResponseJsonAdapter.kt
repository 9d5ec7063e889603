/*
 * Converts MasonryHorizontalLayoutPropertiesResponse to and from JSON with Moshi. fromJson reads
 * the five known keys into locals and clears one mask bit for each key it sees. When all five
 * arrived, it calls the constructor directly; otherwise it calls the cached default-arguments
 * constructor through reflection, so absent keys take the data class defaults. toJson writes all
 * five keys in the same order as the options table.
 */
package life.league.home.v2data.model.node.component.horizontallayout

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryHorizontalLayoutPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryHorizontalLayoutPropertiesResponse>() {
    /**
     * A name's position in this list is both its selectName result and the mask bit its branch
     * clears, so changing the order means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "heading", "body", "headerButtonLabel",
        "spacing", "isSemanticList",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "heading")

    /**
     * spacing is the only nullable field; the three text fields share stringAdapter and reject
     * JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "spacing")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSemanticList")

    @Volatile
    private var constructorRef: Constructor<MasonryHorizontalLayoutPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryHorizontalLayoutPropertiesResponse {
        var spacing: String? = null
        // Starts as false rather than null, so the primitive boolean parameter of the reflective
        // call below never receives null when the key is absent. The unset mask bit still makes
        // the constructor use the declared default.
        var isSemanticList: Boolean? = false
        // Bits 0 to 4 stand for heading, body, headerButtonLabel, spacing and isSemanticList, and
        // each branch clears its bit once its value is read.
        var mask = -1

        reader.beginObject()

        var heading: String? = null
        var body: String? = null
        var headerButtonLabel: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    heading = stringAdapter.fromJson(reader)
                    if (heading == null) {
                        // An explicit null is an error even though the property defaults to an
                        // empty string; only an absent key gets that default.
                        throw Util.unexpectedNull("heading", "heading", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    headerButtonLabel = stringAdapter.fromJson(reader)
                    if (headerButtonLabel == null) {
                        throw Util.unexpectedNull("headerButtonLabel", "headerButtonLabel", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    spacing = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    isSemanticList = booleanAdapter.fromJson(reader)
                    // A JSON null here fails rather than falling back to false.
                    if (isSemanticList == null) {
                        throw Util.unexpectedNull("isSemanticList", "isSemanticList", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // -32 has bits 0 to 4 clear, so all five keys were present and the casts below hold. For
        // {"heading":"Hi"} only bit 0 clears, mask is -2, and the else path fills body,
        // headerButtonLabel, spacing and isSemanticList from their defaults.
        return if (mask == -32) {
            // Every parameter with a default value was read: call the constructor directly
            MasonryHorizontalLayoutPropertiesResponse(
                heading as String,
                body as String,
                headerButtonLabel as String,
                spacing,
                isSemanticList!!,
            )
        } else {
            // Some parameters with default values are missing: use the synthetic
            // default-arguments constructor together with the mask
            val localConstructor: Constructor<MasonryHorizontalLayoutPropertiesResponse> =
                this.constructorRef ?: MasonryHorizontalLayoutPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Null text locals for absent keys are passed as they are; their set mask bits make
            // the constructor replace them with defaults, and the final null fills the marker
            // parameter.
            localConstructor.newInstance(
                heading,
                body,
                headerButtonLabel,
                spacing,
                isSemanticList,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: MasonryHorizontalLayoutPropertiesResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, including spacing when it is null; whether a null spacing appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, response.heading)

        writer.name("body")
        stringAdapter.toJson(writer, response.body)

        writer.name("headerButtonLabel")
        stringAdapter.toJson(writer, response.headerButtonLabel)

        writer.name("spacing")
        nullableStringAdapter.toJson(writer, response.spacing)

        writer.name("isSemanticList")
        booleanAdapter.toJson(writer, response.isSemanticList)

        writer.endObject()
    }

    /**
     * 63 is the exact length of the result: 21 + 41 + 1 characters.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("MasonryHorizontalLayoutPropertiesResponse").append(')')
    }
}
