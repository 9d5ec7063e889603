/*
 * Converts Plan objects to and from JSON with Moshi: fromJson reads eight required string fields
 * and an optional integrated list, and toJson writes all nine names back in a fixed order. While
 * reading, a bitmask records whether integrated appeared. If it did, Plan is built directly; if
 * not, a reflective constructor that takes the mask is looked up once, cached in a volatile field
 * and used, so Plan's declared default fills integrated. Unknown names are skipped, and a JSON
 * null in a string field or a missing required field throws the exception built by Moshi's Util,
 * naming the field.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlanJsonAdapter(moshi: Moshi) : JsonAdapter<Plan>() {
  /**
   * One adapter serves all eight string fields; the third argument only names the field in Moshi's
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "planName")
  /**
   * Built for List<Integrated> as a parameterized type so each element goes through the Integrated
   * adapter Moshi resolves.
   */
  private val integratedAdapter: JsonAdapter<List<Integrated>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, Integrated::class.java),
    emptySet(),
    "integrated",
  )

  /**
   * selectName returns the position of a name in this list, and the when branches 0 to 8 in
   * fromJson depend on that order, so adding or reordering names means changing those branches
   * too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "planName", "groupNumber", "clientName", "clientNumber",
    "planYear", "planType", "productNumber", "benefitProvider", "integrated",
  )

  /**
   * Filled on the first read without integrated and reused afterwards; volatile makes a lookup on
   * one thread visible to others, and two racing threads would only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Plan>? = null

  override fun fromJson(reader: JsonReader): Plan {
    var planName: String? = null
    var groupNumber: String? = null
    var clientName: String? = null
    var clientNumber: String? = null
    var planYear: String? = null
    var planType: String? = null
    var productNumber: String? = null
    var benefitProvider: String? = null
    var integrated: List<Integrated>? = null
    // Starts with all bits set, so every defaultable parameter counts as not supplied; bit 8
    // matches integrated, the ninth constructor parameter, so -1 (0xffffffff) becomes 0xfffffeff
    // once it is read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once rather than being deferred to the missing-field checks
        // below.
        0 -> planName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planName", "planName", reader)
        1 -> groupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupNumber", "groupNumber", reader)
        2 -> clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName", "clientName", reader)
        3 -> clientNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientNumber", "clientNumber", reader)
        4 -> planYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planYear", "planYear", reader)
        5 -> planType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planType", "planType", reader)
        6 -> productNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productNumber", "productNumber", reader)
        7 -> benefitProvider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefitProvider", "benefitProvider", reader)
        8 -> {
          // The result is not null-checked, so an explicit JSON null still clears the bit and
          // yields integrated = null instead of the default.
          integrated = integratedAdapter.fromJson(reader)
          // Clear bit 8: "integrated" was present in the JSON
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // selectName gives -1 for any name not in options; both the name and its whole value
          // must be consumed to keep the reader in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Only integrated has a bit, because the eight required strings have no defaults; their
    // absence is caught by missingProperty instead.
    if (mask0 == 0xfffffeff.toInt()) {
      return Plan(
        planName = planName ?: throw Util.missingProperty("planName", "planName", reader),
        groupNumber = groupNumber ?: throw Util.missingProperty("groupNumber", "groupNumber", reader),
        clientName = clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
        clientNumber = clientNumber ?: throw Util.missingProperty("clientNumber", "clientNumber", reader),
        planYear = planYear ?: throw Util.missingProperty("planYear", "planYear", reader),
        planType = planType ?: throw Util.missingProperty("planType", "planType", reader),
        productNumber = productNumber ?: throw Util.missingProperty("productNumber", "productNumber", reader),
        benefitProvider = benefitProvider ?: throw Util.missingProperty("benefitProvider", "benefitProvider", reader),
        integrated = integrated,
      )
    }

    // "integrated" was absent: use the synthetic constructor so the default value applies
    val localConstructor: Constructor<Plan> = this.constructorRef
      ?: Plan::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
    // Argument order must match the parameter types passed to getDeclaredConstructor; here mask0
    // is always -1, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
      planName ?: throw Util.missingProperty("planName", "planName", reader),
      groupNumber ?: throw Util.missingProperty("groupNumber", "groupNumber", reader),
      clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
      clientNumber ?: throw Util.missingProperty("clientNumber", "clientNumber", reader),
      planYear ?: throw Util.missingProperty("planYear", "planYear", reader),
      planType ?: throw Util.missingProperty("planType", "planType", reader),
      productNumber ?: throw Util.missingProperty("productNumber", "productNumber", reader),
      benefitProvider ?: throw Util.missingProperty("benefitProvider", "benefitProvider", reader),
      integrated,
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value: Plan?) {
    // Rejects null before anything is written, so the writer is never left with a half-open
    // object.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("planName")
    stringAdapter.toJson(writer, value.planName)
    writer.name("groupNumber")
    stringAdapter.toJson(writer, value.groupNumber)
    writer.name("clientName")
    stringAdapter.toJson(writer, value.clientName)
    writer.name("clientNumber")
    stringAdapter.toJson(writer, value.clientNumber)
    writer.name("planYear")
    stringAdapter.toJson(writer, value.planYear)
    writer.name("planType")
    stringAdapter.toJson(writer, value.planType)
    writer.name("productNumber")
    stringAdapter.toJson(writer, value.productNumber)
    writer.name("benefitProvider")
    stringAdapter.toJson(writer, value.benefitProvider)
    writer.name("integrated")
    // The name is written even when the list is null; how that null is emitted is left to
    // integratedAdapter.
    integratedAdapter.toJson(writer, value.integrated)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Plan)"
}
