/*
 * Converts campaign JSON objects to and from CampaignApiResponse with Moshi. The constructor
 * fetches one delegate adapter per value type from the Moshi instance. fromJson matches each key
 * against the options list, reads its value through the matching delegate into a local variable,
 * and builds the data class after the object closes. toJson writes all fourteen keys in a fixed
 * order through the same delegates.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class CampaignApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignApiResponse>() {
    /**
     * selectName returns a key's position in this list, so each position must match its branch in
     * fromJson; reordering the list means renumbering those branches.
     */
    private val options = JsonReader.Options.of("achievementsComponentAttributes",
        "displayGlobalProgress", "endDate", "id", "name", "programHeader", "programHeaderIcon",
        "programImage", "programRules", "richTextDescription", "startDate", "type",
        "bannerComponentAttributes", "contentProviderAttributes")

    /**
     * A single instance serves all three component properties, although only the first property is
     * named here.
     */
    private val nullableComponentApiResponseAdapter =
            moshi.adapter<ComponentApiResponse?>(ComponentApiResponse::class.java, emptySet(),
            "achievementsComponentAttributes")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null instead of
     * failing as a primitive.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "displayGlobalProgress")

    private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "endDate")

    /**
     * Serves only the required id, name and type, so a null result from it is treated as an error.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "programHeader")

    /**
     * A missing nullable key stays null and an unknown key is skipped, so
     * {"id":"a","name":"b","type":"c","x":1} yields an object with id "a", name "b", type "c" and
     * null everywhere else.
     */
    override fun fromJson(reader: JsonReader): CampaignApiResponse {
        var achievementsComponentAttributes: ComponentApiResponse? = null
        var displayGlobalProgress: Boolean? = null
        var endDate: Date? = null
        // The required properties are held as nullable here so that a key absent from the JSON can
        // be detected after the loop.
        var id: String? = null
        var name: String? = null
        var programHeader: String? = null
        var programHeaderIcon: String? = null
        var programImage: String? = null
        var programRules: String? = null
        var richTextDescription: String? = null
        var startDate: Date? = null
        var type: String? = null
        var bannerComponentAttributes: ComponentApiResponse? = null
        var contentProviderAttributes: ComponentApiResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> achievementsComponentAttributes = nullableComponentApiResponseAdapter.fromJson(reader)
                1 -> displayGlobalProgress = nullableBooleanAdapter.fromJson(reader)
                2 -> endDate = nullableDateAdapter.fromJson(reader)
                // An explicit "id": null fails here, while a missing id fails later at
                // construction; the two cases throw different errors.
                3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                5 -> programHeader = nullableStringAdapter.fromJson(reader)
                6 -> programHeaderIcon = nullableStringAdapter.fromJson(reader)
                7 -> programImage = nullableStringAdapter.fromJson(reader)
                8 -> programRules = nullableStringAdapter.fromJson(reader)
                9 -> richTextDescription = nullableStringAdapter.fromJson(reader)
                10 -> startDate = nullableDateAdapter.fromJson(reader)
                11 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                12 -> bannerComponentAttributes = nullableComponentApiResponseAdapter.fromJson(reader)
                13 -> contentProviderAttributes = nullableComponentApiResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before construction, so a missing-property error reports the reader
        // path at the end of the object.
        reader.endObject()
        // The required values are checked in argument order; {"id":"x","name":"y"} reaches type
        // and throws for the missing type key.
        return CampaignApiResponse(
                achievementsComponentAttributes = achievementsComponentAttributes,
                displayGlobalProgress = displayGlobalProgress,
                endDate = endDate,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                programHeader = programHeader,
                programHeaderIcon = programHeaderIcon,
                programImage = programImage,
                programRules = programRules,
                richTextDescription = richTextDescription,
                startDate = startDate,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                bannerComponentAttributes = bannerComponentAttributes,
                contentProviderAttributes = contentProviderAttributes
        )
    }

    /**
     * The value must not be null; a caller that needs null support wraps this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CampaignApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The key order is fixed here and does not depend on the order fromJson read them.
        // Nullable properties are still named, and whether a null then appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("achievementsComponentAttributes")
        nullableComponentApiResponseAdapter.toJson(writer, value.achievementsComponentAttributes)

        writer.name("displayGlobalProgress")
        nullableBooleanAdapter.toJson(writer, value.displayGlobalProgress)

        writer.name("endDate")
        nullableDateAdapter.toJson(writer, value.endDate)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("programHeader")
        nullableStringAdapter.toJson(writer, value.programHeader)

        writer.name("programHeaderIcon")
        nullableStringAdapter.toJson(writer, value.programHeaderIcon)

        writer.name("programImage")
        nullableStringAdapter.toJson(writer, value.programImage)

        writer.name("programRules")
        nullableStringAdapter.toJson(writer, value.programRules)

        writer.name("richTextDescription")
        nullableStringAdapter.toJson(writer, value.richTextDescription)

        writer.name("startDate")
        nullableDateAdapter.toJson(writer, value.startDate)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("bannerComponentAttributes")
        nullableComponentApiResponseAdapter.toJson(writer, value.bannerComponentAttributes)

        writer.name("contentProviderAttributes")
        nullableComponentApiResponseAdapter.toJson(writer, value.contentProviderAttributes)

        writer.endObject()
    }

    /**
     * The capacity passed to buildString only sizes the buffer and does not limit the text.
     */
    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("CampaignApiResponse").append(')')
        }
    }
}
