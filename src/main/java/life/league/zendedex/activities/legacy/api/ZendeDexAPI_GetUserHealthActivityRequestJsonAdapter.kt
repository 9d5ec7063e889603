/*
 * Converts GetUserHealthActivityRequest to and from JSON with Moshi. A single nullable String
 * adapter handles all three properties, mapping them to "id", "campaign_id" and "activity_id".
 * Each property has a default, so fromJson clears one mask bit for each key it meets. It calls the
 * plain constructor only when all three keys appeared, and otherwise calls the cached synthetic
 * default-argument constructor.
 */
package life.league.zendedex.activities.legacy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.legacy.api.ZendeDexAPI.GetUserHealthActivityRequest

class ZendeDexAPI_GetUserHealthActivityRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZendeDexAPI.GetUserHealthActivityRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "campaign_id",
        "activity_id"
    )

    /**
     * The three properties share this one adapter because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<GetUserHealthActivityRequest>? = null

    override fun fromJson(reader: JsonReader): GetUserHealthActivityRequest {
        // Each bit cleared in mask marks a defaulted parameter that was present in the JSON
        var mask = -1
        var id: String? = null
        var campaignId: String? = null
        var activityId: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is stored and clears the bit, so it replaces the default
                    // rather than being treated as absent.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    campaignId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    activityId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0 to 2 are cleared. For example, {"id":"a"} leaves 0xFFFFFFFE, so
        // campaignId and activityId take their defaults.
        if (mask == 0xFFFFFFF8.toInt()) {
            return GetUserHealthActivityRequest(id, campaignId, activityId)
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                // Three String parameters followed by the Int mask and the
                // DefaultConstructorMarker type give the synthetic constructor's signature.
                constructor = GetUserHealthActivityRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // The mask decides which arguments are replaced by defaults, and the trailing null
            // fills the marker.
            return constructor.newInstance(id, campaignId, activityId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetUserHealthActivityRequest?) {
        // A null value throws, so callers writing nullable values wrap this adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("campaign_id")
        nullableStringAdapter.toJson(writer, value.campaignId)
        writer.name("activity_id")
        nullableStringAdapter.toJson(writer, value.activityId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(67) { append("GeneratedJsonAdapter(ZendeDexAPI.GetUserHealthActivityRequest)") }
    }
}
