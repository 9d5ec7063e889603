/*
 * Converts GetHealthGoalProgramRequest to and from a JSON object with the keys program_id and
 * version. fromJson accepts the keys in any order and skips unknown keys. It records in a bit mask
 * whether version appeared, and that mask decides between the plain constructor and a cached
 * reflective one. toJson writes both keys in a fixed order and rejects a null value.
 */
package life.league.zendedex.programs.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.core.model.user.ObjectStartReader
import life.league.zendedex.programs.api.HealthProgramsAPI.GetHealthGoalProgramRequest
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class HealthProgramsAPI_GetHealthGoalProgramRequestJsonAdapter(moshi: Moshi,
        ) : JsonAdapter<GetHealthGoalProgramRequest>() {
  public override fun toString(): String = StringConcatUtils.withCapacity(67,
      "GeneratedJsonAdapter(HealthProgramsAPI.GetHealthGoalProgramRequest)", "toString(...)")

  /**
   * selectName returns a position in this list, so program_id is 0 and version is 1, and the when
   * branches below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("program_id", "version")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.createJsonAdapter(moshi,
      String::class.java, "id", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapters.createJsonAdapter(moshi, Int::class.java,
      "version", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<GetHealthGoalProgramRequest>? = null

  public override fun fromJson(reader: JsonReader): GetHealthGoalProgramRequest {
    var version: Int = ObjectStartReader.beginObjectReturningInt(reader, "reader", 0)
    var id: String? = null
    // Every bit starts set, and bit 1 is cleared once version is read. For
    // {"program_id":"p1","version":3} mask1 ends as 0xfffffffd and the direct constructor runs;
    // for {"program_id":"p1"} it stays -1 and the else branch runs.
    var mask1 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for program_id throws here at once, while a missing program_id key only
          // throws after the whole object has been read.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "program_id",
              reader)
        }
        1 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask1 == 0xfffffffd.toInt()) {
      GetHealthGoalProgramRequest(
        id = id ?: throw Util.missingProperty("id", "program_id", reader),
        version = version,
      )
    } else {
      // This is the Kotlin constructor that takes the arguments, the mask and a marker. A set bit
      // makes that parameter use its declared default, so when the key was absent the version
      // value passed here is replaced.
      val localConstructor: Constructor<GetHealthGoalProgramRequest> =
          this.constructorRef ?:
              GetHealthGoalProgramRequest::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "program_id", reader),
          version,
          mask1,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetHealthGoalProgramRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("program_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
