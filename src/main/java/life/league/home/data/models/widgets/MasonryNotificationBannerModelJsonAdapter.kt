/*
 * Converts MasonryNotificationBannerModel to and from its JSON object, delegating strings, the
 * nested attributes object and the links list to adapters obtained from the shared Moshi instance.
 * fromJson tracks in a bitmask which defaulted keys were read. id and type have no bit because
 * they have no default; they are checked separately with missingProperty. When every defaulted key
 * is present, fromJson calls the constructor directly; otherwise the cached defaults-aware
 * constructor fills in the rest. toJson writes all six keys in a fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNotificationBannerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryNotificationBannerModel>() {

    /**
     * Indexes 0 to 5 follow this key order; mask bit n belongs to index n, though only indexes 2
     * to 5 use theirs.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "module", "product_identifier", "attributes", "links")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "remoteId")

    private val masonryNotificationBannerAttributesAdapter: JsonAdapter<MasonryNotificationBannerAttributes> =
        moshi.adapter(MasonryNotificationBannerAttributes::class.java, emptySet(), "remoteAttributes")

    /**
     * Types.newParameterizedType builds List<MasonryWidgetActionsModel> so Moshi supplies a list
     * adapter that reads each element with the element type's adapter.
     */
    private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java),
            emptySet(),
            "remoteActions"
        )

    @Volatile
    private var constructorRef: Constructor<MasonryNotificationBannerModel>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): MasonryNotificationBannerModel {
        reader.beginObject()
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryNotificationBannerAttributes? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // id and type clear no mask bit: having no default, they are never left to the
                // constructor, and a JSON null throws at once.
                0 -> remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "remoteId",
                    "id",
                    reader
                )

                1 -> remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "remoteType",
                    "type",
                    reader
                )

                2 -> {
                    module = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    remoteProductIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remoteProductIdentifier",
                        "product_identifier",
                        reader
                    )
                    mask = mask and 8.inv()
                }

                // A JSON null for attributes throws instead of using the default attributes.
                4 -> {
                    remoteAttributes = masonryNotificationBannerAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    remoteActions =
                        listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "remoteActions",
                            "links",
                            reader
                        )
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -61 is -1 with bits 4, 8, 0x10 and 0x20 cleared (-1 - 60), so all four defaulted keys
        // were read.
        if (mask == -61) {
            return MasonryNotificationBannerModel(
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module!!,
                remoteProductIdentifier!!,
                remoteAttributes!!,
                remoteActions!!
            )
        } else {
            // Example: a payload with only id, type and attributes gives mask = -1 & ~0x10 = -17.
            // Bits 4, 8 and 0x20 stay set, so module and product_identifier default to empty
            // strings and links to an empty list.
            var localConstructor: Constructor<MasonryNotificationBannerModel>? = constructorRef
            if (localConstructor == null) {
                localConstructor = MasonryNotificationBannerModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MasonryNotificationBannerAttributes::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The absent values go in as null alongside the mask; the constructor replaces each
            // one whose bit is set, and the final null fills the marker slot.
            return localConstructor.newInstance(
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module, remoteProductIdentifier, remoteAttributes, remoteActions, mask, null
            )
        }
    }

    /**
     * Null models are rejected; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, model: MasonryNotificationBannerModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, model.remoteId)
        writer.name("type")
        stringAdapter.toJson(writer, model.remoteType)
        writer.name("module")
        stringAdapter.toJson(writer, model.module)
        writer.name("product_identifier")
        stringAdapter.toJson(writer, model.remoteProductIdentifier)
        writer.name("attributes")
        masonryNotificationBannerAttributesAdapter.toJson(writer, model.remoteAttributes)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, model.remoteActions)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("MasonryNotificationBannerModel")
        append(')')
    }
}
