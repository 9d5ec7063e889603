/*
 * Reads and writes PlansResponse JSON with Moshi, passing the single plans array to a List<Plan>
 * adapter from the given Moshi instance. fromJson skips all other keys; when plans is missing, it
 * builds the object through the reflective defaults constructor so the declared default applies.
 * toJson always writes the plans key.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlansResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlansResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plans")

  private val planListAdapter: JsonAdapter<List<Plan>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Plan::class.java), emptySet(),
      "plans")

  @Volatile
  private var constructorRef: Constructor<PlansResponse>? = null

  override fun fromJson(reader: JsonReader): PlansResponse {
    var plans: List<Plan>? = null
    reader.beginObject()
    // Bit 0 stands for plans; it stays set (-1) if the key is never read and is cleared to
    // 0xfffffffe when the key is read, even with a JSON null, which selects the direct
    // constructor.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          plans = planListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlansResponse(
          plans = plans
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructorRef = this.constructorRef
    // The lookup uses the List, Int mask and marker parameter types, and the result is cached in
    // constructorRef for later calls.
    val constructor: Constructor<PlansResponse> = if (localConstructorRef == null) {
      val cachedValue = PlansResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      cachedValue
    } else {
      localConstructorRef
    }
    // Here mask0 is -1, so bit 0 is set and the constructor uses the default for plans; null fills
    // the marker slot.
    return constructor.newInstance(plans, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PlansResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plans")
    planListAdapter.toJson(writer, value_.plans)
    writer.endObject()
  }

  /**
   * 35 is the exact length: 21 for GeneratedJsonAdapter(, 13 for PlansResponse and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PlansResponse").append(')')
    }
}
