/*
 * Converts ChallengeResponse objects to and from JSON through Moshi. The constructor asks the
 * given Moshi for one delegate adapter per value type, and fromJson and toJson pass every property
 * through those delegates. JSON keys are matched by their position in options. fromJson collects
 * each value into a local and uses a bitmask to record whether challengeType was seen. It then
 * builds the object either with the primary constructor or with Kotlin's synthetic
 * default-argument constructor, which it finds by reflection and caches; toJson writes the same 25
 * keys in a fixed order.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are looked up when this object is constructed, so a Moshi that has no
 * adapter for a nested type fails here rather than on the first parse.
 */
class ChallengeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeResponse>() {
    /**
     * The index of each name is the case number that selectName returns in fromJson, so the
     * entries must keep this order. "dataFields" at index 20 is the JSON key for the dataPoints
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title", "description",
        "descriptionRichText",
        "startDate", "endDate",
        "startEnroll", "endEnroll",
        "prize", "prizeRichText",
        "headerImageUrl",
        "headerImageAlt",
        "rules", "rulesRichText",
        "details", "detailsRichText", "status",
        "userChallenge", "maxTeamSize",
        "challengeTeam", "dataFields",
        "challengeType", "totalActivities", "bannerText", "achievementImage"
    )

    /**
     * Shared by every nullable String property, not only id; the third argument is only the
     * property name Moshi reports in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableUserChallengeResponseAdapter: JsonAdapter<UserChallengeResponse?> =
        moshi.adapter(UserChallengeResponse::class.java, emptySet(), "userChallenge")

    /**
     * Backed by the primitive int type, so a JSON null for maxTeamSize makes this adapter fail
     * while reading instead of yielding null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "maxTeamSize"
    )

    private val nullableTeamDetailsResponseAdapter: JsonAdapter<TeamDetailsResponse?> =
        moshi.adapter(TeamDetailsResponse::class.java, emptySet(), "challengeTeam")

    /**
     * Filled lazily with the reflective default-argument constructor on the first parse that lacks
     * challengeType. It is volatile so other threads see the stored reference, and a concurrent
     * first call at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChallengeResponse>? = null

    /**
     * The List<String> type is built at runtime because a plain class literal cannot carry the
     * String type argument.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
            "dataPoints"
        )

    /**
     * Non-null String adapter for challengeType; fromJson rejects a JSON null for that key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "challengeType")

    /**
     * Boxed Integer type, so unlike intAdapter a JSON null reads as null here.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalActivities")

    /**
     * Label Moshi shows when it describes this adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ChallengeResponse)"

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. Any key absent from
     * the JSON leaves its local null, and the whole object is consumed through endObject before a
     * missing-property error is thrown.
     */
    override fun fromJson(reader: JsonReader): ChallengeResponse {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var descriptionRichText: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var startEnroll: String? = null
        var endEnroll: String? = null
        var prize: String? = null
        var prizeRichText: String? = null
        var headerImageUrl: String? = null
        var headerImageAlt: String? = null
        var rules: String? = null
        var rulesRichText: String? = null
        var details: String? = null
        var detailsRichText: String? = null
        var status: String? = null
        var userChallenge: UserChallengeResponse? = null
        var maxTeamSize: Int? = null
        var challengeTeam: TeamDetailsResponse? = null
        var dataPoints: List<String>? = null
        var challengeType: String? = null
        var totalActivities: Int? = null
        var bannerText: String? = null
        var achievementImage: String? = null

        // Bit 21 stands for constructor parameter 21, challengeType. Under Kotlin's
        // default-argument convention, a set bit tells the synthetic constructor to use that
        // parameter's declared default, and -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> descriptionRichText = nullableStringAdapter.fromJson(reader)
                4 -> startDate = nullableStringAdapter.fromJson(reader)
                5 -> endDate = nullableStringAdapter.fromJson(reader)
                6 -> startEnroll = nullableStringAdapter.fromJson(reader)
                7 -> endEnroll = nullableStringAdapter.fromJson(reader)
                8 -> prize = nullableStringAdapter.fromJson(reader)
                9 -> prizeRichText = nullableStringAdapter.fromJson(reader)
                10 -> headerImageUrl = nullableStringAdapter.fromJson(reader)
                11 -> headerImageAlt = nullableStringAdapter.fromJson(reader)
                12 -> rules = nullableStringAdapter.fromJson(reader)
                13 -> rulesRichText = nullableStringAdapter.fromJson(reader)
                14 -> details = nullableStringAdapter.fromJson(reader)
                15 -> detailsRichText = nullableStringAdapter.fromJson(reader)
                16 -> status = nullableStringAdapter.fromJson(reader)
                17 -> userChallenge = nullableUserChallengeResponseAdapter.fromJson(reader)
                // A missing maxTeamSize is only caught at construction, after the whole object has
                // been read.
                18 -> maxTeamSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxTeamSize", "maxTeamSize", reader)
                19 -> challengeTeam = nullableTeamDetailsResponseAdapter.fromJson(reader)
                20 -> dataPoints = nullableListOfStringAdapter.fromJson(reader)
                21 -> {
                    challengeType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("challengeType", "challengeType", reader)
                    // -2097153 is the inverse of 1 shl 21, so this clears only bit 21: -1 and
                    // -2097153 gives -2097153.
                    mask0 = mask0 and (-2097153)
                }
                22 -> {
                    totalActivities = nullableIntAdapter.fromJson(reader)
                }
                23 -> bannerText = nullableStringAdapter.fromJson(reader)
                24 -> achievementImage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the key and skipValue drops its value, including any nested
                    // object or array; without both, the reader would stay misaligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask only equals this value when challengeType was read. For example,
        // {"maxTeamSize":3,"challengeType":"x"} lands here, and the cast below relies on the null
        // check made while reading.
        if (mask0 == -2097153) {
            return ChallengeResponse(
                id = id,
                title = title,
                description = description,
                descriptionRichText = descriptionRichText,
                startDate = startDate,
                endDate = endDate,
                startEnroll = startEnroll,
                endEnroll = endEnroll,
                prize = prize,
                prizeRichText = prizeRichText,
                headerImageUrl = headerImageUrl,
                headerImageAlt = headerImageAlt,
                rules = rules,
                rulesRichText = rulesRichText,
                details = details,
                detailsRichText = detailsRichText,
                status = status,
                userChallenge = userChallenge,
                maxTeamSize = maxTeamSize
                    ?: throw Util.missingProperty("maxTeamSize", "maxTeamSize", reader),
                challengeTeam = challengeTeam,
                dataPoints = dataPoints,
                challengeType = challengeType as String,
                totalActivities = totalActivities,
                bannerText = bannerText,
                achievementImage = achievementImage
            )
        } else {
            // For input without challengeType, e.g. {"maxTeamSize":3}, mask0 stays -1 and
            // construction goes through the synthetic constructor. Reading the cache into a local
            // first avoids a second volatile read.
            val cachedConstructor: Constructor<ChallengeResponse>? = constructorRef
            val localConstructor: Constructor<ChallengeResponse> = if (cachedConstructor == null) {
                // The parameter types must match the synthetic constructor exactly: primitive int
                // for maxTeamSize, boxed Integer for totalActivities, and the raw List class. The
                // int mask and the marker type follow.
                val constructor = ChallengeResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, UserChallengeResponse::class.java, Int::class.javaPrimitiveType, TeamDetailsResponse::class.java,
                    MutableList::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
                constructor
            } else {
                cachedConstructor
            }
            // The trailing null fills the marker slot, and mask0 makes the constructor swap the
            // null passed for challengeType for its declared default.
            val result: ChallengeResponse = localConstructor.newInstance(
                id, title, description,
                descriptionRichText,
                startDate, endDate,
                startEnroll, endEnroll,
                prize, prizeRichText,
                headerImageUrl, headerImageAlt,
                rules, rulesRichText, details,
                detailsRichText, status, userChallenge,
                maxTeamSize ?: throw Util.missingProperty(
                    "maxTeamSize", "maxTeamSize",
                    reader
                ),
                challengeTeam, dataPoints, challengeType,
                totalActivities,
                bannerText, achievementImage,
                mask0, null
            )

            return result
        }
    }

    /**
     * Writes every property under its key in options order, with dataPoints under "dataFields", so
     * the output reads back through fromJson. Moshi's JsonWriter writes null-valued keys only when
     * serializeNulls is on, and a null value is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ChallengeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("descriptionRichText")
        nullableStringAdapter.toJson(writer, value.descriptionRichText)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("startEnroll")
        nullableStringAdapter.toJson(writer, value.startEnroll)
        writer.name("endEnroll")
        nullableStringAdapter.toJson(writer, value.endEnroll)
        writer.name("prize")
        nullableStringAdapter.toJson(writer, value.prize)
        writer.name("prizeRichText")
        nullableStringAdapter.toJson(writer, value.prizeRichText)
        writer.name("headerImageUrl")
        nullableStringAdapter.toJson(writer, value.headerImageUrl)
        writer.name("headerImageAlt")
        nullableStringAdapter.toJson(writer, value.headerImageAlt)
        writer.name("rules")
        nullableStringAdapter.toJson(writer, value.rules)
        writer.name("rulesRichText")
        nullableStringAdapter.toJson(writer, value.rulesRichText)
        writer.name("details")
        nullableStringAdapter.toJson(writer, value.details)
        writer.name("detailsRichText")
        nullableStringAdapter.toJson(writer, value.detailsRichText)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("userChallenge")
        nullableUserChallengeResponseAdapter.toJson(writer, value.userChallenge)
        writer.name("maxTeamSize")
        intAdapter.toJson(writer, value.maxTeamSize)
        writer.name("challengeTeam")
        nullableTeamDetailsResponseAdapter.toJson(writer, value.challengeTeam)
        writer.name("dataFields")
        nullableListOfStringAdapter.toJson(writer, value.dataPoints)
        writer.name("challengeType")
        stringAdapter.toJson(writer, value.challengeType)
        writer.name("totalActivities")
        nullableIntAdapter.toJson(writer, value.totalActivities)
        writer.name("bannerText")
        nullableStringAdapter.toJson(writer, value.bannerText)
        writer.name("achievementImage")
        nullableStringAdapter.toJson(writer, value.achievementImage)
        writer.endObject()
    }
}
