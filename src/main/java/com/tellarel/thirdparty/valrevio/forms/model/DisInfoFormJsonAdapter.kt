/*
 * Converts a DisInfoForm to and from JSON, where any field may be absent or null. fromJson clears
 * one bit in mask0 for each field it sees. When all five appear, it calls the normal constructor.
 * Otherwise it calls Kotlin's default-argument constructor, which is looked up once by reflection
 * and cached, so omitted fields take their declared defaults. toJson writes all five keys in a
 * fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisInfoFormJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisInfoForm>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of(
      "disAddress",
      "disLicenseNumber",
      "disMemberName",
      "disPhoneNumber",
      "isDispenserSameInfo"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "disAddress")

  /**
   * Looked up for the boxed Boolean type, matching the nullable property and the constructor
   * signature below.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDispenserSameInfo")

  /**
   * Filled on first use; Volatile makes the stored reference visible to other threads, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DisInfoForm>? = null

  override fun fromJson(reader: JsonReader): DisInfoForm {
    reader.beginObject()
    var disAddress: String? = null
    var disLicenseNumber: String? = null
    var disMemberName: String? = null
    var disPhoneNumber: String? = null
    var isDispenserSameInfo: Boolean? = null
    // Starts with every bit set; bit n is cleared when field n of nameOptions is read, even if its
    // value is JSON null, so an explicit null replaces the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        0 -> {
          disAddress = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          disLicenseNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          disMemberName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          disPhoneNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isDispenserSameInfo = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all cleared, so every field was present. For example, JSON
    // with only disAddress and isDispenserSameInfo leaves mask0 at 0xffffffee, and the other
    // branch runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      DisInfoForm(
          disAddress = disAddress,
          disLicenseNumber = disLicenseNumber,
          disMemberName = disMemberName,
          disPhoneNumber = disPhoneNumber,
          isDispenserSameInfo = isDispenserSameInfo
      )
    } else {
      val localConstructor = this.constructorRef ?:
          DisInfoForm::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in the mask makes that parameter take its default, so in that example the
      // license number, member name and phone number become empty strings.
      localConstructor.newInstance(
          disAddress,
          disLicenseNumber,
          disMemberName,
          disPhoneNumber,
          isDispenserSameInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DisInfoForm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disAddress")
    stringAdapter.toJson(writer, value_.disAddress)
    writer.name("disLicenseNumber")
    stringAdapter.toJson(writer, value_.disLicenseNumber)
    writer.name("disMemberName")
    stringAdapter.toJson(writer, value_.disMemberName)
    writer.name("disPhoneNumber")
    stringAdapter.toJson(writer, value_.disPhoneNumber)
    writer.name("isDispenserSameInfo")
    booleanAdapter.toJson(writer, value_.isDispenserSameInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(DisInfoForm)") }
}
