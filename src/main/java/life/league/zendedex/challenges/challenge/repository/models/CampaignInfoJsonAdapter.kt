/*
 * Reads and writes CampaignInfo as a JSON object with the keys campaign_id, name and start_date,
 * which map to id, name and startDate. fromJson goes through the object's fields, decodes each
 * with a shared String or Date adapter, and clears one bit of a mask for each field it reads. If
 * all three fields were read, it calls the constructor directly. Otherwise it uses a defaults
 * constructor found by reflection and cached in constructorRef. toJson always writes the same
 * three keys in a fixed order.
 */
package life.league.zendedex.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class CampaignInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignInfo>() {
  /**
   * The key order sets the indexes that selectName returns, so it must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_id", "name",
      "start_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "startDate")

  /**
   * Marked volatile so that a constructor found on one thread is seen by other threads; if two
   * threads race, the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<CampaignInfo>? = null

  override fun fromJson(reader: JsonReader): CampaignInfo {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var startDate: Date? = null
    // Every bit starts set, and bit n is cleared once field n is read, so any bit still set marks
    // a parameter that should take its default value.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected with an error instead of being stored.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "campaign_id",
              reader)
          mask = mask and (1.inv())
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
              "start_date", reader)
          mask = mask and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // For example, reading all three keys clears bits 0 to 2 and leaves 0xfffffff8, but a missing
    // start_date keeps bit 2 set, which gives 0xfffffffc and takes the reflective path.
    return if (mask == 0xfffffff8.toInt()) {
      // All parameters present, invoke the constructor.
      CampaignInfo(
        id = id!!,
        name = name!!,
        startDate = startDate!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor = constructorRef ?:
          CampaignInfo::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Date::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null is passed for the marker parameter that comes after the mask.
      localConstructor.newInstance(
          id,
          name,
          startDate,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CampaignInfo?) {
    // A null value is refused here, so callers must wrap the adapter to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("start_date")
    dateAdapter.toJson(writer, value_.startDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CampaignInfo").append(')') }
}
