/*
 * Converts menu item JSON objects to and from `QuickActionMenuItemAPIResponse` with Moshi.
 * `fromJson` walks the object's keys, matches each against `options` by index, hands the value to
 * the adapter for that field's type, and clears one bit of `mask` per key found. Once the object
 * ends, the mask decides the construction path. If all ten keys were seen, the primary constructor
 * is called. Otherwise the Kotlin defaults constructor is looked up once by reflection, cached in
 * `constructorRef`, and given the mask so that absent fields take their declared defaults.
 * `toJson` writes all ten keys in a fixed order using the same key names.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for parsing `QuickActionMenuItemAPIResponse` objects.
 * This adapter handles conversion between JSON and `QuickActionMenuItemAPIResponse`,
 * supporting nullable fields and default values.
 */
class QuickActionMenuItemAPIResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuickActionMenuItemAPIResponse>() {
    /** Options for JSON field names to map Kotlin properties with incoming JSON data. */
    private val options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "iconUrl",
        "icon_id",
        "icon_content_id",
        "action_icon_id",
        "url",
        "should_terminate",
        "detail_page",
    )

    /** Adapter for parsing non-nullable strings. */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /** Adapter for parsing nullable strings. */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description",
    )

    /** Adapter for parsing boolean values. */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "shouldTerminate",
    )

    /** Adapter for parsing nullable `QuickActionDetailAPIResponse` objects. */
    private val nullableQuickActionDetailAPIResponseAdapter: JsonAdapter<QuickActionDetailAPIResponse?> =
        moshi.adapter(
            QuickActionDetailAPIResponse::class.java,
            emptySet(),
            "detailItem",
        )

    /**
     * Converts JSON data into a `QuickActionMenuItemAPIResponse` object.
     *
     * @param reader The JSON reader to parse data from.
     * @return The parsed `QuickActionMenuItemAPIResponse` object.
     */
    override fun fromJson(reader: JsonReader): QuickActionMenuItemAPIResponse {
        // Starts with every bit set, and bit i is cleared when the key at `options` index i is
        // read. For example, if only "id" and "title" arrive, the mask ends as -1 & ~1 & ~2 = -4.
        // The set bits left over tell the defaults constructor which parameters to fill with their
        // defaults.
        var mask = -1
        // These stay null until their key is read. A null passed for an unseen non-null field is
        // harmless, because its mask bit is still set and the constructor swaps in the default.
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var iconId: String? = null
        var iconContentId: String? = null
        var actionIconId: String? = null
        var targetUrl: String? = null
        // Starts as a plain false rather than null because the defaults constructor takes a
        // primitive boolean. When the key is missing, this value is ignored in favour of the
        // declared default.
        var shouldTerminate = false
        var detailItem: QuickActionDetailAPIResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the matching index in `options`, or -1 for a key not listed
            // there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned for the next
                    // key. Unknown keys are therefore ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a non-null property throws the exception built by
                    // `Util.unexpectedNull`, which names both the Kotlin property and the JSON
                    // key. If a key appears twice, the later value wins and the bit is simply
                    // cleared again.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    // A JSON null is accepted here, and the bit is still cleared, so an explicit
                    // null is stored as given.
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iconUrl",
                        "iconUrl",
                        reader,
                    )
                    mask = mask and 8.inv()
                }

                4 -> {
                    iconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iconId",
                        "icon_id",
                        reader,
                    )
                    // From index 4 on, the bits are written in hex: 0x10 is bit 4, and so on up to
                    // 0x200 for bit 9.
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    iconContentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iconContentId",
                        "icon_content_id",
                        reader,
                    )
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    actionIconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actionIconId",
                        "action_icon_id",
                        reader,
                    )
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    targetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "targetUrl",
                        "url",
                        reader,
                    )
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    shouldTerminate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shouldTerminate",
                        "should_terminate",
                        reader,
                    )
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    // An explicit null is kept for this nullable detail object, just as for
                    // `description`.
                    detailItem = nullableQuickActionDetailAPIResponseAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        // When all ten bits are cleared, the mask is -1 & ~0x3FF = -1024, and that is the value
        // the check below compares against.
        reader.endObject()
        // All ten fields present: use the primary constructor; otherwise fall back to the defaults constructor.
        if (mask == -1024) {
            @Suppress("UNCHECKED_CAST")
            return QuickActionMenuItemAPIResponse(
                id = id as kotlin.String,
                title = title as kotlin.String,
                description = description,
                iconUrl = iconUrl as kotlin.String,
                iconId = iconId as kotlin.String,
                iconContentId = iconContentId as kotlin.String,
                actionIconId = actionIconId as kotlin.String,
                targetUrl = targetUrl as kotlin.String,
                shouldTerminate = shouldTerminate,
                detailItem = detailItem,
            )
        } else {
            return with(reader) {
                // The lookup happens only the first time. If two threads race on the first call,
                // each may look up the constructor and either result is stored. The parameter list
                // is the ten properties, then the int mask, then the marker type, and
                // `newInstance` passes null for the marker.
                constructorRef ?: QuickActionMenuItemAPIResponse::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Boolean::class.javaPrimitiveType,
                    QuickActionDetailAPIResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }
                .newInstance(
                    id,
                    title,
                    description,
                    iconUrl,
                    iconId,
                    iconContentId,
                    actionIconId,
                    targetUrl,
                    shouldTerminate,
                    detailItem,
                    mask,
                    null,
                )
        }
    }

    /**
     * Converts a `QuickActionMenuItemAPIResponse` object into JSON format.
     *
     * @param writer The JSON writer to write data to.
     * @param value The `QuickActionMenuItemAPIResponse` object to convert.
     */
    override fun toJson(
        writer: JsonWriter,
        value: QuickActionMenuItemAPIResponse?,
    ) {
        // A Kotlin null cannot be written by this adapter; callers must wrap it with `nullSafe()`
        // to allow null values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including a null `description` or `detailItem`. Whether those
        // nulls appear in the output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        // This key stays camelCase while the others are snake_case. It matches `options` index 3,
        // so output read back through `fromJson` maps to the same field.
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("icon_id")
        stringAdapter.toJson(writer, value.iconId)
        writer.name("icon_content_id")
        stringAdapter.toJson(writer, value.iconContentId)
        writer.name("action_icon_id")
        stringAdapter.toJson(writer, value.actionIconId)
        // `targetUrl` is written under "url", matching `options` index 7.
        writer.name("url")
        stringAdapter.toJson(writer, value.targetUrl)
        writer.name("should_terminate")
        booleanAdapter.toJson(writer, value.shouldTerminate)
        writer.name("detail_page")
        nullableQuickActionDetailAPIResponseAdapter.toJson(writer, value.detailItem)
        writer.endObject()
    }

    /** Constructor reference to cache the data class constructor. */
    @Volatile
    private var constructorRef: Constructor<QuickActionMenuItemAPIResponse>? = null

    /**
     * This string identifies the adapter when it is printed, for example in a Moshi adapter chain.
     */
    override fun toString(): String = "GeneratedJsonAdapter(QuickActionMenuItemAPIResponse)"
}
