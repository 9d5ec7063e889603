/*
 * Reads and writes MemberDetails JSON with Moshi for four nullable string fields. fromJson records
 * which keys appeared in a bitmask. When any key is missing it builds the model through the
 * reflective default-argument constructor, cached in constructorRef. toJson writes all four keys
 * in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MemberDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dateOfBirth", "eci", "firstName",
      "lastName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateOfBirth")

  @Volatile
  private var constructorRef: Constructor<MemberDetails>? = null

  /**
   * Capacity 35 matches the result: 21 prefix characters, 13 for the class name and the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MemberDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): MemberDetails {
    var dateOfBirth: String? = null
    var eci: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // JSON null is accepted and stored with the bit still cleared, so an explicit null
            // replaces the "" default, which only an absent key receives.
            dateOfBirth = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            eci = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            firstName = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            lastName = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low four bits clear means every key was present. For {"eci":"x"}, mask0 stays
    // 0xfffffffd, so bits 0, 2 and 3 reach the constructor, which gives dateOfBirth, firstName and
    // lastName their "" defaults while eci is "x".
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with reflection default values are present.
      return MemberDetails(
        dateOfBirth = dateOfBirth,
        eci = eci,
        firstName = firstName,
        lastName = lastName
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MemberDetails> = this.constructorRef ?: MemberDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      dateOfBirth,
      eci,
      firstName,
      lastName,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Refuses a null model with NullPointerException; the fields themselves, null included, are
   * passed to stringAdapter unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: MemberDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("eci")
    stringAdapter.toJson(writer, value_.eci)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }
}
