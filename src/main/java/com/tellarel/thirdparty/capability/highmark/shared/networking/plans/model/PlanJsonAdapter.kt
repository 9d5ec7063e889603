/*
 * Converts between JSON objects and Plan values with Moshi, reading and writing thirteen named
 * properties. fromJson matches each key to its position in a fixed options table, hands the value
 * to one of three child adapters taken from Moshi at construction, and keeps the results in local
 * variables. After the object closes, it either calls Plan's constructor directly or, when the
 * integrated key never appeared, calls Plan's synthetic defaults constructor by reflection so
 * Kotlin applies the declared default. toJson writes all thirteen properties in a fixed order
 * through the same child adapters.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Plan>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * depend on this exact order; reordering or inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("planName", "groupNumber",
      "clientName", "clientNumber", "planYear", "planType", "productNumber", "benefitProvider",
      "marketCategory", "hcrProduct", "mediGapIndicator", "medicareAdvIndicator", "integrated")

  /**
   * The last argument is only a field name for messages; this one adapter serves all ten required
   * string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "planName")

  /**
   * Serves marketCategory and hcrProduct, the two strings whose JSON null is stored as null
   * instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "marketCategory")

  private val listOfIntegratedAdapter: JsonAdapter<List<Integrated>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Integrated::class.java),
      emptySet(), "integrated")

  /**
   * Holds the synthetic defaults constructor after its first reflective lookup; volatile so a
   * stored reference is visible to other threads, though concurrent first calls may each do the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Plan>? = null

  override fun fromJson(reader: JsonReader): Plan {
    // All properties start as null, so after the loop a null required property means its key was
    // absent.
    var planName: String? = null
    var groupNumber: String? = null
    var clientName: String? = null
    var clientNumber: String? = null
    var planYear: String? = null
    var planType: String? = null
    var productNumber: String? = null
    var benefitProvider: String? = null
    var marketCategory: String? = null
    var hcrProduct: String? = null
    var mediGapIndicator: String? = null
    var medicareAdvIndicator: String? = null
    var integrated: List<Integrated>? = null
    reader.beginObject()
    // Holds one bit per constructor parameter, with all bits set at the start (-1); bit 12,
    // matching integrated as the thirteenth parameter, is cleared only when that key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values of any shape are skipped, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        // A present key with JSON null fails at once; a repeated key overwrites the earlier value.
        0 -> planName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planName",
            "planName", reader)
        1 -> groupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupNumber",
            "groupNumber", reader)
        2 -> clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName",
            "clientName", reader)
        3 -> clientNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientNumber",
            "clientNumber", reader)
        4 -> planYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planYear",
            "planYear", reader)
        5 -> planType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planType",
            "planType", reader)
        6 -> productNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productNumber",
            "productNumber", reader)
        7 -> benefitProvider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefitProvider",
            "benefitProvider", reader)
        // These two touch no mask bit, so an absent key and an explicit null end the same way.
        8 -> marketCategory = nullableStringAdapter.fromJson(reader)
        9 -> hcrProduct = nullableStringAdapter.fromJson(reader)
        10 -> mediGapIndicator = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediGapIndicator",
            "mediGapIndicator", reader)
        11 -> medicareAdvIndicator = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("medicareAdvIndicator", "medicareAdvIndicator", reader)
        12 -> {
          integrated = listOfIntegratedAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed on
          // instead of the default.
          mask0 = mask0 and 0xffffefff.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with integrated present, mask0 is 0xffffefff and this direct path runs; without it,
    // mask0 stays -1 and control falls through to reflection. Either path throws missingProperty
    // for an absent required key.
    if (mask0 == 0xffffefff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Plan(
          planName = planName ?: throw Util.missingProperty("planName", "planName", reader),
          groupNumber = groupNumber ?: throw Util.missingProperty("groupNumber", "groupNumber",
              reader),
          clientName = clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
          clientNumber = clientNumber ?: throw Util.missingProperty("clientNumber", "clientNumber",
              reader),
          planYear = planYear ?: throw Util.missingProperty("planYear", "planYear", reader),
          planType = planType ?: throw Util.missingProperty("planType", "planType", reader),
          productNumber = productNumber ?: throw Util.missingProperty("productNumber",
              "productNumber", reader),
          benefitProvider = benefitProvider ?: throw Util.missingProperty("benefitProvider",
              "benefitProvider", reader),
          mediGapIndicator = mediGapIndicator ?: throw Util.missingProperty("mediGapIndicator",
              "mediGapIndicator", reader),
          medicareAdvIndicator = medicareAdvIndicator ?: throw Util.missingProperty("medicareAdvIndicator",
              "medicareAdvIndicator", reader),
          marketCategory = marketCategory,
          hcrProduct = hcrProduct,
          integrated = integrated
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructorRef = this.constructorRef
    // The lookup uses the thirteen parameter types followed by an Int mask and the marker class,
    // which together identify Kotlin's synthetic defaults constructor; this list must stay in step
    // with Plan's primary constructor.
    val constructor: Constructor<Plan> = if (localConstructorRef == null) {
      val cachedValue = Plan::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      cachedValue
    } else {
      localConstructorRef
    }
    // Arguments follow Plan's declared order, with marketCategory and hcrProduct before the two
    // indicator strings; mask0 of -1 keeps bit 12 set so integrated gets its default, and the
    // trailing null fills the marker slot.
    return constructor.newInstance(
        planName ?: throw Util.missingProperty("planName", "planName", reader),
        groupNumber ?: throw Util.missingProperty("groupNumber", "groupNumber", reader),
        clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
        clientNumber ?: throw Util.missingProperty("clientNumber", "clientNumber", reader),
        planYear ?: throw Util.missingProperty("planYear", "planYear", reader),
        planType ?: throw Util.missingProperty("planType", "planType", reader),
        productNumber ?: throw Util.missingProperty("productNumber", "productNumber", reader),
        benefitProvider ?: throw Util.missingProperty("benefitProvider", "benefitProvider", reader),
        marketCategory,
        hcrProduct,
        mediGapIndicator ?: throw Util.missingProperty("mediGapIndicator", "mediGapIndicator",
            reader),
        medicareAdvIndicator ?: throw Util.missingProperty("medicareAdvIndicator",
            "medicareAdvIndicator", reader),
        integrated,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Plan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Properties are written in a fixed order whatever order they were read in; null values still
    // go to their adapters, and the writer's serializeNulls setting decides whether a null
    // name-value pair appears.
    writer.name("planName")
    stringAdapter.toJson(writer, value_.planName)
    writer.name("groupNumber")
    stringAdapter.toJson(writer, value_.groupNumber)
    writer.name("clientName")
    stringAdapter.toJson(writer, value_.clientName)
    writer.name("clientNumber")
    stringAdapter.toJson(writer, value_.clientNumber)
    writer.name("planYear")
    stringAdapter.toJson(writer, value_.planYear)
    writer.name("planType")
    stringAdapter.toJson(writer, value_.planType)
    writer.name("productNumber")
    stringAdapter.toJson(writer, value_.productNumber)
    writer.name("benefitProvider")
    stringAdapter.toJson(writer, value_.benefitProvider)
    writer.name("marketCategory")
    nullableStringAdapter.toJson(writer, value_.marketCategory)
    writer.name("hcrProduct")
    nullableStringAdapter.toJson(writer, value_.hcrProduct)
    writer.name("mediGapIndicator")
    stringAdapter.toJson(writer, value_.mediGapIndicator)
    writer.name("medicareAdvIndicator")
    stringAdapter.toJson(writer, value_.medicareAdvIndicator)
    writer.name("integrated")
    listOfIntegratedAdapter.toJson(writer, value_.integrated)
    writer.endObject()
  }

  /**
   * Capacity 26 is the exact result length: 21 characters for GeneratedJsonAdapter(, 4 for Plan
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Plan").append(')')
    }
}
