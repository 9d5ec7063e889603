/*
 * Converts VersionOneStackModel to and from a JSON object with the keys id, type, module,
 * product_identifier, attributes, links and traits. While reading, a bitmask records which keys
 * appeared. When all seven appear, the primary constructor is called; otherwise a reflectively
 * found defaults constructor receives the mask so that absent keys take their Kotlin defaults.
 * Nested values go through adapters taken from the supplied Moshi instance at construction, and
 * writing emits all seven keys in a fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VersionOneStackModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VersionOneStackModel>() {
    /**
     * Caches the defaults constructor after its first reflective lookup; it is volatile so a value
     * written by one thread is seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VersionOneStackModel>? = null

    /**
     * Each name's position is the index selectName returns, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "type", "module", "product_identifier", "attributes", "links", "traits",
        )
    /**
     * One string adapter serves all four string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "remoteId",
        )
    private val masonryExtraSmallVerticalStackAttributesAdapter: JsonAdapter<MasonryExtraSmallVerticalStackAttributes> =
        moshi.adapter(
            MasonryExtraSmallVerticalStackAttributes::class.java,
            emptySet(),
            "remoteAttributes",
        )
    /**
     * Built from a parameterized List type so each element is decoded as a
     * MasonryWidgetActionsModel.
     */
    private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MasonryWidgetActionsModel::class.java,
            ),
            emptySet(),
            "remoteActions",
        )
    private val extraSmallStackTraitsAdapter: JsonAdapter<ExtraSmallStackTraits> =
        moshi.adapter(
            ExtraSmallStackTraits::class.java,
            emptySet(),
            "remoteTraits",
        )

    /**
     * Reads one JSON object. A key whose value is JSON null throws through Util.unexpectedNull
     * instead of falling back to the default, and a repeated key overwrites the earlier value
     * while its bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): VersionOneStackModel {
        var id: String? = null
        var type: String? = null
        var module: String? = null
        var productIdentifier: String? = null
        var attributes: MasonryExtraSmallVerticalStackAttributes? = null
        var actions: List<MasonryWidgetActionsModel>? = null
        var traits: ExtraSmallStackTraits? = null
        // Starts with every bit set; reading key n clears bit n, so any bit still set among the
        // low seven marks a property left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "remoteId",
                                "id",
                                reader,
                            )

                    // $mask = $mask and (1.inv())
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "remoteType",
                                "type",
                                reader,
                            )

                    // $mask = $mask and (2.inv())
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    module =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "module",
                                "module",
                                reader,
                            )

                    // $mask = $mask and (4.inv())
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    productIdentifier =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "remoteProductIdentifier",
                                "product_identifier",
                                reader,
                            )

                    // $mask = $mask and (8.inv())
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    attributes =
                        masonryExtraSmallVerticalStackAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "remoteAttributes",
                                "attributes",
                                reader,
                            )

                    // $mask = $mask and (16.inv())
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    actions =
                        listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "remoteActions",
                                "links",
                                reader,
                            )

                    // $mask = $mask and (32.inv())
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    traits =
                        extraSmallStackTraitsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "remoteTraits",
                                "traits",
                                reader,
                            )

                    // $mask = $mask and (64.inv())
                    mask0 = mask0 and 64.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven fields were read, so the primary constructor can be used directly.
        @Suppress("UNCHECKED_CAST")
        if (mask0 == 0xffffff80.toInt()) {
            // The casts hold because a cleared bit means that variable was assigned a non-null
            // value.
            return VersionOneStackModel(
                id as String,
                type as String,
                module as String,
                productIdentifier as String,
                attributes as MasonryExtraSmallVerticalStackAttributes,
                actions as List<MasonryWidgetActionsModel>,
                traits as ExtraSmallStackTraits,
            )
        } else {
            // Matches the constructor Kotlin generates for default arguments: the seven values,
            // then the int mask, then a marker parameter.
            val localConstructor: Constructor<VersionOneStackModel> =
                this.constructorRef ?: VersionOneStackModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MasonryExtraSmallVerticalStackAttributes::class.java,
                    List::class.java,
                    ExtraSmallStackTraits::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Null values passed here are ignored because their mask bits are set; the final null
            // fills the marker slot.
            return localConstructor.newInstance(
                id,
                type,
                module,
                productIdentifier,
                attributes,
                actions,
                traits,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every key even when a value equals its default, so the output always has the full
     * seven-key shape.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: VersionOneStackModel?,
    ): Unit =
        if (value_ == null) {
            // A null model is rejected here rather than written as JSON null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        } else {
            writer.beginObject()
            writer.name("id")
            // Writes the remote constructor properties, which hold the same values as the
            // overriding members.
            stringAdapter.toJson(writer, value_.remoteId)
            writer.name("type")
            stringAdapter.toJson(writer, value_.remoteType)
            writer.name("module")
            stringAdapter.toJson(writer, value_.module)
            writer.name("product_identifier")
            stringAdapter.toJson(writer, value_.remoteProductIdentifier)
            writer.name("attributes")
            masonryExtraSmallVerticalStackAttributesAdapter.toJson(writer, value_.remoteAttributes)
            writer.name("links")
            listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
            writer.name("traits")
            extraSmallStackTraitsAdapter.toJson(writer, value_.remoteTraits)
            writer.endObject()
            Unit

        }

    /**
     * The 42 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("VersionOneStackModel").append(')')
    }
}
