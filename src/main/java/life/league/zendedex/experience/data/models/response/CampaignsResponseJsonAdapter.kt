/*
 * Converts CampaignsResponse to and from a JSON object holding one "items" array, and hands the
 * list itself to a Moshi list adapter. Reading records in a bit mask whether items appeared, then
 * uses either the plain constructor or a cached reflective defaults constructor.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfCampaignItemResponseAdapter: JsonAdapter<List<CampaignItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                CampaignItemResponse::class.java), setOf(), "items")

    /**
     * Found by reflection the first time it is needed and reused after that; volatile so other
     * threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<CampaignsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CampaignsResponse)"

    override fun fromJson(reader: JsonReader): CampaignsResponse {
        var items: List<CampaignItemResponse>? = null
        // Bit 0 stays set until items is read.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default.
                    items = this.listOfCampaignItemResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffffe (-2) means items was read; an empty object leaves the mask at -1 and
        // takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return CampaignsResponse(items as List<CampaignItemResponse>)
        } else {
            val localConstructor = this.constructorRef ?:
                    CampaignsResponse::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it }
            // Because bit 0 is still set, the defaults constructor ignores the null items and
            // applies the declared default.
            return localConstructor.newInstance(items, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CampaignsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        this.listOfCampaignItemResponseAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
