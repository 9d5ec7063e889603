/*
 * Converts between a JSON object holding one key, completion_screen, and a
 * ZendeDexItemCompletionResponse, passing the nested object to Moshi's adapter for
 * ZendeDexItemCompletionScreen. fromJson records in a bit mask whether the key was seen. It then
 * calls the primary constructor, or a reflected defaults constructor that is looked up once and
 * cached in constructorRef.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ZendeDexItemCompletionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZendeDexItemCompletionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("completion_screen")

    private val zendeDexItemCompletionScreenAdapter:
        JsonAdapter<ZendeDexItemCompletionScreen> =
            moshi.adapter(
                ZendeDexItemCompletionScreen::class.java,
                emptySet(), "completionScreen"
            )

    @Volatile
    private var constructorRef:
        Constructor<ZendeDexItemCompletionResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ZendeDexItemCompletionResponse)"

    override fun fromJson(reader: JsonReader): ZendeDexItemCompletionResponse {
        var completionScreen: ZendeDexItemCompletionScreen? = null
        // Starts with every bit set, and reading completion_screen clears bit 0, so a value still
        // at -1 after the loop means the key never appeared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming both the property
                    // and the JSON key, so the local stays null only when the key was absent.
                    completionScreen = zendeDexItemCompletionScreenAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("completionScreen", "completion_screen", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, so completion_screen was read and the non-null
        // assertion below holds.
        return if (mask0 == -2) {
            ZendeDexItemCompletionResponse(
                completionScreen = completionScreen!!
            )
        } else {
            // Some properties were absent; the synthetic constructor applies their defaults.
            val localConstructor: Constructor<ZendeDexItemCompletionResponse> =
                this.constructorRef
                    ?: ZendeDexItemCompletionResponse::class.java.getDeclaredConstructor(
                        ZendeDexItemCompletionScreen::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also {
                            this.constructorRef = it
                        }
            // The arguments are the possibly null field, then the mask telling the constructor
            // which parameters to default, then null for the marker slot.
            localConstructor.newInstance(
                completionScreen,
                mask0,
                null
            )

        }
    }

    override fun toJson(writer: JsonWriter, value: ZendeDexItemCompletionResponse?) {
        // A null response cannot be written directly, so callers that need null output must wrap
        // this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completion_screen")
        zendeDexItemCompletionScreenAdapter.toJson(writer, value.completionScreen)
        writer.endObject()
    }
}
