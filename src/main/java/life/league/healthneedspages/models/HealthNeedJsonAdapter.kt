/*
 * Reads and writes HealthNeed as JSON. fromJson matches each key to an index in options, decodes
 * it with one of the shared adapters, and clears that field's bit in mask0. After the object ends,
 * it calls the primary constructor if all eight fields were seen, and otherwise calls Kotlin's
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * the same eight keys in the same order.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class HealthNeedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthNeed>() {

    /**
     * The position of each name sets the index that selectName returns and the mask bit that
     * fromJson clears, so these must stay in the same order as the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "description",
        "rank",
        "url_slug",
        "health_concierge_nudge",
        "topics",
        "recommendations")

    /**
     * One String adapter serves id, name, description and url_slug.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "rank")

    private val nullableSpeechBubbleBannerAdapter: JsonAdapter<SpeechBubbleBanner?> =
        moshi.adapter(SpeechBubbleBanner::class.java, emptySet(), "healthConciergeNudge")

    private val listOfTopicAdapter: JsonAdapter<List<Topic>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Topic::class.java),
            emptySet(),
            "topics")

    private val listOfHealthNeedRecommendationAdapter: JsonAdapter<List<HealthNeedRecommendation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HealthNeedRecommendation::class.java),
            emptySet(),
            "recommendations")

    override fun fromJson(reader: JsonReader): HealthNeed {
        // rank starts at 0 rather than null because the reflective constructor takes a primitive
        // int. While its bit stays set, the constructor ignores this 0 and uses Int.MAX_VALUE.
        var rank: Int? = 0
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var description: String? = null
        var urlSlug: String? = null
        var healthConciergeNudge: SpeechBubbleBanner? = null
        var topics: List<Topic>? = null
        var recommendations: List<HealthNeedRecommendation>? = null

        // -1 sets every bit, so each field starts as "use the default" until its key is read.
        var mask0 = -1

        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, since each branch simply reassigns.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any field except health_concierge_nudge throws a
                    // JsonDataException naming both the Kotlin property and the JSON key.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    rank = intAdapter.fromJson(reader) ?: throw unexpectedNull("rank", "rank", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    urlSlug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("urlSlug", "url_slug", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // A JSON null here is accepted and still clears the bit, so the nudge becomes
                    // null rather than its default.
                    healthConciergeNudge = nullableSpeechBubbleBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    topics = listOfTopicAdapter.fromJson(reader) ?: throw unexpectedNull("topics", "topics", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    recommendations = listOfHealthNeedRecommendationAdapter.fromJson(reader) ?: throw unexpectedNull("recommendations", "recommendations", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> { // Unknown name, skip it.
                    // Unknown keys and their values are skipped, leaving mask0 unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xffffff00 means the low eight bits are all cleared, so every field was read. For
        // example, JSON with only "id" and "name" leaves mask0 at 0xfffffffc, so the reflective
        // path runs with bits 2–7 set, and the remaining six fields take their defaults.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            HealthNeed(
                id as String,
                name as String,
                description as String,
                rank as Int,
                urlSlug as String,
                healthConciergeNudge,
                topics as List<Topic>,
                recommendations as List<HealthNeedRecommendation>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<HealthNeed> = this.constructorRef
                ?: HealthNeed::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    String::class.java,
                    SpeechBubbleBanner::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 tells the defaults constructor which arguments to replace with defaults. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                id,
                name,
                description,
                rank,
                urlSlug,
                healthConciergeNudge,
                topics,
                recommendations, mask0,
                null
            )
        }
    }

    /**
     * A null value throws here, so nullable fields holding a HealthNeed need a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: HealthNeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("url_slug")
        stringAdapter.toJson(writer, value_.urlSlug)
        writer.name("health_concierge_nudge")
        // The nudge is passed through even when null, so how a null is written depends on this
        // adapter and the writer.
        nullableSpeechBubbleBannerAdapter.toJson(writer, value_.healthConciergeNudge)
        writer.name("topics")
        listOfTopicAdapter.toJson(writer, value_.topics)
        writer.name("recommendations")
        listOfHealthNeedRecommendationAdapter.toJson(writer, value_.recommendations)
        writer.endObject()
    }

    // Lazy, volatile
    @Volatile
    private var constructorRef: Constructor<HealthNeed>? = null

    /**
     * This fixed label identifies the adapter in logs and error messages.
     */
    override fun toString(): String {
        return buildString(capacity = 32) { append("GeneratedJsonAdapter(HealthNeed)") }
    }
}
