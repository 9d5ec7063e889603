/*
 * Converts CampaignInfo to and from a JSON object with eight keys, from campaign_id to
 * qualifies_for_reward_program. fromJson matches keys through the Options table and parses each
 * value with the shared String, Date or boolean adapter. It clears one mask bit for each key it
 * reads. When all eight keys are present it calls the primary constructor directly; otherwise it
 * calls, by reflection, the cached constructor that takes the mask, so CampaignInfo's declared
 * defaults fill the gaps. toJson writes all eight keys in declaration order.
 */
package life.league.zendedex.activities.legacy.models

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class CampaignInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignInfo>() {

    /**
     * Index i here must match branch i in fromJson and bit 1 shl i of the mask, so adding a
     * property means extending all three together.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    /**
     * The Date format comes from whichever Date adapter the given Moshi instance provides; nothing
     * in this class fixes it.
     */
    private val dateAdapter: JsonAdapter<Date>
    private val booleanAdapter: JsonAdapter<Boolean>
    @Volatile
    private var constructorRef: Constructor<CampaignInfo>? = null

    init {
        options = JsonReader.Options.of("campaign_id", "name", "start_date", "campaign_type",
            "assigned", "assigned_by_title", "status", "qualifies_for_reward_program")
        stringAdapter = MoshiAdapters.createJsonAdapter(
            moshi, String::class.java, "id", "adapter(...)")
        dateAdapter = MoshiAdapters.createJsonAdapter(
            moshi, Date::class.java, "startDate", "adapter(...)")
        booleanAdapter = MoshiAdapters.createJsonAdapter(
            moshi, Boolean::class.javaPrimitiveType!!, "assigned", "adapter(...)")
    }

    override fun fromJson(reader: JsonReader): CampaignInfo {
        // If the assigned key is missing, the mask makes the constructor ignore this false and use
        // the declared default, which is also false.
        var assigned: Boolean? = false
        reader.beginObject()
        var id: String? = null
        // Bits 0 to 7 track the eight keys; all of them start set, which means not yet seen.
        var mask = -1
        var name: String? = null
        var startDate: Date? = null
        var campaignType: String? = null
        var assignedByTitle: String? = null
        var status: String? = null
        var qualifiesForRewardProgram: Boolean? = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys this model does not list are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "campaign_id", reader)
                    // $mask is 0xFF_FF_FF_FE.toInt()
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader)
                    // $mask is 0xFF_FF_FF_FD.toInt()
                    mask = mask and 2.inv()
                }

                2 -> {
                    // A JSON null for start_date throws instead of falling back to Date(0); only
                    // an absent key gets that default.
                    startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startDate", "start_date", reader)
                    // $mask is 0xFF_FF_FF_FB.toInt()
                    mask = mask and 4.inv()
                }

                3 -> {
                    campaignType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "campaignType", "campaign_type", reader)
                    // $mask is 0xFF_FF_FF_F7.toInt()
                    mask = mask and 8.inv()
                }

                4 -> {
                    assigned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "assigned", "assigned", reader)
                    // $mask is 0xFF_FF_FF_EF.toInt()
                    mask = mask and 16.inv()
                }

                5 -> {
                    assignedByTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "assignedByTitle", "assigned_by_title", reader)
                    // $mask is 0xFF_FF_FF_DF.toInt()
                    mask = mask and 32.inv()
                }

                6 -> {
                    // A repeated key overwrites the earlier value and clears the same bit again,
                    // so the mask still counts it once.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader)
                    // $mask is 0xFF_FF_FF_BF.toInt()
                    mask = mask and 64.inv()
                }

                7 -> {
                    qualifiesForRewardProgram = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "qualifiesForRewardProgram", "qualifies_for_reward_program", reader)
                    // $mask is 0xFF_FF_FF_7F.toInt()
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with bits 0 to 7 cleared, meaning all eight keys were read, so each !! here
        // sees a non-null value.
        if (mask == -256) {
            return CampaignInfo(id!!, name!!, startDate!!, campaignType!!, assigned!!,
                assignedByTitle!!, status!!, qualifiesForRewardProgram!!)
        } else {
            // Example: {"campaign_id":"c1"} leaves mask -2 with bits 1 to 7 set, so name,
            // campaign_type, assigned_by_title and status take their declared defaults, start_date
            // becomes Date(0) and both booleans become false.
            val localConstructor: Constructor<CampaignInfo> =
                constructorRef ?: CampaignInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Argument order must match the parameter types listed above; mask selects which
            // arguments are ignored, and the final null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
            return localConstructor.newInstance(
                id, name, startDate, campaignType, assigned, assignedByTitle, status,
                qualifiesForRewardProgram, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CampaignInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it equals its default, so the output always carries
        // all eight keys and reads back through the direct constructor path.
        writer.beginObject()
        writer.name("campaign_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("start_date")
        dateAdapter.toJson(writer, value.startDate)
        writer.name("campaign_type")
        stringAdapter.toJson(writer, value.campaignType)
        writer.name("assigned")
        booleanAdapter.toJson(writer, value.assigned)
        writer.name("assigned_by_title")
        stringAdapter.toJson(writer, value.assignedByTitle)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("qualifies_for_reward_program")
        booleanAdapter.toJson(writer, value.qualifiesForRewardProgram)
        writer.endObject()
    }

    /**
     * Describes the adapter by the CampaignInfo type it handles.
     */
    override fun toString(): String {
        return StringConcatUtils.concatWithCapacity(
            34, "GeneratedJsonAdapter(CampaignInfo)", "toString(...)")
    }
}
