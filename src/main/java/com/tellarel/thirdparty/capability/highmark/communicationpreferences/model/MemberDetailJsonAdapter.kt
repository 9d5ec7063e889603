/*
 * Converts MemberDetail to and from a JSON object with nine keys, matched by their position in
 * options. fromJson collects each key into a nullable local, rejects JSON null for every key
 * except mobileNumber, and throws if a required key never appears. Whether mobileNumber was seen
 * is tracked in mask0, and that picks the constructor: the primary one when the key is present, or
 * else a reflective defaults constructor, cached in constructorRef, so that the declared default
 * applies. toJson writes all nine keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MemberDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberDetail>() {
  /**
   * selectName returns the index of the matching name in this list, so the key order must stay in
   * step with when-branches 0 to 8 in fromJson; names not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("umi", "firstName", "lastName",
      "birthDate", "groupNumber", "bpdId", "ecId", "textMsgOptFlag", "mobileNumber")

  /**
   * One non-null String adapter serves all seven required string keys, and the callers turn a JSON
   * null from it into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "umi")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "textMsgOptFlag")

  /**
   * This adapter is typed String? because mobileNumber may be JSON null, which is stored as is.
   */
  private val mobileNumberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mobileNumber")

  // Cached synthetic defaults constructor of MemberDetail
  @Volatile
  private var constructorRef: Constructor<MemberDetail>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MemberDetail").append(')') }

  public override fun fromJson(reader: JsonReader): MemberDetail {
    var umi: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var birthDate: String? = null
    var groupNumber: String? = null
    var bpdId: String? = null
    var ecId: String? = null
    var textMsgOptFlag: Boolean? = null
    var mobileNumber: String? = null
    // All bits set means that no optional key has been seen yet; only bit 8, which stands for the
    // ninth constructor parameter mobileNumber, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, its last value is kept, since each branch simply reassigns.
        0 -> umi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("umi", "umi",
            reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        3 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
            "birthDate", reader)
        4 -> groupNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("groupNumber", "groupNumber", reader)
        5 -> bpdId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bpdId", "bpdId",
            reader)
        6 -> ecId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ecId", "ecId",
            reader)
        7 -> textMsgOptFlag = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("textMsgOptFlag", "textMsgOptFlag", reader)
        8 -> {
          // An explicit JSON null still counts as present, so the parameter receives null rather
          // than its default.
          mobileNumber = mobileNumberAdapter.fromJson(reader)
          // Marks mobileNumber as present
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue drops the whole value, nested objects or arrays
          // included, so the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with "mobileNumber":null leaves mask0 at 0xfffffeff and takes this branch
    // with null, while a body without the key leaves mask0 at -1 and goes to the else branch.
    if (mask0 == 0xfffffeff.toInt()) {
        // Required values still missing after the loop fail here in parameter order, so if several
        // keys are absent the error names umi first.
        return MemberDetail(
          umi = umi ?: throw Util.missingProperty("umi", "umi", reader),
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
          groupNumber = groupNumber ?: throw Util.missingProperty("groupNumber", "groupNumber",
              reader),
          bpdId = bpdId ?: throw Util.missingProperty("bpdId", "bpdId", reader),
          ecId = ecId ?: throw Util.missingProperty("ecId", "ecId", reader),
          textMsgOptFlag = textMsgOptFlag ?: throw Util.missingProperty("textMsgOptFlag",
              "textMsgOptFlag", reader),
          mobileNumber = mobileNumber
        )
     } else{
       // mobileNumber absent: use the synthetic defaults constructor reflectively
       val localConstructor: Constructor<MemberDetail> = this.constructorRef ?:
           MemberDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java,
           String::class.java, String::class.java, String::class.java, String::class.java,
           String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
           Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
           // The reflective lookup is stored so that later calls skip it; the field is volatile so
           // other threads see the stored constructor.
           this.constructorRef = it }
       // The arguments follow the declared parameter order, then come mask0 with bit 8 set so that
       // mobileNumber takes its declared default, and then null for the marker parameter.
       return localConstructor.newInstance(
         umi ?: throw Util.missingProperty("umi", "umi", reader),
         firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
         lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
         birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
         groupNumber ?: throw Util.missingProperty("groupNumber", "groupNumber", reader),
         bpdId ?: throw Util.missingProperty("bpdId", "bpdId", reader),
         ecId ?: throw Util.missingProperty("ecId", "ecId", reader),
         textMsgOptFlag ?: throw Util.missingProperty("textMsgOptFlag", "textMsgOptFlag", reader),
         mobileNumber,
         mask0,
         null
       )
     }
  }

  /**
   * A null value is rejected rather than written, while a null mobileNumber is still passed to its
   * nullable adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: MemberDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("umi")
    stringAdapter.toJson(writer, value_.umi)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value_.birthDate)
    writer.name("groupNumber")
    stringAdapter.toJson(writer, value_.groupNumber)
    writer.name("bpdId")
    stringAdapter.toJson(writer, value_.bpdId)
    writer.name("ecId")
    stringAdapter.toJson(writer, value_.ecId)
    writer.name("textMsgOptFlag")
    booleanAdapter.toJson(writer, value_.textMsgOptFlag)
    writer.name("mobileNumber")
    mobileNumberAdapter.toJson(writer, value_.mobileNumber)
    writer.endObject()
  }
}
