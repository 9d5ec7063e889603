/*
 * Converts MasonryExtraSmallVisualModel to and from a JSON object with seven keys, handing
 * strings, attributes, traits and the action list to adapters taken from the Moshi instance at
 * construction. fromJson rejects an explicit JSON null for any key and clears one mask bit for
 * each optional key it reads. When all five optional keys appeared, it calls the primary
 * constructor directly. Otherwise it uses the synthetic defaults constructor, cached in
 * constructorRef, so that absent keys get their declared defaults. Both paths throw if id or type
 * is missing. toJson writes all seven keys in a fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class MasonryExtraSmallVisualModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryExtraSmallVisualModel>() {
    /**
     * The option order fixes the indices 0 to 6 that the when branches in fromJson rely on;
     * reordering names here without the branches would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module", "product_identifier", "attributes", "traits", "links")

    /**
     * This single String adapter serves id, type, module and product_identifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "remoteId")

    private val masonryExtraSmallVisualCardAttributesAdapter:
        JsonAdapter<MasonryExtraSmallVisualCardAttributes> =
        moshi.adapter(MasonryExtraSmallVisualCardAttributes::class.java, emptySet(), "remoteAttributes")

    private val masonryExtraSmallVisualTraitsAdapter: JsonAdapter<MasonryExtraSmallVisualTraits> =
        moshi.adapter(MasonryExtraSmallVisualTraits::class.java, emptySet(), "remoteTraits")

    /**
     * Builds the parameterized List type so the adapter decodes each element as
     * MasonryWidgetActionsModel.
     */
    private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java),
            emptySet(),
            "remoteActions",
        )

    @Volatile
    private var constructorRef: Constructor<MasonryExtraSmallVisualModel>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MasonryExtraSmallVisualModel {
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryExtraSmallVisualCardAttributes? = null
        var remoteTraits: MasonryExtraSmallVisualTraits? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // Bits 2 to 6 track module through remoteActions, in constructor parameter order; bits 0
        // and 1 for id and type are never cleared, because those properties have no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> remoteId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId", "id", reader)
                1 -> remoteType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remoteType",
                        "type",
                        reader,
                    )
                2 -> {
                    module =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "module",
                            "module",
                            reader,
                        )
                    // Clears bit 2 (module); for example, -1 and 0xfffffffb gives 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    remoteProductIdentifier =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "remoteProductIdentifier",
                            "product_identifier",
                            reader,
                        )
                    // Clears bit 3 (remoteProductIdentifier).
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    remoteAttributes =
                        masonryExtraSmallVisualCardAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "remoteAttributes",
                            "attributes",
                            reader,
                        )
                    // Clears bit 4 (remoteAttributes).
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    remoteTraits =
                        masonryExtraSmallVisualTraitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteTraits", "traits", reader)
                    // Clears bit 5 (remoteTraits).
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteActions", "links", reader)
                    // Clears bit 6 (remoteActions).
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> run {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the property was present; otherwise the synthetic defaults constructor fills it in.
        return if (mask0 == 0xffffff83.toInt()) {
            // Reached only when the mask is 0xffffff83, which means bits 2 to 6 are all cleared.
            // If only "links" was absent, bit 6 stays set, the mask is 0xffffffc3, and the else
            // branch runs instead.
            MasonryExtraSmallVisualModel(
                remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module = module as String,
                remoteProductIdentifier = remoteProductIdentifier as String,
                remoteAttributes = remoteAttributes as MasonryExtraSmallVisualCardAttributes,
                remoteTraits = remoteTraits as MasonryExtraSmallVisualTraits,
                remoteActions = remoteActions as List<MasonryWidgetActionsModel>,
            )
        } else {
            // The signature lists the seven properties, then the int mask and the marker; set bits
            // tell that constructor to replace the matching null arguments with defaults.
            val localConstructor: Constructor<MasonryExtraSmallVisualModel> =
                this.constructorRef ?: MasonryExtraSmallVisualModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, MasonryExtraSmallVisualCardAttributes::class.java, MasonryExtraSmallVisualTraits::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // id and type are null-checked before the reflective call, so a missing one raises
            // Moshi's missing-property error rather than a failure inside the constructor.
            localConstructor.newInstance(
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module,
                remoteProductIdentifier,
                remoteAttributes,
                remoteTraits,
                remoteActions,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MasonryExtraSmallVisualModel?) {
        // Null values are rejected here; callers wanting nulls must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when it holds a default value, so output always carries all
        // seven keys in option order.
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
        masonryExtraSmallVisualCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("traits")
        masonryExtraSmallVisualTraitsAdapter.toJson(writer, value_.remoteTraits)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MasonryExtraSmallVisualModel").append(')')
    }
}
