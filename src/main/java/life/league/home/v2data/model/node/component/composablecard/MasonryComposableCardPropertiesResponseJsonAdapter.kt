/*
 * Converts the properties of a masonry composable card between JSON and
 * MasonryComposableCardPropertiesResponse using Moshi. fromJson reads up to six known keys through
 * a nested adapter for each value type. A bit mask records which keys appeared. When all six are
 * present, the constructor is called directly. Otherwise a reflective defaults constructor, cached
 * in constructorRef, lets absent keys take the class's defaults. toJson writes the same six keys
 * in a fixed order and writes the ctaSection property under the key "cta".
 */
package life.league.home.v2data.model.node.component.composablecard

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryComposableCardPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryComposableCardPropertiesResponse>() {

    /**
     * Looked up lazily on the first read that misses a key, then reused. Volatile makes a
     * constructor stored by one thread visible to calls on other threads. A race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryComposableCardPropertiesResponse>? = null

    /**
     * The key order fixes the indices that selectName returns: 0 is backgroundColor and 5 is
     * progressBar. Index 4 is the JSON key "cta", which feeds the ctaSection property.
     */
    private val options = JsonReader.Options.of(
        "backgroundColor", "dismissButtonLabel", "media", "body", "cta", "progressBar"
    )

    /**
     * One adapter serves both backgroundColor and dismissButtonLabel. The trailing name argument
     * only labels the lookup and does not choose the JSON key.
     */
    private val nullableStringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "backgroundColor"
    )

    private val nullableMediaPropertiesResponseAdapter =
        moshi.adapter<MediaPropertiesResponse>(
            MediaPropertiesResponse::class.java, emptySet(),
            "media"
        )

    private val nullableBodyPropertiesResponseAdapter =
        moshi.adapter<BodyPropertiesResponse>(
            BodyPropertiesResponse::class.java, emptySet(), "body"
        )

    /**
     * The label "ctaSection" differs from the JSON key "cta". Reading and writing go by the
     * options list and toJson, not by this label.
     */
    private val nullableCtaSectionPropertiesResponseAdapter =
        moshi.adapter<CtaSectionPropertiesResponse>(
            CtaSectionPropertiesResponse::class.java, emptySet(),
            "ctaSection"
        )

    private val nullableProgressBarPropertiesResponseAdapter =
        moshi.adapter<ProgressBarPropertiesResponse>(
            ProgressBarPropertiesResponse::class.java, emptySet(),
            "progressBar"
        )

    /**
     * Reads one JSON object and builds the properties object from it. The loop stores each value
     * as it is met, so key order in the input does not matter. If a key is repeated, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MasonryComposableCardPropertiesResponse {
        var backgroundColor: String? = null
        var dismissButtonLabel: String? = null
        var media: MediaPropertiesResponse? = null
        var body: BodyPropertiesResponse? = null
        var ctaSection: CtaSectionPropertiesResponse? = null
        var progressBar: ProgressBarPropertiesResponse? = null

        // All bits start set. Each key that is read clears its own bit: bit 0 for backgroundColor
        // through bit 5 for progressBar. A set bit later tells the constructor to use that
        // argument's default. A key given as JSON null still clears its bit, so null is passed
        // instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the key against the prepared options and returns -1 for any key
            // outside the six.
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dismissButtonLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    media = nullableMediaPropertiesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    body = nullableBodyPropertiesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    ctaSection = nullableCtaSectionPropertiesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    progressBar = nullableProgressBarPropertiesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Both the unknown name and its whole value are consumed, so the next hasNext
                    // call lands on the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, which means every key was seen. For example,
        // reading only backgroundColor (bit 0) and body (bit 3) leaves -1 - 1 - 8 = -10, which
        // takes the reflective branch.
        return if (mask0 == -64) {
            MasonryComposableCardPropertiesResponse(
                backgroundColor,
                dismissButtonLabel,
                media,
                body,
                ctaSection,
                progressBar
            )
        } else {
            // The defaults constructor takes the six values, then the mask, then a marker slot
            // passed as null. For each argument whose bit is still set, it uses the class's
            // default and ignores the null that was passed.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryComposableCardPropertiesResponse> =
                this.constructorRef
                    ?: MasonryComposableCardPropertiesResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        MediaPropertiesResponse::class.java,
                        BodyPropertiesResponse::class.java,
                        CtaSectionPropertiesResponse::class.java,
                        ProgressBarPropertiesResponse::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                backgroundColor,
                dismissButtonLabel,
                media,
                body,
                ctaSection,
                progressBar, mask0, null
            )
        }
    }

    /**
     * Throws instead of writing JSON null for a null object. Every key is written on each call.
     * Whether a null field appears in the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MasonryComposableCardPropertiesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("dismissButtonLabel")
        nullableStringAdapter.toJson(writer, value.dismissButtonLabel)
        writer.name("media")
        nullableMediaPropertiesResponseAdapter.toJson(writer, value.media)
        writer.name("body")
        nullableBodyPropertiesResponseAdapter.toJson(writer, value.body)
        writer.name("cta")
        nullableCtaSectionPropertiesResponseAdapter.toJson(writer, value.ctaSection)
        writer.name("progressBar")
        nullableProgressBarPropertiesResponseAdapter.toJson(writer, value.progressBar)
        writer.endObject()
    }

    /**
     * The capacity of 61 is exactly the length of the result: 21 characters for the prefix, 39 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(61) {
            append("GeneratedJsonAdapter(")
            append("MasonryComposableCardPropertiesResponse")
            append(')')
        }
    }
}
