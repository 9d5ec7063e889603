/*
 * Reads and writes MasonryContainerTextSmallVisualModel as a JSON object with "attributes" and
 * "traits" members. Each member is delegated to its own type's adapter, obtained once from the
 * Moshi instance at construction. During a read, mask0 notes whether "traits" was supplied. If it
 * was, the plain constructor builds the model. If it was not, reflection calls Kotlin's defaults
 * constructor so the traits default applies. That constructor is resolved once and kept in
 * constructorRef.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.data.models.widgets.MasonryContainerItemModel.MasonryContainerTextSmallVisualModel

class MasonryContainerItemModel_MasonryContainerTextSmallVisualModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerTextSmallVisualModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

    private val masonryTextSmallVisualAttributesAdapter: JsonAdapter<MasonryTextSmallVisualAttributes> =
        moshi.adapter<MasonryTextSmallVisualAttributes>(
            MasonryTextSmallVisualAttributes::class.java, emptySet(), "remoteAttributes"
        )

    private val textSmallVisualTraitsAdapter: JsonAdapter<TextSmallVisualTraits> = moshi.adapter<TextSmallVisualTraits>(
        TextSmallVisualTraits::class.java, emptySet(), "remoteTraits"
    )

    /**
     * Null until the first read that lacks "traits"; later reads reuse the stored Constructor
     * instead of resolving it again.
     */
    @Volatile
    private var constructorRef:
            Constructor<MasonryContainerTextSmallVisualModel>? = null

    override fun fromJson(reader: JsonReader): MasonryContainerTextSmallVisualModel {
        var remoteAttributes: MasonryTextSmallVisualAttributes? = null
        var remoteTraits: TextSmallVisualTraits? = null
        // -1 sets all 32 bits; clearing bit 1 marks the traits parameter as supplied, and a set
        // bit asks Kotlin for its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped with their values, so extra fields in the payload never
            // fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    remoteAttributes = masonryTextSmallVisualAttributesAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("remoteAttributes", "attributes", reader)
                }
                1 -> {
                    remoteTraits = textSmallVisualTraitsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("remoteTraits", "traits", reader)
                    // Clear the bit of the defaulted "traits" parameter
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: "traits" read, so mask0 becomes -1 and 0xfffffffd = -3, matching this test; if
        // "traits" is absent, mask0 stays -1 and the else branch runs.
        if (mask0 == 0xfffffffd.toInt()) {
            return MasonryContainerTextSmallVisualModel(
                remoteAttributes = remoteAttributes ?: throw Util.missingProperty("remoteAttributes",
                    "attributes", reader), remoteTraits = remoteTraits as TextSmallVisualTraits)
        } else {
            val localConstructor: Constructor<MasonryContainerTextSmallVisualModel> =
                this.constructorRef ?:
            MasonryContainerTextSmallVisualModel::class.java.getDeclaredConstructor(
                MasonryTextSmallVisualAttributes::class.java,
                TextSmallVisualTraits::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the reflected signature: attributes, traits (null here), the mask,
            // then null for the marker parameter.
            return localConstructor.newInstance(
                remoteAttributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader),
                remoteTraits,
                mask0,
                null)
        }
    }

    /**
     * A null model throws rather than writing JSON null; both keys are always written, so the
     * output holds everything fromJson needs.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryContainerTextSmallVisualModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        masonryTextSmallVisualAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("traits")
        textSmallVisualTraitsAdapter.toJson(writer, value_.remoteTraits)
        writer.endObject()
    }

    override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerTextSmallVisualModel").append(')') }
}
