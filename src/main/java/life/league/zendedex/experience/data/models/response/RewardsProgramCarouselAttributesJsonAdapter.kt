/*
 * Maps RewardsProgramCarouselAttributes to and from a JSON object with "heading" and "items",
 * where items is a list of CustomMultiProgressBarWidgetResponse handled by a parameterized List
 * adapter from Moshi. Both properties have defaults, so fromJson accepts an object with either
 * key, both or neither. A mask records which keys were read. If both arrived, the primary
 * constructor is called directly; otherwise a reflectively found constructor is given the mask and
 * supplies the empty-string or empty-list defaults for the missing ones. toJson writes both keys.
 */
package life.league.zendedex.experience.data.models.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class RewardsProgramCarouselAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsProgramCarouselAttributes>() {
    /**
     * Position matters: selectName maps "heading" to 0 and "items" to 1, matching the when cases
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "items")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "heading",
        )

    /**
     * Types.newParameterizedType keeps the element type, so each list entry is read as a
     * CustomMultiProgressBarWidgetResponse.
     */
    private val listOfCustomMultiProgressBarWidgetResponseAdapter: JsonAdapter<List<CustomMultiProgressBarWidgetResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CustomMultiProgressBarWidgetResponse::class.java,
            ),
            emptySet(),
            "items",
        )

    @Volatile
    private var constructorRef: Constructor<RewardsProgramCarouselAttributes>? = null

    override fun fromJson(reader: JsonReader): RewardsProgramCarouselAttributes {
        var heading: String? = null
        var items: List<CustomMultiProgressBarWidgetResponse>? = null
        // All bits start set, and reading heading clears bit 0 while reading items clears bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for heading throws rather than becoming "", so only an omitted
                    // key yields the empty-string default.
                    heading =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("heading", "heading", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    items =
                        listOfCustomMultiProgressBarWidgetResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("items", "items", reader)
                    // After both keys the mask equals 0xfffffffc, which the check below compares
                    // against.
                    mask0 = mask0 and 0x00000002.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used
        return if (mask0 == 0xfffffffc.toInt()) {
            RewardsProgramCarouselAttributes(
                heading = heading!!,
                items = items!!,
            )
        } else {
            // Example: an empty object {} leaves mask0 at -1, so bits 0 and 1 are both set and the
            // constructor returns heading "" with an empty items list.
            var localConstructor: Constructor<RewardsProgramCarouselAttributes>? = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    RewardsProgramCarouselAttributes::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            }
            // heading and items may still be null here; for each one whose bit is set, the
            // constructor ignores the passed value and uses the default. The final null fills the
            // marker parameter.
            localConstructor!!.newInstance(
                heading,
                items,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RewardsProgramCarouselAttributes?,
    ) {
        // A null argument is refused; callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written every time, so a default heading is emitted as "" rather than left
        // out.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value.heading)
        writer.name("items")
        listOfCustomMultiProgressBarWidgetResponseAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * The capacity of 54 is exactly the length of the produced string.
     */
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("RewardsProgramCarouselAttributes").append(')') }
}
