/*
 * Converts GetHealthGoalProgramsRequest to and from a JSON object with a nullable category_id and
 * an Int version. During fromJson each of the two properties has its own bit in a mask. The plain
 * constructor is used only when both keys appeared; otherwise a cached reflective constructor
 * fills in defaults for the missing ones.
 */
package life.league.zendedex.programs.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.core.model.user.ObjectStartReader
import life.league.zendedex.programs.api.HealthProgramsAPI.GetHealthGoalProgramsRequest
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class HealthProgramsAPI_GetHealthGoalProgramsRequestJsonAdapter(moshi: Moshi,
        ) : JsonAdapter<GetHealthGoalProgramsRequest>() {
  public override fun toString(): String = StringConcatUtils.withCapacity(68,
      "GeneratedJsonAdapter(HealthProgramsAPI.GetHealthGoalProgramsRequest)", "toString(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "version")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapters.createJsonAdapter(moshi, String::class.java, "categoryId", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapters.createJsonAdapter(moshi, Int::class.java,
      "version", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<GetHealthGoalProgramsRequest>? = null

  public override fun fromJson(reader: JsonReader): GetHealthGoalProgramsRequest {
    var version: Int = ObjectStartReader.beginObjectReturningInt(reader, "reader", 0)
    var categoryId: String? = null
    var mask1 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is accepted here and still clears bit 0, so an explicit null reaches the
          // object instead of the declared default.
          categoryId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared. For {"version":2} only bit 1 is cleared, so
    // mask1 is 0xfffffffd and the reflective path gives categoryId its default while 2 is passed
    // for version.
    return if (mask1 == 0xfffffffc.toInt()) {
      GetHealthGoalProgramsRequest(
        categoryId = categoryId,
        version = version,
      )
    } else {
      val localConstructor: Constructor<GetHealthGoalProgramsRequest> =
          this.constructorRef ?:
              GetHealthGoalProgramsRequest::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      localConstructor.newInstance(
          categoryId,
          version,
          mask1,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetHealthGoalProgramsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    // A null categoryId goes through the nullable adapter rather than being rejected.
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
