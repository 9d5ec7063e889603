/*
 * Converts GetUserHealthGoalProgramsRequest, whose only JSON key is version. fromJson clears bit 0
 * of a mask when version is read and then calls the constructor directly. Otherwise it builds the
 * object through a cached reflective constructor, so that version takes its declared default.
 * toJson always writes the version key.
 */
package life.league.zendedex.programs.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.core.model.user.ObjectStartReader
import life.league.zendedex.programs.api.HealthProgramsAPI.GetUserHealthGoalProgramsRequest
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class HealthProgramsAPI_GetUserHealthGoalProgramsRequestJsonAdapter(moshi: Moshi,
        ) : JsonAdapter<GetUserHealthGoalProgramsRequest>() {
  public override fun toString(): String = StringConcatUtils.withCapacity(72,
      "GeneratedJsonAdapter(HealthProgramsAPI.GetUserHealthGoalProgramsRequest)", "toString(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapters.createJsonAdapter(moshi, Int::class.java,
      "version", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<GetUserHealthGoalProgramsRequest>? = null

  public override fun fromJson(reader: JsonReader): GetUserHealthGoalProgramsRequest {
    // The returned value is what version holds when the object has no version key. It is passed on
    // the reflective path but replaced by the default, because bit 0 stays set there.
    var version: Int = ObjectStartReader.beginObjectReturningInt(reader, "reader", 0)
    var mask1 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // For {"version":5}, -1 and 0xfffffffe gives 0xfffffffe, so the object is built with 5. For {}
    // mask1 stays -1 and the else branch runs.
    return if (mask1 == 0xfffffffe.toInt()) {
      GetUserHealthGoalProgramsRequest(
        version = version,
      )
    } else {
      // The looked-up signature is the version Int, the Int mask and the marker type, and the
      // marker argument is passed as null below.
      val localConstructor: Constructor<GetUserHealthGoalProgramsRequest> =
          this.constructorRef ?:
              GetUserHealthGoalProgramsRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      localConstructor.newInstance(
          version,
          mask1,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetUserHealthGoalProgramsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
