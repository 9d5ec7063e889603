/*
 * Converts MasonryNotificationCardModel to and from JSON objects with Moshi. fromJson matches each
 * key against a fixed name table and hands its value to a string, attributes or action-list
 * adapter. It also records in a bitmask which of the four defaulted properties were read. When all
 * four were read it calls the primary constructor; otherwise it reflectively calls the
 * default-argument constructor and caches that constructor in a field. toJson writes all six keys
 * in a fixed order.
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
class MasonryNotificationCardModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNotificationCardModel>() {
    /**
     * Positions in this table are the indexes selectName returns, so the branches in fromJson must
     * keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "module",
        "product_identifier",
        "attributes",
        "links",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "remoteId",
    )

    private val masonryNotificationCardAttributesAdapter:
            JsonAdapter<MasonryNotificationCardAttributes> = moshi.adapter(
        MasonryNotificationCardAttributes::class.java,
        emptySet(),
        "remoteAttributes",
    )

    private val listOfMasonryWidgetActionsModelAdapter:
            JsonAdapter<List<MasonryWidgetActionsModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MasonryWidgetActionsModel::class.java,
        ),
        emptySet(),
        "remoteActions",
    )

    /**
     * Set on the first read that lacks a defaulted property and reused afterwards; two concurrent
     * first reads may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryNotificationCardModel>? = null

    override fun fromJson(reader: JsonReader): MasonryNotificationCardModel {
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryNotificationCardAttributes? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // Starts with every bit set; bits 2 to 5 are cleared as module, product_identifier,
        // attributes and links are read, while bits 0 and 1 for id and type are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any known key throws rather than falling back to a
                    // default.
                    remoteId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "remoteId",
                            "id",
                            reader,
                        )
                }
                1 -> {
                    remoteType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "remoteType",
                            "type",
                            reader,
                        )
                }
                2 -> {
                    module = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "module",
                            "module",
                            reader,
                        )
                    // Clearing bit 2 records that module was supplied, so the constructor must not
                    // substitute its default.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    remoteProductIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "remoteProductIdentifier",
                            "product_identifier",
                            reader,
                        )
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    remoteAttributes = masonryNotificationCardAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "remoteAttributes",
                            "attributes",
                            reader,
                        )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "remoteActions",
                            "links",
                            reader,
                        )
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present, so the primary constructor can be used.
        if (mask0 == 0xffffffc3.toInt()) {
            // Reached only when all four defaulted properties were read, so these casts see no
            // null; id and type are still checked because their bits are never cleared.
            return MasonryNotificationCardModel(
                remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType = remoteType ?: throw Util.missingProperty(
                    "remoteType",
                    "type",
                    reader,
                ),
                module = module as String,
                remoteProductIdentifier = remoteProductIdentifier as String,
                remoteAttributes = remoteAttributes as MasonryNotificationCardAttributes,
                remoteActions = remoteActions as List<MasonryWidgetActionsModel>,
            )
        } else {
            // Here the mask differs from 0xffffffc3, which is every bit but 0x3c, the sum of the
            // four cleared bits. For example, a body with only id, type and module leaves mask0 at
            // 0xfffffffb, so this path runs and the other three properties take their defaults.
            // The lookup names six property types, the Int mask and the marker.
            val localConstructorRef: Constructor<MasonryNotificationCardModel> = this.constructorRef
                ?: MasonryNotificationCardModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MasonryNotificationCardAttributes::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with defaults, so
            // the nulls passed for unread properties are not used; the trailing null fills the
            // marker parameter.
            return localConstructorRef.newInstance(
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module,
                remoteProductIdentifier,
                remoteAttributes,
                remoteActions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MasonryNotificationCardModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, including values that came from defaults, so a round
        // trip yields an object with all six keys.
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
        masonryNotificationCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }

    /**
     * The 50 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MasonryNotificationCardModel")
        append(')')
    }
}
