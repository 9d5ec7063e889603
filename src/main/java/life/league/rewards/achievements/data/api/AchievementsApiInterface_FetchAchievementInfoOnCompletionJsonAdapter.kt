/*
 * Reads and writes FetchAchievementInfoOnCompletion with Moshi as a JSON object that has one
 * integer field, version. fromJson uses a bit mask to record whether version was present. If it
 * was, the primary constructor is called. If not, a defaulting constructor found by reflection is
 * used, so the class supplies its own default, and that constructor is cached after the first
 * lookup.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.rewards.achievements.data.api.AchievementsApiInterface.FetchAchievementInfoOnCompletion

public class AchievementsApiInterface_FetchAchievementInfoOnCompletionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FetchAchievementInfoOnCompletion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<FetchAchievementInfoOnCompletion>? = null

  public override fun fromJson(reader: JsonReader): FetchAchievementInfoOnCompletion {
    // This is only a placeholder. When version is absent, the defaulting constructor ignores this
    // value because bit 0 of the mask stays set.
    var version: Int? = 0
    // Bit 0 is cleared once "version" has been read; otherwise the defaulting constructor is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for version raises an error instead of falling back to the default.
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"version":2} clears bit 0, the mask becomes -2, and the direct constructor
    // receives 2.
    if (mask0 == 0xfffffffe.toInt()) {
      return FetchAchievementInfoOnCompletion(
        version = version as Int,
      )
    } else {
      // The lookup matches (int version, int mask, marker). The marker type selects the defaulting
      // overload, and its argument is passed as null.
      val localConstructor: Constructor<FetchAchievementInfoOnCompletion> = this.constructorRef
          ?: FetchAchievementInfoOnCompletion::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        version,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: FetchAchievementInfoOnCompletion?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(79) { append("GeneratedJsonAdapter(AchievementsApiInterface.FetchAchievementInfoOnCompletion)") }
}
