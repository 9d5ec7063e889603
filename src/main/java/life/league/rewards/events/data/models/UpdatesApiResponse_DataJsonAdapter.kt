/*
 * Reads and writes the Data object of an updates message: two lists of AchievementApiResponse
 * under completed and updated, and a LatestRewardApiResponse under latest_reward. fromJson
 * collects fields into locals and records in a bit mask whether latest_reward appeared. If it did,
 * fromJson calls the Data constructor directly; otherwise it reflectively calls Kotlin's defaults
 * constructor so latestReward gets its declared default. That constructor is looked up once and
 * cached, and toJson always writes all three keys in a fixed order.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatesApiResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatesApiResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("completed", "latest_reward",
      "updated")

  /**
   * One list adapter serves both completed and updated, since both have the same element type.
   */
  private val nullableListOfAchievementApiResponseAdapter:
      JsonAdapter<List<AchievementApiResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AchievementApiResponse::class.java), emptySet(), "completed")

  private val nullableLatestRewardApiResponseAdapter: JsonAdapter<LatestRewardApiResponse?> =
    moshi.adapter(LatestRewardApiResponse::class.java, emptySet(), "latestReward")

  @Volatile
  private var constructorRef: Constructor<UpdatesApiResponse.Data>? = null

  public override fun fromJson(reader: JsonReader): UpdatesApiResponse.Data {
    var completed: List<AchievementApiResponse>? = null
    var latestReward: LatestRewardApiResponse? = null
    var updated: List<AchievementApiResponse>? = null
    // Every bit starts set (-1); a set bit tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> completed = nullableListOfAchievementApiResponseAdapter.fromJson(reader)
        1 -> {
          latestReward = nullableLatestRewardApiResponseAdapter.fromJson(reader)
          // Clearing bit 1 marks latestReward as supplied, even when its JSON value is null: -1
          // becomes 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> updated = nullableListOfAchievementApiResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only latest_reward touches the mask, so missing completed or updated keys still take this
    // direct path and pass null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return UpdatesApiResponse.Data(
          completed = completed,
          latestReward = latestReward,
          updated = updated
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UpdatesApiResponse.Data> =
          this.constructorRef ?: UpdatesApiResponse.Data::class.java.getDeclaredConstructor(
          List::class.java,
          LatestRewardApiResponse::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter; with bit 1 still set, the constructor
      // ignores the passed null latestReward and uses its default.
      return localConstructor.newInstance(
          completed,
          latestReward,
          updated,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdatesApiResponse.Data?) {
    if (value_ === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completed")
    nullableListOfAchievementApiResponseAdapter.toJson(writer, value_.completed)
    writer.name("latest_reward")
    nullableLatestRewardApiResponseAdapter.toJson(writer, value_.latestReward)
    writer.name("updated")
    nullableListOfAchievementApiResponseAdapter.toJson(writer, value_.updated)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UpdatesApiResponse.Data)"
}
