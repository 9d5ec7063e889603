/*
 * Converts Plan to and from a JSON object for Moshi. fromJson reads keys in any order into local
 * variables, using adapters built once in the constructor. When the integrated key appeared, it
 * builds the Plan directly. When that key did not appear, it uses Kotlin's synthetic
 * default-argument constructor, which it finds by reflection and caches. A required string
 * property that is absent or null makes reading throw, and toJson writes all eleven properties
 * back under the same names.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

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
   * selectName returns the position of the matched key in this list, so this order must match the
   * branch numbers in fromJson; for example, "planType" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("planName", "groupNumber",
      "clientName", "clientNumber", "planYear", "planType", "productNumber", "benefitProvider",
      "marketCategory", "hcrProduct", "integrated")

  /**
   * Shared by all eight required string properties; fromJson treats a null result from it as an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "planName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "marketCategory")

  private val nullableIntegratedListAdapter: JsonAdapter<List<Integrated>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Integrated::class.java), emptySet(),
      "integrated")

  @Volatile
  private var constructorRef: Constructor<Plan>? = null

  /**
   * The capacity 26 is the exact length of "GeneratedJsonAdapter(Plan)": 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Plan").append(')')
  }

  override fun fromJson(reader: JsonReader): Plan {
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
    var integrated: List<Integrated>? = null
    // A set bit i means parameter i takes its default. Only bit 10 (value 1024, the position of
    // integrated) is ever cleared, because integrated is the only parameter with a default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected; a later value overwrites an earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are ignored: the name and its whole value, nested or not, are consumed so
          // that the next hasNext sees the following key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required property fails here at once, before any later keys are
          // read.
          planName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planName", "planName", reader)
        }
        1 -> {
          groupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupNumber", "groupNumber", reader)
        }
        2 -> {
          clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName", "clientName", reader)
        }
        3 -> {
          clientNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientNumber", "clientNumber", reader)
        }
        4 -> {
          planYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planYear", "planYear", reader)
        }
        5 -> {
          planType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planType", "planType", reader)
        }
        6 -> {
          productNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productNumber", "productNumber", reader)
        }
        7 -> {
          benefitProvider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefitProvider", "benefitProvider", reader)
        }
        8 -> {
          // This property has no default, so an absent key and a JSON null both end as null, and
          // neither touches the mask.
          marketCategory = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          hcrProduct = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          integrated = nullableIntegratedListAdapter.fromJson(reader)
          // Clearing bit 10 records that integrated was supplied, even as JSON null: -1 and
          // 0xfffffbff gives 0xfffffbff.
          mask = mask and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when integrated appeared; both branches below still check the required properties
    // for absence.
    if (mask == 0xfffffbff.toInt()) {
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
          marketCategory = marketCategory,
          hcrProduct = hcrProduct,
          integrated = integrated
      )
    }
    // Reflectively invoke the synthetic defaults constructor (may use DefaultConstructorMarker)
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Plan> = this.constructorRef ?:
        Plan::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stores the found constructor for later reads; concurrent first calls may each look
              // it up, and the last write is kept.
              this.constructorRef = it
            }
    // Arguments follow Plan's declaration order, then the mask with bit 10 still set so that
    // integrated takes its default, then a null marker; a missing required property throws before
    // the call.
    return localConstructor.newInstance(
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
        integrated,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Plan?) {
    // A null Plan is rejected rather than written as JSON null; callers that need nulls must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, nullable ones included, each through the same adapter
    // that fromJson uses for it.
    writer.beginObject()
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
    writer.name("integrated")
    nullableIntegratedListAdapter.toJson(writer, value_.integrated)
    writer.endObject()
  }
}
