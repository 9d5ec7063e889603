package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for parsing `QuickActionMainPageAPIResponse` objects.
 * This adapter handles conversion between JSON and `QuickActionMainPageAPIResponse`.
 */
class QuickActionMainPageAPIResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuickActionMainPageAPIResponse>() {
    /** Options for the JSON field names. */
    private val options = JsonReader.Options.of("menu_items")

    /** Adapter for the list of `QuickActionMenuItemAPIResponse` items. */
    private val listOfQuickActionMenuItemAPIResponseAdapter: JsonAdapter<List<QuickActionMenuItemAPIResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                QuickActionMenuItemAPIResponse::class.java,
            ),
            emptySet(),
            "menuItems",
        )

    /**
     * Converts JSON data into a `QuickActionMainPageAPIResponse` object.
     *
     * @param reader The JSON reader to parse data from.
     * @return The parsed `QuickActionMainPageAPIResponse` object.
     */
    override fun fromJson(reader: JsonReader): QuickActionMainPageAPIResponse {
        // Every bit starts set, meaning "use the default". Reading menu_items clears bit 0, so a
        // complete object leaves the mask at -2.
        var mask = -1
        var menuItems: List<QuickActionMenuItemAPIResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here. Only an absent key leaves the bit set and
                    // lets the constructor default apply.
                    menuItems =
                        listOfQuickActionMenuItemAPIResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("menuItems", "menu_items", reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // All fields present: use the primary constructor; otherwise fall back to the defaults constructor.
        if (mask == -2) {
            @Suppress("UNCHECKED_CAST")
            return QuickActionMainPageAPIResponse(
                menuItems = menuItems as List<QuickActionMenuItemAPIResponse>,
            )
        } else {
            // The synthetic defaults constructor takes the field, the Int mask and a marker passed
            // as null; a set bit makes it use the declared default instead. The lookup is cached,
            // and concurrent first calls at worst perform it twice.
            return with(reader) {
                @Suppress("UNCHECKED_CAST")
                constructorRef ?: QuickActionMainPageAPIResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }
                .newInstance(
                    menuItems,
                    mask,
                    null,
                )
        }
    }

    /**
     * Converts a `QuickActionMainPageAPIResponse` object into JSON format.
     *
     * @param writer The JSON writer to write data to.
     * @param value The `QuickActionMainPageAPIResponse` object to convert.
     */
    override fun toJson(
        writer: JsonWriter,
        value: QuickActionMainPageAPIResponse?,
    ) {
        if (value == null) {
            // Only non-null values are written; null handling is left to a nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menu_items")
        listOfQuickActionMenuItemAPIResponseAdapter.toJson(writer, value.menuItems)
        writer.endObject()
    }

    /** Constructor reference to construct `QuickActionMainPageAPIResponse` objects. */
    @Volatile
    private var constructorRef: Constructor<QuickActionMainPageAPIResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(QuickActionMainPageAPIResponse)"
}
