/*
 * Converts linear flow step properties between JSON and the data class. fromJson matches keys
 * against a fixed name list, skips unknown keys, and records which known keys appeared in a bit
 * mask. That mask decides whether the plain constructor or the default-argument constructor builds
 * the result. toJson writes both fields back in a fixed order.
 */
package life.league.home.v2data.model.node.component.flowstep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryLinearFlowStepPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryLinearFlowStepPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "headingLevel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "heading")

  @Volatile
  private var constructorRef: Constructor<MasonryLinearFlowStepPropertiesResponse>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("MasonryLinearFlowStepPropertiesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryLinearFlowStepPropertiesResponse {
    var heading: String? = null
    var headingLevel: String? = null
    // Starts with every bit set, and each known key clears its own bit, so a bit still set marks a
    // parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          heading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          headingLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys and their values are consumed so the loop can move on to the next pair.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both keys were present: -1 with bits 0 and 1 cleared gives
    // 0xfffffffc, so no defaults are needed.
    return if (mask0 == 0xfffffffc.toInt()) {
      MasonryLinearFlowStepPropertiesResponse(
        heading = heading,
        headingLevel = headingLevel
      )
    } else {
      // The constructor is looked up once and then cached; concurrent first calls may each look it
      // up, which only repeats the work.
      val localConstructor = constructorRef ?:
          MasonryLinearFlowStepPropertiesResponse::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults; with only heading
      // present it is 0xfffffffe, so headingLevel becomes null.
      localConstructor.newInstance(
          heading,
          headingLevel,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryLinearFlowStepPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("headingLevel")
    nullableStringAdapter.toJson(writer, value_.headingLevel)
    writer.endObject()
  }
}
