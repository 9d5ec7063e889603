/*
 * Reads and writes MasonrySectionHeaderModel as a JSON object through Moshi. fromJson walks the
 * object once, matches each key against options and hands its value to a field adapter. For each
 * defaulted field it reads, it clears one bit of mask0. After the object closes, a mask showing
 * all defaulted fields present builds the model directly; otherwise a reflective constructor
 * taking the mask lets Kotlin fill the absent fields with their defaults. toJson writes all six
 * keys in a fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonrySectionHeaderModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonrySectionHeaderModel>() {
    /**
     * selectName returns positions in this list, so the when branches 0 to 5 in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
        "product_identifier", "attributes", "links")

    /**
     * One String adapter serves id, type, module and product_identifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "remoteId")

    private val masonrySectionHeaderAttributesAdapter: JsonAdapter<MasonrySectionHeaderAttributes> =
        moshi.adapter(MasonrySectionHeaderAttributes::class.java, emptySet(), "remoteAttributes")

    private val listOfMasonryWidgetActionsModelAdapter:
            JsonAdapter<List<MasonryWidgetActionsModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java),
            emptySet(), "remoteActions")

    @Volatile
    private var constructorRef:
            Constructor<MasonrySectionHeaderModel>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MasonrySectionHeaderModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonrySectionHeaderModel {
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonrySectionHeaderAttributes? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // Starts with all bits set. Bits 2 to 5 stand for module, product_identifier, attributes
        // and links, and each bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra payload fields
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null
                    // throws rather than falling back to a default.
                    remoteId = stringAdapter.fromJson(reader)
                    if (remoteId == null) {
                        throw Util.unexpectedNull("remoteId", "id", reader)
                    }
                }
                1 -> {
                    remoteType = stringAdapter.fromJson(reader)
                    if (remoteType == null) {
                        throw Util.unexpectedNull("remoteType", "type", reader)
                    }
                }
                2 -> {
                    module = stringAdapter.fromJson(reader)
                    if (module == null) {
                        throw Util.unexpectedNull("module", "module", reader)
                    }
                    // Clears bit 2 (value 4); the later branches clear 8, 16 and 32 in the same
                    // way.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    remoteProductIdentifier = stringAdapter.fromJson(reader)
                    if (remoteProductIdentifier == null) {
                        throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    remoteAttributes = masonrySectionHeaderAttributesAdapter.fromJson(reader)
                    if (remoteAttributes == null) {
                        throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
                    if (remoteActions == null) {
                        throw Util.unexpectedNull("remoteActions", "links", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 cleared (4+8+16+32 = 60), so it matches only when all
        // four defaulted keys appeared; each branch already rejected null, so the !! below cannot
        // fail.
        if (mask0 == 0xffffffc3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonrySectionHeaderModel(
                remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module = module!!,
                remoteProductIdentifier = remoteProductIdentifier!!,
                remoteAttributes = remoteAttributes!!,
                remoteActions = remoteActions!!
            )
        } else {
            // For example, a payload with only id, type and links leaves mask0 at 0xffffffdf, so
            // this path runs and module, product_identifier and attributes get their defaults.
            val localConstructorRef = this.constructorRef
            // Looks up Kotlin's defaults constructor, which takes the six fields, the int mask and
            // a marker parameter.
            val constructor: Constructor<MasonrySectionHeaderModel> = localConstructorRef ?:
                    MasonrySectionHeaderModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        MasonrySectionHeaderAttributes::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Missing id or type still throws on this path because neither has a default; the
            // trailing null fills the marker slot.
            return constructor.newInstance(
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module,
                remoteProductIdentifier,
                remoteAttributes,
                remoteActions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonrySectionHeaderModel?) {
        // Null values are refused; callers who want null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including fields equal to their defaults, so the output always
        // holds all six keys.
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
        masonrySectionHeaderAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }
}
