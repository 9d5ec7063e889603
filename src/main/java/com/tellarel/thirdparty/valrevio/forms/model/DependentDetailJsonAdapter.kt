/*
 * Reads and writes a DependentDetail, whose three string fields are nullable and have defaults.
 * fromJson clears a bit in a mask for each key it reads. If all three keys appeared, it calls the
 * plain constructor. Otherwise it passes the mask to Kotlin's default-arguments constructor, found
 * by reflection and cached, so absent keys take the class defaults while an explicit JSON null
 * stays null. toJson always writes all three keys in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DependentDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DependentDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("patientDob", "patientName",
      "patientRelationship")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "patientDob")

  /**
   * Caches the reflected constructor; concurrent first calls may each look it up and store it, and
   * later calls reuse the stored one.
   */
  @Volatile
  private var constructorRef: Constructor<DependentDetail>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DependentDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): DependentDetail {
    var patientDob: String? = null
    var patientName: String? = null
    var patientRelationship: String? = null
    // All bits start set; a set bit tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          patientDob = stringAdapter.fromJson(reader)
          // Bit 0 (value 1) tracks patientDob, bit 1 (2) patientName, bit 2 (4)
          // patientRelationship.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          patientName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          patientRelationship = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was seen. Reading only
    // patientName leaves 0xfffffffa, so the defaults path gives patientDob and patientRelationship
    // "".
    if (mask0 == 0xfffffff8.toInt()) {
      return DependentDetail(
          patientDob = patientDob,
          patientName = patientName,
          patientRelationship = patientRelationship
      )
    }
    // The parameter types (three Strings, the Int mask, then the marker) must match the Kotlin
    // defaults constructor exactly.
    val localConstructor: Constructor<DependentDetail> = this.constructorRef ?:
        DependentDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        patientDob,
        patientName,
        patientRelationship,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DependentDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("patientDob")
    stringAdapter.toJson(writer, value.patientDob)
    writer.name("patientName")
    stringAdapter.toJson(writer, value.patientName)
    writer.name("patientRelationship")
    stringAdapter.toJson(writer, value.patientRelationship)
    writer.endObject()
  }
}
