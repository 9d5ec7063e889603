/*
 * Reads and writes PlansResponse JSON with Moshi, handing the plans array to the List<Plan>
 * adapter obtained from Moshi. fromJson tracks with a bitmask whether plans appeared. If so, it
 * calls the constructor directly; otherwise it uses a cached reflective constructor that receives
 * the mask so the declared default applies. toJson always writes the plans name, even when the
 * list is null.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlansResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlansResponse>() {
  private val plansAdapter: JsonAdapter<List<Plan>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, Plan::class.java),
    emptySet(),
    "plans",
  )

  /**
   * With a single option, selectName can only return 0 or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plans")

  @Volatile
  private var constructorRef: Constructor<PlansResponse>? = null

  override fun fromJson(reader: JsonReader): PlansResponse {
    var plans: List<Plan>? = null
    // Bit 0 matches plans, the only parameter: -1 becomes -2 (0xfffffffe) once plans is read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted and still counts as present.
          plans = plansAdapter.fromJson(reader)
          // Clear bit 0: "plans" was present in the JSON
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // mask0 can only be -1 or -2 here, so the reflective path below runs only when plans never
    // appeared.
    if (mask0 == 0xfffffffe.toInt()) {
      return PlansResponse(plans = plans)
    }

    // "plans" was absent: use the synthetic constructor so the default value applies
    val localConstructor: Constructor<PlansResponse> = this.constructorRef
      ?: PlansResponse::class.java.getDeclaredConstructor(
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
    // mask0 is always -1 on this path, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(plans, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: PlansResponse?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("plans")
    plansAdapter.toJson(writer, value.plans)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PlansResponse)"
}
