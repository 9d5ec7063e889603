/*
 * Converts ProgramsAndChallengesResponse to and from JSON, delegating the nested badge and content
 * objects to adapters taken from the Moshi instance. fromJson reads keys in any order, skips
 * unknown ones, and rejects JSON null for every non-nullable field. It also clears bits in a mask
 * for the three fields that have defaults. When all three were present it calls the primary
 * constructor; otherwise it uses a cached reflective lookup of Kotlin's default-arguments
 * constructor so that omitted fields take their declared defaults. A missing badge, content or cta
 * fails in either path. toJson writes all six keys in a fixed order.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramsAndChallengesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgramsAndChallengesResponse>() {

    /**
     * The list order fixes the case numbers in fromJson; progress_card_points is the JSON key for
     * progressCardPoints on both read and write.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "badge",
        "heading",
        "percentageProgress",
        "content",
        "progress_card_points",
        "cta"
    )

    private val programAndChallengesBadgeResponseAdapter: JsonAdapter<ProgramAndChallengesBadgeResponse> =
        moshi.adapter(
            ProgramAndChallengesBadgeResponse::class.java,
            emptySet(),
            "badge"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "heading")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "percentageProgress")

    private val programsAndChallengesContentResponseAdapter: JsonAdapter<ProgramsAndChallengesContentResponse> =
        moshi.adapter(
            ProgramsAndChallengesContentResponse::class.java, emptySet(), "content"
        )

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts null, unlike intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "progressCardPoints")

    @Volatile
    private var constructorRef: Constructor<ProgramsAndChallengesResponse>? = null

    override fun fromJson(reader: JsonReader): ProgramsAndChallengesResponse = reader.run {
        // Bits track only the parameters with defaults: bit 1 is heading, bit 2 is
        // percentageProgress and bit 4 is progressCardPoints. Bits 0, 3 and 5 stay set, but badge,
        // content and cta have no defaults, so Kotlin ignores those bits.
        var mask = 0xffffffff.toInt()
        var badge: ProgramAndChallengesBadgeResponse? = null
        var heading: String? = null
        // Starts at 0 rather than null so that, when the key is absent, the reflective call can
        // still pass a value to the primitive int parameter.
        var percentageProgress: Int? = 0
        var content: ProgramsAndChallengesContentResponse? = null
        var progressCardPoints: Int? = null
        var cta: String? = null
        try {
            beginObject()

            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        // badge, content and cta are required: a JSON null fails here, and a
                        // missing key fails at construction through missingProperty.
                        badge = programAndChallengesBadgeResponseAdapter.fromJson(reader)
                        if (badge == null) {
                            throw Util.unexpectedNull("badge", "badge", reader)
                        }
                    }
                    1 -> {
                        heading = stringAdapter.fromJson(reader)
                        if (heading == null) {
                            throw Util.unexpectedNull("heading", "heading", reader)
                        }
                        mask = mask and 0xfffffffd.toInt()
                    }
                    2 -> {
                        percentageProgress = intAdapter.fromJson(reader)
                        if (percentageProgress == null) {
                            throw Util.unexpectedNull(
                                "percentageProgress", "percentageProgress", reader
                            )
                        }
                        mask = mask and 0xfffffffb.toInt()
                    }
                    3 -> {
                        content = programsAndChallengesContentResponseAdapter.fromJson(reader)
                        if (content == null) {
                            throw Util.unexpectedNull("content", "content", reader)
                        }
                    }
                    4 -> {
                        // A JSON null is kept, and the bit is still cleared, so an explicit null
                        // is passed as given.
                        progressCardPoints = nullableIntAdapter.fromJson(reader)
                        mask = mask and 0xffffffef.toInt()
                    }
                    5 -> {
                        cta = stringAdapter.fromJson(reader)
                        if (cta == null) {
                            throw Util.unexpectedNull("cta", "cta", reader)
                        }
                    }
                }
            }
            endObject()
            // 0xffffffe9 is all bits except 1, 2 and 4 (2 + 4 + 16 = 0x16 removed), meaning
            // heading, percentageProgress and progress_card_points all appeared.
            return@run if (mask == 0xffffffe9.toInt()) {
                ProgramsAndChallengesResponse(
                    badge = badge ?: throw Util.missingProperty("badge", "badge", reader),
                    heading = heading!!,
                    percentageProgress = percentageProgress!!,
                    content = content ?: throw Util.missingProperty("content", "content", reader),
                    progressCardPoints = progressCardPoints,
                    cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
                )
            } else {
                // If only heading is missing, mask is 0xffffffeb, so this branch passes a null
                // heading with bit 1 set and the class supplies its default empty string.
                val localConstructor: Constructor<ProgramsAndChallengesResponse>? =
                    constructorRef
                // The signature lists the six declared parameter types, with boxed Integer for the
                // nullable points and int for percentageProgress, followed by the int mask and
                // Kotlin's default-constructor marker.
                val constructor: Constructor<ProgramsAndChallengesResponse> =
                    localConstructor ?: ProgramsAndChallengesResponse::class.java.getDeclaredConstructor(
                        ProgramAndChallengesBadgeResponse::class.java,
                        String::class.java,
                        Integer.TYPE,
                        ProgramsAndChallengesContentResponse::class.java,
                        Integer::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }

                // Arguments follow the declared parameter order; the final null fills the marker
                // slot.
                constructor.newInstance(
                    badge ?: throw Util.missingProperty("badge", "badge", reader),  // 0
                    heading,  // 1
                    percentageProgress,  // 2
                    content ?: throw Util.missingProperty("content", "content", reader),  // 3
                    progressCardPoints,  // 4
                    cta ?: throw Util.missingProperty("cta", "cta", reader),  // 5
                    mask, // 6

                    null
                )
            }
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    override fun toJson(
        writer: JsonWriter,
        response: ProgramsAndChallengesResponse?,
    ) {
        if (response == null) {
            // Null objects are refused; wrap the adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even a null progress_card_points, in the same order as the options
        // list; heading and cta share stringAdapter.
        writer.beginObject()
        writer.name("badge")
        programAndChallengesBadgeResponseAdapter.toJson(writer, response.badge)
        writer.name("heading")
        stringAdapter.toJson(writer, response.heading)
        writer.name("percentageProgress")
        intAdapter.toJson(writer, response.percentageProgress)
        writer.name("content")
        programsAndChallengesContentResponseAdapter.toJson(writer, response.content)
        writer.name("progress_card_points")
        nullableIntAdapter.toJson(writer, response.progressCardPoints)
        writer.name("cta")
        stringAdapter.toJson(writer, response.cta)
        writer.endObject()

    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ProgramsAndChallengesResponse").append(')')
    }
}
