/*
 * Converts DependentDetail to and from a JSON object with five string keys, all handled by one
 * shared nullable string adapter. fromJson walks the keys, stores each value, clears that key's
 * bit in a mask, and skips unknown keys along with their values. If every key appeared, it calls
 * the primary constructor. Otherwise it uses a cached reflective constructor that takes the mask
 * and puts the declared empty-string default in place of each key whose bit is still set. toJson
 * writes all five keys in declaration order.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DependentDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DependentDetail>() {
  /**
   * The position of each name here is the index selectName returns, and it decides which mask bit
   * that key clears.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "patientDob",
      "patientName",
      "patientRelationship",
      "address",
      "gender",
    )

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "patientDob",
    )

  @Volatile
  private var constructorRef: Constructor<DependentDetail>? = null

  override fun fromJson(reader: JsonReader): DependentDetail {
    reader.beginObject()
    var patientDob: String? = null
    var patientName: String? = null
    var patientRelationship: String? = null
    var address: String? = null
    var gender: String? = null
    // Each set bit marks a property that was absent and takes its default value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          patientDob = nullableStringAdapter.fromJson(reader)
          // A repeated key overwrites the earlier value, and its bit stays cleared.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          patientName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          patientRelationship = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          gender = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is binary ...11100000, meaning bits 0 to 4 are cleared and all five keys were seen. With
    // only patientName and gender present, the mask is -1 & ~2 & ~16 = -19, and the other three
    // fields take empty-string defaults.
    if (mask0 == -32) {
      return DependentDetail(
        patientDob = patientDob,
        patientName = patientName,
        patientRelationship = patientRelationship,
        address = address,
        gender = gender,
      )
    }
    // The parameter types must match the synthetic default-filling constructor: five Strings, then
    // the int mask, then the marker.
    val localConstructor: Constructor<DependentDetail> =
      this.constructorRef ?: DependentDetail::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
    // The trailing null fills the marker parameter; the mask tells the constructor which arguments
    // to replace with defaults.
    return localConstructor.newInstance(
      patientDob,
      patientName,
      patientRelationship,
      address,
      gender,
      mask0,
      null,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: DependentDetail?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("patientDob")
    nullableStringAdapter.toJson(writer, value.patientDob)
    writer.name("patientName")
    nullableStringAdapter.toJson(writer, value.patientName)
    writer.name("patientRelationship")
    nullableStringAdapter.toJson(writer, value.patientRelationship)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value.gender)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(37) {
      append("GeneratedJsonAdapter(DependentDetail)")
    }
}
