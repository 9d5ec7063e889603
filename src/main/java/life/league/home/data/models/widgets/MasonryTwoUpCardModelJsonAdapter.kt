/*
 * Converts MasonryTwoUpCardModel to and from a JSON object keyed by its wire names. fromJson reads
 * fields in any order into nullable locals, skips unknown keys, and clears one mask bit for each
 * optional field seen. If all four optional fields arrived, the public constructor runs; otherwise
 * a reflected defaults constructor is called with the mask so the class fills the missing ones.
 * "id" and "type" are required either way, and toJson writes all six keys.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTwoUpCardModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryTwoUpCardModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module", "product_identifier", "attributes", "links")

    /**
     * One String adapter serves all four string fields, both when reading and when writing.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "remoteId")

    private val masonryTwoUpCardAttributesAdapter = moshi.adapter<MasonryTwoUpCardAttributes>(MasonryTwoUpCardAttributes::class.java, emptySet(), "remoteAttributes")

    private val listOfMasonryWidgetActionsModelAdapter = moshi.adapter<List<MasonryWidgetActionsModel>>(
        Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions"
    )

    @Volatile
    private var constructorRef: Constructor<MasonryTwoUpCardModel>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MasonryTwoUpCardModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryTwoUpCardModel {
        var remoteId: String? = null
        var remoteType: String? = null
        var module_: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryTwoUpCardAttributes? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // Bits 2 to 5 stand for module, product_identifier, attributes and links, matching their
        // constructor positions; bits 0 and 1 are never cleared because id and type have no
        // default.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws unexpectedNull, while an absent key is caught after
                    // the loop by missingProperty; a repeated key keeps the last value.
                    remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId", "id", reader)
                }
                1 -> {
                    remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType", "type", reader)
                }
                2 -> {
                    module_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module", reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    remoteProductIdentifier =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    remoteAttributes =
                        masonryTwoUpCardAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    remoteActions =
                        listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteActions", "links", reader)
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 cleared, so every optional field was present. Example:
        // a payload lacking only "links" ends at 0xffffffe3 and takes the defaults path, where bit
        // 5 gives remoteActions an empty list.
        return if (_mask0 == 0xffffffc3.toInt()) {
            // The !! assertions hold here because each bit was cleared only after its local
            // received a non-null value.
            MasonryTwoUpCardModel(
                remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module = module_!!,
                remoteProductIdentifier = remoteProductIdentifier!!,
                remoteAttributes = remoteAttributes!!,
                remoteActions = remoteActions!!,
            )
        } else {
            // Missing optional fields are filled with their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<MasonryTwoUpCardModel> = constructorRef
                ?: MasonryTwoUpCardModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MasonryTwoUpCardAttributes::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Locals for absent optional fields are passed as null; the constructor ignores them
            // and applies the default for each set bit. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module_,
                remoteProductIdentifier,
                remoteAttributes,
                remoteActions,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MasonryTwoUpCardModel?) {
        // Null values are rejected; nullSafe() wraps this adapter to emit JSON null instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every field is written, including ones still holding their defaults, so reading this
        // output back takes the public-constructor path.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.remoteId)
        writer.name("type")
        stringAdapter.toJson(writer, value.remoteType)
        writer.name("module")
        stringAdapter.toJson(writer, value.module)
        writer.name("product_identifier")
        stringAdapter.toJson(writer, value.remoteProductIdentifier)
        writer.name("attributes")
        masonryTwoUpCardAttributesAdapter.toJson(writer, value.remoteAttributes)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value.remoteActions)
        writer.endObject()
    }
}
