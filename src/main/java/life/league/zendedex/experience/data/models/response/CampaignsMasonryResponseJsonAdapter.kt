/*
 * Maps CampaignsMasonryResponse to a JSON object whose only known key, "attributes", is handled by
 * the CampaignsResponse adapter from Moshi; other keys are skipped on read. fromJson clears bit 0
 * of mask0 when "attributes" is read. Without it, fromJson builds the object through a cached
 * constructor found by reflection, so the declared default applies.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CampaignsMasonryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignsMasonryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val campaignsResponseAdapter: JsonAdapter<CampaignsResponse> =
      moshi.adapter(CampaignsResponse::class.java, emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<CampaignsMasonryResponse>? = null

  public override fun toJson(writer: JsonWriter, response: CampaignsMasonryResponse?) {
    // Writing null throws; wrap the adapter with nullSafe() where a null value must be written.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("attributes")
    campaignsResponseAdapter.toJson(writer, response.attributes)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): CampaignsMasonryResponse {
    var attributes: CampaignsResponse? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An "attributes" key that is present but null throws rather than taking the default.
          attributes = campaignsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
              "attributes", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"attributes":{"items":[]}}, mask0 is 0xfffffffe and the direct call is used. For {},
    // mask0 stays -1, so the constructor gets a null attributes with bit 0 set and uses
    // CampaignsResponse().
    return if (mask0 == 0xfffffffe.toInt()) {
      CampaignsMasonryResponse(
          attributes = attributes as CampaignsResponse
      )
    } else {
      val localConstructor: Constructor<CampaignsMasonryResponse> =
          this.constructorRef ?: CampaignsMasonryResponse::class.java.getDeclaredConstructor(CampaignsResponse::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          attributes,
          mask0,
          null
      )
    }
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CampaignsMasonryResponse").append(')')
  }
}
