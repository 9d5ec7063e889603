/*
 * Converts a GetUserUpcomingCampaignsRequest to and from a JSON object with the keys
 * campaign_statuses and campaign_types, both read and written through one list-of-strings adapter.
 * fromJson records in a bit mask which keys appeared and picks a constructor from that mask, so
 * absent keys fall back to the class's own defaults. The reflective constructor is looked up once
 * and then cached in constructorRef.
 */
package life.league.zendedex.activities.legacy.api

import app.http.util.MoshiAdapters
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class ZendeDexAPI_GetUserUpcomingCampaignsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZendeDexAPI.GetUserUpcomingCampaignsRequest>() {
  /**
   * Order matters: selectName returns 0 for campaign_statuses and 1 for campaign_types, and the
   * when branches in fromJson depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_statuses",
      "campaign_types")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      MoshiAdapters.createJsonAdapter(moshi, Types.newParameterizedType(List::class.java,
      String::class.java), "campaignStatuses", "adapter(...)")

  /**
   * Volatile so a constructor cached by one thread is seen by others; if two threads race, each
   * does the lookup and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<ZendeDexAPI.GetUserUpcomingCampaignsRequest>? =
      null

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader):
      ZendeDexAPI.GetUserUpcomingCampaignsRequest {
    var campaignStatuses: List<String>? = null
    var campaignTypes: List<String>? = null
    // Starts with every bit set; bit 0 stands for campaign_statuses and bit 1 for campaign_types,
    // and a set bit means that key was not seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          campaignStatuses = nullableListOfStringAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null is passed through rather
          // than replaced by the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          campaignTypes = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both keys appeared, so the plain two-argument constructor is enough;
    // for example -1 and 0xfffffffe and 0xfffffffd gives 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      return ZendeDexAPI.GetUserUpcomingCampaignsRequest(campaignStatuses, campaignTypes)
    } else {
      // Otherwise the constructor taking the mask and a marker is used, where each set bit makes
      // Kotlin apply that parameter's default; for {"campaign_types":["a"]} the mask is
      // 0xfffffffd, so only campaignStatuses takes its default.
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<ZendeDexAPI.GetUserUpcomingCampaignsRequest> =
          this.constructorRef ?:
          ZendeDexAPI.GetUserUpcomingCampaignsRequest::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(campaignStatuses, campaignTypes, mask0, null)
    }
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: ZendeDexAPI.GetUserUpcomingCampaignsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always written, in the same order as the options list.
    writer.name("campaign_statuses")
    nullableListOfStringAdapter.toJson(writer, value_.campaignStatuses)
    writer.name("campaign_types")
    nullableListOfStringAdapter.toJson(writer, value_.campaignTypes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("ZendeDexAPI.GetUserUpcomingCampaignsRequest").append(')') }
}
