/*
 * Converts a GetUserActiveCampaignsRequest to and from a JSON object with two optional string-list
 * keys, "campaign_statuses" and "campaign_types". fromJson clears one bit in a mask for each of
 * these keys it reads. When both keys were read it calls the plain constructor. Otherwise it calls
 * a default-argument constructor that is looked up by reflection once and cached in
 * constructorRef, so absent keys take their declared defaults. toJson writes both keys in the same
 * order.
 */
package life.league.zendedex.activities.legacy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ZendeDexAPI_GetUserActiveCampaignsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZendeDexAPI.GetUserActiveCampaignsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_statuses",
      "campaign_types")

  /**
   * A single adapter serves both keys because both properties are nullable string lists; a JSON
   * null yields null rather than an error.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "campaignStatuses")

  @Volatile
  private var constructorRef: Constructor<ZendeDexAPI.GetUserActiveCampaignsRequest>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(${"ZendeDexAPI.GetUserActiveCampaignsRequest"})"

  override
      fun fromJson(reader: JsonReader): ZendeDexAPI.GetUserActiveCampaignsRequest {
    var campaignStatuses: List<String>? = null
    var campaignTypes: List<String>? = null
    // Bit 0 tracks campaign_statuses and bit 1 tracks campaign_types; any bit still set at the end
    // makes the matching parameter fall back to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          campaignStatuses = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          campaignTypes = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only campaign_statuses present, the mask is 0xfffffffe rather than 0xfffffffc,
    // so the default-argument constructor runs and campaignTypes takes its default. A key present
    // with a null value clears its bit, so null is passed instead.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters of the canonical constructor are present, so we can call it directly
      ZendeDexAPI.GetUserActiveCampaignsRequest(
        campaignStatuses = campaignStatuses,
        campaignTypes = campaignTypes
      )
    } else {
      // Reflectively invoke the synthetic constructor
      val localConstructor:
          Constructor<ZendeDexAPI.GetUserActiveCampaignsRequest> =
          this.constructorRef ?: ZendeDexAPI.GetUserActiveCampaignsRequest::class.java.getDeclaredConstructor(
          List::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments must match the looked-up signature: both lists in declaration order, then
      // the mask, then a null marker.
      localConstructor.newInstance(
        campaignStatuses,
        campaignTypes,
        mask0,
        /* DefaultConstructorMarker */null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: ZendeDexAPI.GetUserActiveCampaignsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written even when a list is null; the writer decides whether a null value is
    // emitted.
    writer.beginObject()
    writer.name("campaign_statuses")
    nullableListOfStringAdapter.toJson(writer, value_.campaignStatuses)
    writer.name("campaign_types")
    nullableListOfStringAdapter.toJson(writer, value_.campaignTypes)
    writer.endObject()
  }
}
