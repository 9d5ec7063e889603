/*
 * Converts MasonryMetricCardModel to and from JSON with Moshi. fromJson walks the object key by
 * key and hands each value to a child adapter, which is built once in the constructor from the
 * Moshi instance. While reading, it records in a bitmask which defaulted keys were seen. That mask
 * then picks between the plain constructor, used when every defaulted key appeared, and Kotlin's
 * synthetic defaults constructor, which is looked up by reflection and cached. toJson writes the
 * seven keys back in a fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryMetricCardModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryMetricCardModel>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 for id through 6 for links,
     * and -1 for any key not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
        "product_identifier", "attributes", "traits", "links")

    /**
     * One String adapter serves all four string fields; the last argument only names the property
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "remoteId")

    private val masonryMetricCardAttributesAdapter: JsonAdapter<MasonryMetricCardAttributes> =
        moshi.adapter(MasonryMetricCardAttributes::class.java, emptySet(), "remoteAttributes")

    private val masonryMetricCardTraitsAdapter: JsonAdapter<MasonryMetricCardTraits> =
        moshi.adapter(MasonryMetricCardTraits::class.java, emptySet(), "remoteTraits")

    private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java),
            emptySet(), "remoteActions")


    @Volatile
    private var constructorRef: Constructor<MasonryMetricCardModel>? = null

    override fun fromJson(reader: JsonReader): MasonryMetricCardModel {
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryMetricCardAttributes? = null
        var remoteTraits: MasonryMetricCardTraits? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // Starts with all bits set; bit n stands for constructor parameter n, and reading a
        // defaulted key clears its bit. A bit still set later tells the synthetic constructor to
        // use that parameter's default.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here through unexpectedNull; an absent id is
                // caught only after the loop.
                0 -> remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId",
                    "id", reader)
                1 -> remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType",
                    "type", reader)
                // The also block reads the value first, so the bit is cleared only after a
                // successful read; 0xfffffffb clears bit 2, the module parameter.
                2 -> mask1 = 0xfffffffb.toInt() and mask1.also {
                    module = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module",
                        "module", reader)
                }
                3 -> mask1 = 0xfffffff7.toInt() and mask1.also {
                    remoteProductIdentifier = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
                }
                4 -> mask1 = 0xffffffef.toInt() and mask1.also {
                    remoteAttributes = masonryMetricCardAttributesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("remoteAttributes", "attributes", reader)
                }
                5 -> mask1 = 0xffffffdf.toInt() and mask1.also {
                    remoteTraits = masonryMetricCardTraitsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("remoteTraits", "traits", reader)
                }
                6 -> mask1 = 0xffffffbf.toInt() and mask1.also {
                    remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("remoteActions", "links", reader)
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so reading continues at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly.
        if (mask1 == 0xffffff83.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MasonryMetricCardModel(
                remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module = module as kotlin.String,
                remoteProductIdentifier = remoteProductIdentifier as kotlin.String,
                remoteAttributes = remoteAttributes as MasonryMetricCardAttributes,
                remoteTraits = remoteTraits as MasonryMetricCardTraits,
                remoteActions = remoteActions as kotlin.collections.List<life.league.home.data.models.widgets.MasonryWidgetActionsModel>
            )
        } else {
            // The lookup asks for the seven property types, then the int mask and the marker type;
            // this list must match the data class's parameters exactly.
            val localConstructor: Constructor<MasonryMetricCardModel> = this.constructorRef
                ?: MasonryMetricCardModel::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    MasonryMetricCardAttributes::class.java,
                    MasonryMetricCardTraits::class.java,
                    List::class.java,
                    kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Absent keys pass null here, but their mask bits are still set, so their defaults are
            // used instead; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module,
                remoteProductIdentifier,
                remoteAttributes,
                remoteTraits,
                remoteActions,
                mask1,
                null
            )
        }
    }

    /**
     * Every property is written, defaults included, so the output always carries all seven keys
     * even when the input lacked some.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryMetricCardModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        masonryMetricCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("traits")
        masonryMetricCardTraitsAdapter.toJson(writer, value_.remoteTraits)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }

    /**
     * The capacity of 44 equals the length of the text built below.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter")
        append('(')
        append("MasonryMetricCardModel")
        append(')')
    }

}
