/*
 * Converts between JSON objects and MasonryExtraSmallVerticalStackAttributes values with Moshi,
 * mapping keys such as header_link_url onto the Kotlin properties. fromJson walks the object once
 * and matches each key through the options table. It decodes the five strings with one shared
 * string adapter and the items array with a list adapter Moshi builds for
 * MasonryExtraSmallVisualCardAttributes elements, recording in a bit mask which keys it saw. If
 * all six were seen it calls the constructor directly; otherwise it reflectively calls the
 * defaults constructor with that mask and caches that constructor in constructorRef. toJson writes
 * all six keys back under the same names.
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
class MasonryExtraSmallVerticalStackAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryExtraSmallVerticalStackAttributes>() {
    /**
     * Key order defines the indices selectName returns, so each position must stay in step with
     * the matching branch of the when in fromJson and with the bit that branch clears: heading is
     * index 0 and bit 0x1, and items is index 5 and bit 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "heading", "header_link_hint", "header_link_url", "action_button_label",
        "action_button_url", "items"
    )

    /**
     * One adapter serves all five string keys, since they share a type and carry no qualifier
     * annotations (the empty set).
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    private val listOfMasonryExtraSmallVisualCardAttributesAdapter:
            JsonAdapter<List<MasonryExtraSmallVisualCardAttributes>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MasonryExtraSmallVisualCardAttributes::class.java
        ), emptySet(), "items"
    )

    /**
     * Looked up the first time a key is missing and reused afterwards; volatile so a constructor
     * stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryExtraSmallVerticalStackAttributes>? =
        null

    override fun toString(): String = "GeneratedJsonAdapter(MasonryExtraSmallVerticalStackAttributes)"

    override fun fromJson(reader: JsonReader): MasonryExtraSmallVerticalStackAttributes {
        var title: String? = null
        var headerButtonText: String? = null
        var headerButtonDeeplink: String? = null
        var buttonText: String? = null
        var buttonDeeplink: String? = null
        var items: List<MasonryExtraSmallVisualCardAttributes>? = null
        // Starts with all 32 bits set, and each key read clears its own bit, so a bit still set
        // afterwards marks an absent property. A duplicate key clears the same bit again, and the
        // last value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed after skipName so the reader moves past the whole
                    // unknown value, nested objects or arrays included, before the next hasNext.
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here even though a missing key is allowed;
                    // every key below follows the same rule.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "heading", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    headerButtonText = stringAdapter.fromJson(reader)
                    if (headerButtonText == null) {
                        throw Util.unexpectedNull(
                            "headerButtonText",
                            "header_link_hint", reader
                        )
                    }
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    headerButtonDeeplink = stringAdapter.fromJson(reader)
                    if (headerButtonDeeplink == null) {
                        throw Util.unexpectedNull(
                            "headerButtonDeeplink",
                            "header_link_url", reader
                        )
                    }
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    buttonText = stringAdapter.fromJson(reader)
                    if (buttonText == null) {
                        throw Util.unexpectedNull(
                            "buttonText", "action_button_label",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    buttonDeeplink = stringAdapter.fromJson(reader)
                    if (buttonDeeplink == null) {
                        throw Util.unexpectedNull(
                            "buttonDeeplink", "action_button_url",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    items = listOfMasonryExtraSmallVisualCardAttributesAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with bits 0x1 through 0x20 cleared, meaning all six keys were read, so
        // every local is non-null and the plain constructor can be used.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            // All parameters present, we can instantiate without reflection
            return MasonryExtraSmallVerticalStackAttributes(
                title!!,
                headerButtonText!!, headerButtonDeeplink!!, buttonText!!, buttonDeeplink!!,
                items!!
            )
        }

        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<MasonryExtraSmallVerticalStackAttributes>? =
            this.constructorRef
        // Example: JSON with only heading and items leaves mask0 as 0xFFFFFFDE, with bits 0x2,
        // 0x4, 0x8 and 0x10 still set. The constructor then applies its defaults for those four
        // parameters and ignores the null locals passed for them, and the trailing null fills the
        // marker parameter.
        return (if (localConstructor == null) {
            MasonryExtraSmallVerticalStackAttributes::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        } else {
            localConstructor
        }).newInstance(
            title,
            headerButtonText, headerButtonDeeplink,
            buttonText, buttonDeeplink, items, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, attributes: MasonryExtraSmallVerticalStackAttributes?) {
        if (attributes == null) {
            // A null value throws instead of writing a JSON null; callers that need nulls wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under the same key names that options matches, so output read
        // back by fromJson clears all six bits and takes the direct-constructor path.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, attributes.title)
        writer.name("header_link_hint")
        stringAdapter.toJson(writer, attributes.headerButtonText)
        writer.name("header_link_url")
        stringAdapter.toJson(writer, attributes.headerButtonDeeplink)
        writer.name("action_button_label")
        stringAdapter.toJson(writer, attributes.buttonText)
        writer.name("action_button_url")
        stringAdapter.toJson(writer, attributes.buttonDeeplink)
        writer.name("items")
        listOfMasonryExtraSmallVisualCardAttributesAdapter.toJson(writer, attributes.items)
        writer.endObject()
    }

}
