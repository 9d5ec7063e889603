/*
 * Converts HighlightResponse to and from JSON with Moshi. Construction builds one delegate adapter
 * per distinct field type, plus a table of key names. fromJson matches each key against that
 * table, decodes the value with the matching delegate, and records in a bit mask which of the
 * twelve fields were seen. It then builds the object directly, or through Kotlin's defaults
 * constructor, which is cached after its first lookup. toJson writes every field back in the
 * table's fixed order.
 */
package life.league.zendedex.challenges.challenge.repository.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class HighlightResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightResponse>() {

    /**
     * Key order here fixes the index that selectName returns, and that index picks both the when
     * branch and the mask bit: index i clears bit 2^i. Reordering names without changing both
     * breaks decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "createdAt", "event", "firstName", "lastName", "initials", "teamNameInitial", "images", "reactions", "teamName", "challengeFeedItemReaction"
    )

    /**
     * This one String adapter serves all seven string fields, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val highlightEventResponseAdapter: JsonAdapter<HighlightEventResponse> = moshi.adapter(
        HighlightEventResponse::class.java, emptySet(), "event"
    )

    /**
     * List fields need a parameterized type so that the element type reaches Moshi; the raw List
     * class alone would lose it.
     */
    private val listOfHighlightImageResponseAdapter: JsonAdapter<List<HighlightImageResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HighlightImageResponse::class.java), emptySet(), "images"
    )

    private val listOfHighlightReactionResponseAdapter: JsonAdapter<List<HighlightReactionResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HighlightReactionResponse::class.java), emptySet(), "reactions"
    )

    private val listOfFeedReactionResponseAdapter: JsonAdapter<List<FeedReactionResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FeedReactionResponse::class.java), emptySet(), "challengeFeedItemReaction"
    )

    /**
     * Holds the defaults constructor once it is found, so later decodes skip the reflective
     * lookup; volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<HighlightResponse>? = null

    override fun fromJson(reader: JsonReader): HighlightResponse {
        // Starts with all bits set, and each field read clears its own bit. A bit still set at the
        // end means that key was absent, so its default should be used.
        var localMask: Int = -1
        // Each paramN holds field N until the object is built, and stays null when its key never
        // appears.
        var param0: String? = null
        var param1: String? = null
        var param2: String? = null
        var param3: HighlightEventResponse? = null
        var param4: String? = null
        var param5: String? = null
        var param6: String? = null
        var param7: String? = null
        var param8: List<HighlightImageResponse>? = null
        var param9: List<HighlightReactionResponse>? = null
        var param10: String? = null
        var param11: List<FeedReactionResponse>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 when the key is not in options.
            val selectedName = reader.selectName(options)
            when (selectedName) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // body do not fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws through unexpectedNull instead of falling back
                    // to the default; only a missing key gets the default. A repeated key
                    // overwrites the earlier value.
                    param0 = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader
                    )

                    // Clears bit 0. Each branch clears the bit that matches its options index; for
                    // example, branch 5 clears 32.
                    localMask = localMask and 1.inv()
                }

                1 -> {
                    param1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "type", "type", reader
                    )

                    localMask = localMask and 2.inv()
                }

                2 -> {
                    param2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "createdAt", "createdAt", reader
                    )

                    localMask = localMask and 4.inv()
                }

                3 -> {
                    param3 = highlightEventResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "event", "event", reader
                    )

                    localMask = localMask and 8.inv()
                }

                4 -> {
                    param4 = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "firstName", "firstName", reader
                    )

                    localMask = localMask and 16.inv()
                }

                5 -> {
                    param5 = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "lastName", "lastName", reader
                    )

                    localMask = localMask and 32.inv()
                }

                6 -> {
                    param6 = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "initials", "initials", reader
                    )

                    localMask = localMask and 64.inv()
                }

                7 -> {
                    param7 = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "teamNameInitial", "teamNameInitial", reader
                    )

                    localMask = localMask and 128.inv()
                }

                8 -> {
                    param8 = listOfHighlightImageResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "images", "images", reader
                    )

                    localMask = localMask and 256.inv()
                }

                9 -> {
                    param9 = listOfHighlightReactionResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "reactions", "reactions", reader
                    )

                    localMask = localMask and 512.inv()
                }

                10 -> {
                    param10 = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "teamName", "teamName", reader
                    )

                    localMask = localMask and 1024.inv()
                }

                11 -> {
                    param11 = listOfFeedReactionResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "challengeFeedItemReaction", "challengeFeedItemReaction", reader
                    )

                    localMask = localMask and 2048.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // -4096 is -1 with its low twelve bits cleared, which happens only when all twelve keys
        // were read. Example: a body with only id and type leaves the mask at -1 & ~1 & ~2 = -4,
        // so the else branch runs.
        if (localMask == (-4096).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HighlightResponse(
                param0!!,
                param1!!,
                param2!!,
                param3!!,
                param4!!,
                param5!!,
                param6!!,
                param7!!,
                param8!!,
                param9!!,
                param10!!,
                param11!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<HighlightResponse> = this.constructorRef ?: HighlightResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, HighlightEventResponse::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Passes the mask so that each set bit makes the constructor use that parameter's
            // declared default in place of the null passed for it; the trailing null fills the
            // marker slot. With mask -4, id and type come from the JSON, and the other ten take
            // defaults such as empty strings and empty lists.
            return localConstructor.newInstance(
                param0, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, localMask, null
            )
        }
    }

    /**
     * Writes every property, defaults included, in the same order as options, so no key is ever
     * omitted from the output.
     */
    override fun toJson(writer: JsonWriter, value_: HighlightResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)

        writer.name("event")
        highlightEventResponseAdapter.toJson(writer, value_.event)

        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("initials")
        stringAdapter.toJson(writer, value_.initials)

        writer.name("teamNameInitial")
        stringAdapter.toJson(writer, value_.teamNameInitial)

        writer.name("images")
        listOfHighlightImageResponseAdapter.toJson(writer, value_.images)

        writer.name("reactions")
        listOfHighlightReactionResponseAdapter.toJson(writer, value_.reactions)

        writer.name("teamName")
        stringAdapter.toJson(writer, value_.teamName)

        writer.name("challengeFeedItemReaction")
        listOfFeedReactionResponseAdapter.toJson(writer, value_.challengeFeedItemReaction)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 39 equals the length of the appended text.
        return buildString(39) {
            append("GeneratedJsonAdapter(HighlightResponse)")
        }
    }
}
