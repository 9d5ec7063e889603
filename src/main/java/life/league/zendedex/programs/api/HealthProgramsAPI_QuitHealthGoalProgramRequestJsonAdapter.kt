/*
 * Converts QuitHealthGoalProgramRequest to and from a JSON object with a required user_program_id
 * string and an Int version. fromJson reads the keys in any order, skips unknown keys, and clears
 * a mask bit only for version. When version appeared, the constructor is called directly.
 * Otherwise a cached reflective constructor gives version its default, and user_program_id is
 * still required on both paths.
 */
package life.league.zendedex.programs.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.core.model.user.ObjectStartReader
import life.league.zendedex.programs.api.HealthProgramsAPI.QuitHealthGoalProgramRequest
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class HealthProgramsAPI_QuitHealthGoalProgramRequestJsonAdapter(moshi: Moshi,
        ) : JsonAdapter<QuitHealthGoalProgramRequest>() {
  public override fun toString(): String = StringConcatUtils.withCapacity(68,
      "GeneratedJsonAdapter(HealthProgramsAPI.QuitHealthGoalProgramRequest)", "toString(...)")

  /**
   * user_program_id maps to index 0 and version to index 1 in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_program_id", "version")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapters.createJsonAdapter(moshi, String::class.java, "userProgramId", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapters.createJsonAdapter(moshi, Int::class.java,
      "version", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<QuitHealthGoalProgramRequest>? = null

  public override fun fromJson(reader: JsonReader): QuitHealthGoalProgramRequest {
    var version: Int = ObjectStartReader.beginObjectReturningInt(reader, "reader", 0)
    var userProgramId: String? = null
    var mask1 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws immediately. user_program_id has no bit in the mask, and its
          // absence is checked only after the whole object is read, on whichever branch runs.
          userProgramId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userProgramId",
              "user_program_id", reader)
        }
        1 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // For {"user_program_id":"u1","version":2} mask1 becomes 0xfffffffd and the direct call is
    // made. For {"user_program_id":"u1"} it stays -1, and the reflective constructor drops the
    // version value in favour of the default.
    return if (mask1 == 0xfffffffd.toInt()) {
      QuitHealthGoalProgramRequest(
        userProgramId = userProgramId ?: throw Util.missingProperty("userProgramId",
            "user_program_id", reader),
        version = version,
      )
    } else {
      // Looked up once and stored in constructorRef, so later calls that lack version skip the
      // reflection lookup.
      val localConstructor: Constructor<QuitHealthGoalProgramRequest> =
          this.constructorRef ?:
              QuitHealthGoalProgramRequest::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      localConstructor.newInstance(
          userProgramId ?: throw Util.missingProperty("userProgramId", "user_program_id", reader),
          version,
          mask1,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: QuitHealthGoalProgramRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // user_program_id is written before version no matter what order the keys were read in.
    writer.beginObject()
    writer.name("user_program_id")
    stringAdapter.toJson(writer, value_.userProgramId)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
