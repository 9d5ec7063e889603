/*
 * Converts JSON objects to and from MedicationRequestModel with Moshi, using one String adapter
 * for all fourteen fields. fromJson matches each key to its position in options, stores the string
 * in a local and clears that position's bit in a mask. If every bit is cleared it calls the
 * constructor directly; otherwise it passes the mask to a constructor found by reflection and
 * cached in constructorRef. toJson writes the fourteen fields in the same fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MedicationRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedicationRequestModel>() {
  /**
   * Position in this list is both the index selectName returns and the bit cleared in mask0, so
   * reordering or inserting a name means changing the when branches and hex masks to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("memberName", "memberId",
      "memberDob", "memberPhoneNo", "prescriberName", "prescriberFaxNo", "prescriberPhoneNo",
      "addr1", "addr2", "city", "state", "zipCode", "medicationName", "reasonForMedication")

  /**
   * All fourteen properties are String, so one adapter is looked up once and reused for every
   * field in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memberName")

  @Volatile
  private var constructorRef: Constructor<MedicationRequestModel>? = null

  /**
   * Capacity 44 is exactly the result's length: 21 prefix characters, 22 for the class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MedicationRequestModel").append(')')
  }

  /**
   * Any known key holding JSON null throws through Util.unexpectedNull, so no partly filled model
   * is returned; a key repeated in the input keeps its last value.
   */
  override fun fromJson(reader: JsonReader): MedicationRequestModel {
    var memberName: String? = null
    var memberId: String? = null
    var memberDob: String? = null
    var memberPhoneNo: String? = null
    var prescriberName: String? = null
    var prescriberFaxNo: String? = null
    var prescriberPhoneNo: String? = null
    var addr1: String? = null
    var addr2: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var medicationName: String? = null
    var reasonForMedication: String? = null
    // Starts with all bits set; each field read clears its own bit, memberName bit 0 through
    // reasonForMedication bit 13, so a set bit among the low fourteen marks a key never seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            memberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberName",
                "memberName", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
                "memberId", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            memberDob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberDob",
                "memberDob", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            memberPhoneNo = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("memberPhoneNo", "memberPhoneNo", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            prescriberName = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("prescriberName", "prescriberName", reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            prescriberFaxNo = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("prescriberFaxNo", "prescriberFaxNo", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            prescriberPhoneNo = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("prescriberPhoneNo", "prescriberPhoneNo", reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            addr1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addr1", "addr1",
                reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            addr2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addr2", "addr2",
                reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
                reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
                "zipCode", reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            medicationName = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("medicationName", "medicationName", reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            reasonForMedication = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("reasonForMedication", "reasonForMedication", reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has only the low fourteen bits clear, so every field was read; input lacking only
    // addr2 leaves bit 8 set, mask0 is 0xffffc100 and the reflective path runs instead. The !!
    // operators hold because every read that clears a bit already rejected null.
    if (mask0 == 0xffffc000.toInt()) {
      // All parameters with reflection default values are present.
      return MedicationRequestModel(
        memberName = memberName!!,
        memberId = memberId!!,
        memberDob = memberDob!!,
        memberPhoneNo = memberPhoneNo!!,
        prescriberName = prescriberName!!,
        prescriberFaxNo = prescriberFaxNo!!,
        prescriberPhoneNo = prescriberPhoneNo!!,
        addr1 = addr1!!,
        addr2 = addr2!!,
        city = city!!,
        state = state!!,
        zipCode = zipCode!!,
        medicationName = medicationName!!,
        reasonForMedication = reasonForMedication!!,
      )
    }
    // Looks up the constructor taking fourteen strings, an Int mask and a
    // DefaultConstructorMarker, the shape Kotlin uses to apply defaults for arguments whose mask
    // bit is set; getDeclaredConstructor throws if the model has none.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MedicationRequestModel> = this.constructorRef ?: MedicationRequestModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments must follow the model's parameter order; absent fields go in as null, and the mask
    // tells the constructor which ones to replace.
    return localConstructor.newInstance(
      memberName,
      memberId,
      memberDob,
      memberPhoneNo,
      prescriberName,
      prescriberFaxNo,
      prescriberPhoneNo,
      addr1,
      addr2,
      city,
      state,
      zipCode,
      medicationName,
      reasonForMedication,
      mask0,
      /* DefaultConstructorMarker */ null,
    )
  }

  /**
   * A null model is refused rather than written as JSON null, so callers needing that must wrap
   * the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MedicationRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberName")
    stringAdapter.toJson(writer, value_.memberName)
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("memberDob")
    stringAdapter.toJson(writer, value_.memberDob)
    writer.name("memberPhoneNo")
    stringAdapter.toJson(writer, value_.memberPhoneNo)
    writer.name("prescriberName")
    stringAdapter.toJson(writer, value_.prescriberName)
    writer.name("prescriberFaxNo")
    stringAdapter.toJson(writer, value_.prescriberFaxNo)
    writer.name("prescriberPhoneNo")
    stringAdapter.toJson(writer, value_.prescriberPhoneNo)
    writer.name("addr1")
    stringAdapter.toJson(writer, value_.addr1)
    writer.name("addr2")
    stringAdapter.toJson(writer, value_.addr2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("medicationName")
    stringAdapter.toJson(writer, value_.medicationName)
    writer.name("reasonForMedication")
    stringAdapter.toJson(writer, value_.reasonForMedication)
    writer.endObject()
  }
}
