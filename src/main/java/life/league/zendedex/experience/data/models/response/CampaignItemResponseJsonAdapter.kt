/*
 * Converts CampaignItemResponse to and from a JSON object with "program" and "next_activity" keys,
 * handing each value to the adapter Moshi supplies for its type. fromJson skips unknown keys and
 * records the known ones it sees in mask0. It builds the object directly only when both keys
 * appeared. Otherwise it uses a cached constructor found by reflection that fills in the declared
 * defaults.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import java.lang.reflect.Constructor

public class CampaignItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("program", "next_activity")

  private val programResponseAdapter: JsonAdapter<ProgramResponse> =
      moshi.adapter(ProgramResponse::class.java, emptySet(), "program")

  private val nullableZendeDexItemAdapter: JsonAdapter<ZendeDexItem?> =
      moshi.adapter(ZendeDexItem::class.java, emptySet(), "nextActivity")

  @Volatile
  private var constructorRef: Constructor<CampaignItemResponse>? = null

  public override fun toJson(writer: JsonWriter, response: CampaignItemResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("program")
    programResponseAdapter.toJson(writer, response.program)
    writer.name("next_activity")
    nullableZendeDexItemAdapter.toJson(writer, response.nextActivity)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): CampaignItemResponse {
    var program: ProgramResponse? = null
    var nextActivity: ZendeDexItem? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A program that is present but null is rejected through Util.unexpectedNull rather than
          // falling back to the default.
          program = programResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("program",
              "program", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Null is accepted here and still clears bit 1, so an explicit null counts as present
          // and the default is not used.
          nextActivity = nullableZendeDexItemAdapter.fromJson(reader)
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
    // 0xfffffffc means bits 0 and 1 are both cleared. For example, JSON with only "program" leaves
    // 0xfffffffe, so the defaults constructor runs and nextActivity takes its default of null.
    return if (mask0 == 0xfffffffc.toInt()) {
      CampaignItemResponse(
          program = program as ProgramResponse,
          nextActivity = nextActivity
      )
    } else {
      val localConstructor: Constructor<CampaignItemResponse> =
          this.constructorRef ?: CampaignItemResponse::class.java.getDeclaredConstructor(
          ProgramResponse::class.java, ZendeDexItem::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that sets Kotlin's defaults constructor apart
      // from the ordinary one; mask0 tells it which arguments to replace.
      localConstructor.newInstance(
          program,
          nextActivity,
          mask0,
          null
      )
    }
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CampaignItemResponse").append(')')
  }
}
