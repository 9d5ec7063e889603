/*
 * Converts the image footer widget model to and from JSON with Moshi, mapping keys such as "links"
 * and "traits" onto the remote* properties. fromJson reads keys in any order and hands nested
 * values to adapters taken from the Moshi instance at construction. It also records in a bitmask
 * which of the properties that have defaults were present. toJson writes all seven keys back out.
 * The reflective constructor that applies defaults is looked up once and then cached for later
 * calls.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryImageFooterModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryImageFooterModel>() {
    /**
     * Cached synthetic constructor that fills in the model's default values; volatile so that a
     * lookup made on one thread is seen by others, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryImageFooterModel>? = null
    /**
     * The order of these keys fixes the indexes that selectName returns, so the branches 0 to 6 in
     * fromJson must stay in step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module", "product_identifier", "attributes", "links", "traits")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "remoteId")
    private val masonryImageFooterAttributesAdapter: JsonAdapter<MasonryImageFooterAttributes> = moshi.adapter(MasonryImageFooterAttributes::class.java, emptySet(), "remoteAttributes")
    private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")
    private val masonryImageFooterTraitsAdapter: JsonAdapter<MasonryImageFooterTraits> = moshi.adapter(MasonryImageFooterTraits::class.java, emptySet(), "remoteTraits")

    override fun fromJson(reader: JsonReader): MasonryImageFooterModel {
        reader.beginObject()
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryImageFooterAttributes? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        var remoteTraits: MasonryImageFooterTraits? = null
        // All bits start set, which means "use the default"; bits 2 to 6 are cleared as module,
        // product_identifier, attributes, links and traits arrive. Bits 0 and 1 are never cleared
        // because id and type have no defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    remoteId = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key is only caught
                    // after the loop.
                    if (remoteId == null) throw Util.unexpectedNull("remoteId", "id", reader)
                }
                1 -> {
                    remoteType = stringAdapter.fromJson(reader)
                    if (remoteType == null) throw Util.unexpectedNull("remoteType", "type", reader)
                }
                2 -> {
                    module = stringAdapter.fromJson(reader)
                    if (module == null) throw Util.unexpectedNull("module", "module", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    remoteProductIdentifier = stringAdapter.fromJson(reader)
                    if (remoteProductIdentifier == null) throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    remoteAttributes = masonryImageFooterAttributesAdapter.fromJson(reader)
                    if (remoteAttributes == null) throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
                    if (remoteActions == null) throw Util.unexpectedNull("remoteActions", "links", reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    remoteTraits = masonryImageFooterTraitsAdapter.fromJson(reader)
                    if (remoteTraits == null) throw Util.unexpectedNull("remoteTraits", "traits", reader)
                    mask = mask and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -125 is -1 with bits 0x4 through 0x40 cleared (-1 - 124), meaning all five defaulted
        // fields were read, so the plain constructor can be called without reflection.
        if (mask == -125) {
            if (remoteId == null) throw Util.missingProperty("remoteId", "id", reader)
            if (remoteType == null) throw Util.missingProperty("remoteType", "type", reader)
            return MasonryImageFooterModel(remoteId, remoteType, module!!, remoteProductIdentifier!!, remoteAttributes!!, remoteActions!!, remoteTraits!!)
        }
        // Reaching this point means some defaulted field was absent; for example, reading only id,
        // type and module leaves mask at -5, and each parameter whose bit is still set takes its
        // default.
        var constructor = constructorRef
        if (constructor == null) {
            constructor = MasonryImageFooterModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, MasonryImageFooterAttributes::class.java, List::class.java, MasonryImageFooterTraits::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        // id and type have no defaults, so a missing one fails on this path too.
        if (remoteId == null) throw Util.missingProperty("remoteId", "id", reader)
        if (remoteType == null) throw Util.missingProperty("remoteType", "type", reader)
        // The trailing null fills the constructor-marker parameter.
        return constructor.newInstance(remoteId, remoteType, module, remoteProductIdentifier, remoteAttributes, remoteActions, remoteTraits, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MasonryImageFooterModel?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written each time, in the same order, even when a value equals its default.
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
        masonryImageFooterAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.name("traits")
        masonryImageFooterTraitsAdapter.toJson(writer, value_.remoteTraits)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MasonryImageFooterModel").append(')')
    }
}
