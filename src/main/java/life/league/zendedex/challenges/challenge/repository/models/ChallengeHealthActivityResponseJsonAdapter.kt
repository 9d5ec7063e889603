/*
 * Converts the wrapper object holding "user_health_activities" to and from
 * ChallengeHealthActivityResponse, handing each list element to the item adapter Moshi supplies.
 * When the key is missing, it builds the object through a reflected defaults constructor so that
 * the list's declared default applies.
 */
package life.league.zendedex.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Moshi adapter for ChallengeHealthActivityResponse.
class ChallengeHealthActivityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengeHealthActivityResponse>() {
    private val options = JsonReader.Options.of("user_health_activities")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves a list adapter that
     * converts every element with the item adapter instead of treating it as a raw List.
     */
    private val listOfChallengeHealthActivityItemResponseAdapter =
        moshi.adapter<List<ChallengeHealthActivityItemResponse>>(
            Types.newParameterizedType(
                List::class.java,
                ChallengeHealthActivityItemResponse::class.java
            ),
            emptySet(),
            "items"
        )

    // Synthetic defaults constructor, looked up once and used when "user_health_activities" is absent
    @Volatile
    private var constructorRef: Constructor<ChallengeHealthActivityResponse>? = null

    override fun fromJson(reader: JsonReader): ChallengeHealthActivityResponse {
        var items: List<ChallengeHealthActivityItemResponse>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfChallengeHealthActivityItemResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "user_health_activities", reader)
                    // With one field only bit 0 matters, and -2 is -1 with that bit cleared; a
                    // JSON null list throws before reaching this line.
                    mask = -2
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return ChallengeHealthActivityResponse(
                items = items as List<ChallengeHealthActivityItemResponse>
            )
        }
        // Reached only when the key was absent, so mask stays -1 with bit 0 set, and the
        // constructor uses emptyList() for items.
        val localConstructor: Constructor<ChallengeHealthActivityResponse> = this.constructorRef
            ?: ChallengeHealthActivityResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask comes after the list argument, and the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(items, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        healthActivity: ChallengeHealthActivityResponse?
    ) {
        // A null response is rejected; writing JSON null needs a nullSafe wrapper.
        if (healthActivity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_health_activities")
        listOfChallengeHealthActivityItemResponseAdapter.toJson(
            writer,
            healthActivity.items
        )
        writer.endObject()
    }

    /**
     * 53 equals the length of the returned text.
     */
    override fun toString(): String =
        buildString(53) { append("GeneratedJsonAdapter(ChallengeHealthActivityResponse)") }
}
