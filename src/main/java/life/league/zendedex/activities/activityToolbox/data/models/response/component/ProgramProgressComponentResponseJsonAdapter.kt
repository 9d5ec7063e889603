/*
 * Converts ProgramProgressComponentResponse to and from a JSON object with keys id, componentType
 * and componentAttributes, using per-property adapters taken from Moshi once at construction.
 * While reading, a bit mask tracks whether id and componentType appeared, so that absent ones take
 * their declared defaults through a cached reflective constructor. componentAttributes must be
 * present and non-null on every read.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramProgressComponentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProgramProgressComponentResponse>() {
  @Volatile
  private var constructorRef: Constructor<ProgramProgressComponentResponse>? = null

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ProgramProgressComponentResponse").append(")")
  }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
      moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")

  private val programProgressDataResponseAdapter: JsonAdapter<ProgramProgressDataResponse> =
      moshi.adapter(ProgramProgressDataResponse::class.java, emptySet(), "componentAttributes")

  public override fun fromJson(reader: JsonReader): ProgramProgressComponentResponse {
    var id: String? = null
    var componentType: ActivityToolboxComponent.ComponentType? = null
    var componentAttributes: ProgramProgressDataResponse? = null
    // A cleared bit marks a property that was read; set bits fall back to the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so id becomes null rather than its default
          // empty string.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentType", "componentType", reader)
          mask0 = mask0 and 0x2.inv()
        }
        // No bit is tracked for componentAttributes because it has no default. A null here, or a
        // missing key after the loop, both throw.
        2 -> componentAttributes = programProgressDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals -4 only when bits 0 and 1 are both cleared. Example: a body with just
    // componentAttributes leaves mask0 at -1, so the else branch builds the object with id "" and
    // componentType PROGRAM_PROGRESS.
    if (mask0 == 0x3.inv()) {
      return ProgramProgressComponentResponse(
          id = id,
          componentType = componentType as ActivityToolboxComponent.ComponentType,
          componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader)
      )
    } else {
      // The signature matches Kotlin's defaults constructor: the three properties, an Int mask
      // whose set bits select defaults, and a marker that is passed as null below.
      val localConstructor: Constructor<ProgramProgressComponentResponse> = this.constructorRef
          ?: ProgramProgressComponentResponse::class.java.getDeclaredConstructor(String::class.java,
              ActivityToolboxComponent.ComponentType::class.java, ProgramProgressDataResponse::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          componentType,
          componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ProgramProgressComponentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // id is passed to nullableStringAdapter even when it is null, and the keys are written in the
    // same order as options.
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value.componentType)
    writer.name("componentAttributes")
    programProgressDataResponseAdapter.toJson(writer, value.componentAttributes)
    writer.endObject()
  }
}
