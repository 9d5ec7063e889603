/*
 * Converts MasonryTextLargeVisualModel to and from JSON with Moshi. fromJson matches each key
 * against options, decodes its value with the adapter for its type, and records in mask1 which
 * defaulted properties appeared. If all five appeared it calls the primary constructor; otherwise
 * it reflects the Kotlin default-argument constructor, caches it in constructorRef and passes the
 * mask so absent fields get their declared defaults.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class MasonryTextLargeVisualModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryTextLargeVisualModel>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
        "product_identifier", "attributes", "traits", "links")

    /**
     * One String adapter serves id, type, module and product_identifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "remoteId")

    private val masonryTextLargeVisualAttributesAdapter:
        JsonAdapter<MasonryTextLargeVisualAttributes> =
        moshi.adapter(MasonryTextLargeVisualAttributes::class.java, emptySet(), "remoteAttributes")

    private val textLargeVisualTraitsAdapter: JsonAdapter<TextLargeVisualTraits> =
        moshi.adapter(TextLargeVisualTraits::class.java, emptySet(), "remoteTraits")

    /**
     * Built for the parameterized List<MasonryWidgetActionsModel> type so each element of links is
     * decoded as MasonryWidgetActionsModel.
     */
    private val listOfMasonryWidgetActionsModelAdapter:
        JsonAdapter<List<MasonryWidgetActionsModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

    @Volatile
    private var constructorRef:
        Constructor<MasonryTextLargeVisualModel>? = null

    override fun fromJson(reader: JsonReader): MasonryTextLargeVisualModel {
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryTextLargeVisualAttributes? = null
        var remoteTraits: TextLargeVisualTraits? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    remoteId = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws for every key, including defaulted ones,
                    // instead of falling back to the default.
                    if (remoteId == null) {
                        throw unexpectedNull("remoteId", "id",
                            reader)
                    }
                }
                1 -> {
                    remoteType = stringAdapter.fromJson(reader)
                    if (remoteType == null) {
                        throw unexpectedNull("remoteType", "type",
                            reader)
                    }
                }
                2 -> {
                    module = stringAdapter.fromJson(reader)
                    if (module == null) {
                        throw unexpectedNull("module", "module",
                            reader)
                    }

                    // Clears bit 2 (value 4), module's parameter position; the next four branches
                    // clear bits 3 to 6 (8, 16, 32, 64) the same way.
                    mask1 = mask1 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    remoteProductIdentifier = stringAdapter.fromJson(reader)
                    if (remoteProductIdentifier == null) {
                        throw unexpectedNull("remoteProductIdentifier",
                            "product_identifier", reader)
                    }

                    mask1 = mask1 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    remoteAttributes = masonryTextLargeVisualAttributesAdapter.fromJson(reader)
                    if (remoteAttributes == null) {
                        throw unexpectedNull("remoteAttributes", "attributes", reader)
                    }

                    mask1 = mask1 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    remoteTraits = textLargeVisualTraitsAdapter.fromJson(reader)
                    if (remoteTraits == null) {
                        throw unexpectedNull("remoteTraits", "traits", reader)
                    }

                    mask1 = mask1 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
                    if (remoteActions == null) {
                        throw unexpectedNull("remoteActions", "links", reader)
                    }

                    mask1 = mask1 and 0xFFFFFFBF.toInt()
                }
                -1 -> {
                    // Keys outside options are consumed and ignored, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF83 is -1 with bits 2 to 6 cleared (4+8+16+32+64 = 124). Bits 0 and 1 are never
        // cleared because id and type have no defaults, so equality means every defaulted key was
        // read and the casts below cannot meet null.
        if (mask1 == 0xFFFFFF83.toInt()) {
            return MasonryTextLargeVisualModel(
                remoteId = remoteId ?: throw missingProperty("remoteId", "id", reader),
                remoteType = remoteType ?: throw missingProperty("remoteType", "type", reader),
                module = module as String,
                remoteProductIdentifier = remoteProductIdentifier as String,
                remoteAttributes = remoteAttributes as MasonryTextLargeVisualAttributes,
                remoteTraits = remoteTraits as TextLargeVisualTraits,
                remoteActions = remoteActions as List<MasonryWidgetActionsModel>
            )
        } else {
            // The looked-up constructor takes the seven properties, an int mask and a marker; each
            // set mask bit makes Kotlin use that parameter's declared default, so the nulls passed
            // for absent keys are ignored.
            @Suppress("UNCHECKED_CAST") val localConstructor:
                Constructor<MasonryTextLargeVisualModel> =
                this.constructorRef ?: MasonryTextLargeVisualModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                MasonryTextLargeVisualAttributes::class.java, TextLargeVisualTraits::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Example: JSON with only id, type and links leaves mask1 as -1 minus 64, so module,
            // product_identifier, attributes and traits take defaults while links keeps the parsed
            // list.
            return localConstructor.newInstance(remoteId ?: throw missingProperty("remoteId", "id", reader), remoteType ?: throw missingProperty("remoteType", "type", reader), module, remoteProductIdentifier, remoteAttributes, remoteTraits, remoteActions, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryTextLargeVisualModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        // All seven keys are always written, even when they hold default values.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.remoteId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.remoteType)
        writer.name("module")
        stringAdapter.toJson(writer, value_.module)
        writer.name("product_identifier")
        stringAdapter.toJson(writer, value_.remoteProductIdentifier)
        writer.name("attributes")
        masonryTextLargeVisualAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("traits")
        textLargeVisualTraitsAdapter.toJson(writer, value_.remoteTraits)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }

    /**
     * 49 is only the builder's initial capacity.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("MasonryTextLargeVisualModel")
        append(')')
    }
}
