/*
 * Converts VersionOneCarouselModel to and from a JSON object with the keys id, type, module,
 * product_identifier, attributes and links. fromJson matches each name to an index in the options
 * table and hands its value to an adapter for that type. It also clears one bit of a mask for each
 * key it sees, and the mask decides which constructor builds the result. toJson always writes all
 * six keys in the same fixed order. The defaults constructor is looked up by reflection once and
 * then cached in a volatile field that every later call shares.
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
class VersionOneCarouselModelJsonAdapter(moshi: Moshi) : JsonAdapter<VersionOneCarouselModel>() {
    /**
     * The index order here must match the when branches in fromJson and the mask bits: index 0 is
     * id with bit 0b1, up to index 5, links, with bit 0b100000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module", "product_identifier", "attributes", "links")
    /**
     * This one String adapter serves all four string keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "remoteId")
    private val masonryVersionOneCarouselAttributesAdapter: JsonAdapter<MasonryVersionOneCarouselAttributes> = moshi.adapter(MasonryVersionOneCarouselAttributes::class.java, emptySet(), "remoteAttributes")
    private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

    /**
     * Volatile makes a constructor found on one thread visible to the others. If two threads race,
     * each does the reflective lookup and stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<VersionOneCarouselModel>? = null

    override fun fromJson(reader: JsonReader): VersionOneCarouselModel {
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryVersionOneCarouselAttributes? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // -1 starts with every bit set, and each key read clears its bit. A set bit marks a
        // parameter that should take its default. Example: JSON with only id and links leaves
        // 0b011110 as the low six bits, so type, module, product_identifier and attributes are
        // defaulted.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default of "".
                    // Only a key that is missing uses the default.
                    remoteId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId", "id", reader)
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    remoteType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType", "type", reader)
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    module = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module", reader)
                    mask = mask and 0b100.inv()
                }
                3 -> {
                    remoteProductIdentifier = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
                    mask = mask and 0b1000.inv()
                }
                4 -> {
                    remoteAttributes = this.masonryVersionOneCarouselAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
                    mask = mask and 0b10000.inv()
                }
                5 -> {
                    remoteActions = this.listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteActions", "links", reader)
                    mask = mask and 0b100000.inv()
                }
            }
        }
        reader.endObject()
        // All six fields were read; otherwise the defaults constructor fills the missing ones.
        if (mask == 0b111111.inv()) {
            // The !! casts hold because each cleared bit means its variable was assigned a
            // non-null value.
            return VersionOneCarouselModel(
                remoteId!!,
                remoteType!!,
                module!!,
                remoteProductIdentifier!!,
                remoteAttributes!!,
                remoteActions!!
            )
        } else {
            // The defaults constructor takes the six values, then the mask as an int, then a
            // marker. Nulls passed for unread fields are replaced by their declared defaults,
            // because their mask bits are still set.
            val constructorRef = this.constructorRef ?:
            VersionOneCarouselModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, MasonryVersionOneCarouselAttributes::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructorRef.newInstance(remoteId, remoteType, module, remoteProductIdentifier, remoteAttributes, remoteActions, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VersionOneCarouselModel?) {
        // Null is refused here. Callers who need null written must wrap the adapter with
        // nullSafe().
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.remoteId)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.remoteType)
        writer.name("module")
        this.stringAdapter.toJson(writer, value_.module)
        writer.name("product_identifier")
        this.stringAdapter.toJson(writer, value_.remoteProductIdentifier)
        writer.name("attributes")
        this.masonryVersionOneCarouselAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("links")
        this.listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }

    /**
     * The builder capacity of 45 equals the length of the fixed label.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(VersionOneCarouselModel)") }
}
