/*
 * Reads and writes ExaminerInfoForm objects, where each of the four keys is optional and may be
 * null. fromJson records which keys appeared in a bit mask. If all four did, it calls the plain
 * constructor; otherwise it uses a cached reflective constructor that applies the class defaults
 * to the rest. toJson emits the four keys in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExaminerInfoFormJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExaminerInfoForm>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "exAddress",
      "exLicenseNumber",
      "exMemberName",
      "exPhoneNumber",
  )

  /**
   * One nullable String adapter serves all four fields, so a JSON null is accepted rather than
   * rejected.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "exAddress")

  /**
   * Caches the reflective lookup; Volatile lets other threads see it once it is set.
   */
  @Volatile
  private var constructorRef: Constructor<ExaminerInfoForm>? = null

  override fun fromJson(reader: JsonReader): ExaminerInfoForm {
    var exAddress: String? = ""
    var exLicenseNumber: String? = ""
    var exMemberName: String? = ""
    var exPhoneNumber: String? = ""
    // All bits start set, and reading a key clears its bit: exAddress is bit 0 through
    // exPhoneNumber at bit 3. A low bit that is still set marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so null replaces the empty-string default.
          exAddress = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          exLicenseNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          exMemberName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          exPhoneNumber = stringAdapter.fromJson(reader)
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
    // Only the low four bits ever change, so 0xfffffff0 means all four keys appeared.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ExaminerInfoForm(
          exAddress = exAddress,
          exLicenseNumber = exLicenseNumber,
          exMemberName = exMemberName,
          exPhoneNumber = exPhoneNumber
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ExaminerInfoForm> = this.constructorRef ?:
          ExaminerInfoForm::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell this constructor which arguments to replace with defaults. For
      // example, with only exAddress and exPhoneNumber read, the mask is 0xfffffff6, so
      // exLicenseNumber and exMemberName become empty strings. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          exAddress,
          exLicenseNumber,
          exMemberName,
          exPhoneNumber,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, form: ExaminerInfoForm?) {
    if (form == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exAddress")
    stringAdapter.toJson(writer, form.exAddress)
    writer.name("exLicenseNumber")
    stringAdapter.toJson(writer, form.exLicenseNumber)
    writer.name("exMemberName")
    stringAdapter.toJson(writer, form.exMemberName)
    writer.name("exPhoneNumber")
    stringAdapter.toJson(writer, form.exPhoneNumber)
    writer.endObject()
  }

  /**
   * 38 is the exact length of GeneratedJsonAdapter(ExaminerInfoForm): 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ExaminerInfoForm").append(')')
    }
}
