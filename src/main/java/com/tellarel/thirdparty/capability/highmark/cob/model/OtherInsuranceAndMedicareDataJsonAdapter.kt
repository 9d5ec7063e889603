/*
 * Converts OtherInsuranceAndMedicareData to and from a JSON object with four keys, using Moshi
 * adapters for the two strings and the two lists. fromJson matches each key by its index in
 * options, rejects an explicit JSON null, and clears one mask bit for each property it reads;
 * toJson always writes all four keys in a fixed order. If every key was present, fromJson calls
 * the primary constructor. Otherwise it uses a reflective constructor cached in constructorRef,
 * which takes the mask so that the bits still set fall back to the class's default values.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtherInsuranceAndMedicareDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OtherInsuranceAndMedicareData>() {
  /**
   * The key order here fixes the indices that selectName returns and that the when branches in
   * fromJson test, so reordering the keys means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("otherInsuranceSource",
      "groupNumber", "additionalInsurance", "medicare")

  /**
   * One String adapter serves both otherInsuranceSource and groupNumber; the last argument only
   * names the property in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java,
      emptySet(), "otherInsuranceSource")

  private val additionalInsuranceAdapter: JsonAdapter<List<AdditionalInsurance>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalInsurance::class.java),
      emptySet(), "additionalInsurance")

  private val medicareAdapter: JsonAdapter<List<Medicare>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Medicare::class.java),
      emptySet(), "medicare")

  @Volatile
  private var constructorRef: Constructor<OtherInsuranceAndMedicareData>? = null

  override fun fromJson(reader: JsonReader): OtherInsuranceAndMedicareData {
    var otherInsuranceSource: String? = null
    var groupNumber: String? = null
    var additionalInsurance: List<AdditionalInsurance>? = null
    var medicare: List<Medicare>? = null
    // Starts with all bits set, and bits 0 to 3 stand for the four keys in options order; a key
    // read twice clears the same bit again and its later value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, including nested objects or arrays, so the
          // next loop pass starts at a name.
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws here instead of leaving the field null, so a null after the
          // loop can only mean the key was absent.
          otherInsuranceSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherInsuranceSource", "otherInsuranceSource", reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          groupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupNumber",
              "groupNumber", reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          additionalInsurance = additionalInsuranceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalInsurance", "additionalInsurance", reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          medicare = medicareAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medicare",
              "medicare", reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
      }
    }
    reader.endObject()
     @Suppress("UNCHECKED_CAST")
    if (mask0 == 0xfffffff0.toInt()) {
      return OtherInsuranceAndMedicareData(
        otherInsuranceSource as String, 
        groupNumber as String, 
        additionalInsurance as MutableList<AdditionalInsurance>, 
        medicare as MutableList<Medicare>
      )
    } else {
      // Looks up Kotlin's synthetic default-argument constructor: the four properties, then an int
      // mask and a marker parameter.
      val localConstructor: Constructor<OtherInsuranceAndMedicareData> = this.constructorRef ?:
          OtherInsuranceAndMedicareData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties are passed as null and replaced by their defaults because their mask
      // bits are set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          otherInsuranceSource,
          groupNumber,
          additionalInsurance,
          medicare,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: OtherInsuranceAndMedicareData?) {
    // A null value throws instead of being written as JSON null; wrapping with nullSafe() handles
    // nullable values.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otherInsuranceSource")
    stringAdapter.toJson(writer, `value`.otherInsuranceSource)
    writer.name("groupNumber")
    stringAdapter.toJson(writer, `value`.groupNumber)
    writer.name("additionalInsurance")
    additionalInsuranceAdapter.toJson(writer, `value`.additionalInsurance)
    writer.name("medicare")
    medicareAdapter.toJson(writer, `value`.medicare)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("OtherInsuranceAndMedicareData").append(')')
  }
}
