/*
 * Moshi adapter that reads a JSON object into a Member and writes one back with all five string
 * fields. fromJson records in a bit mask which fields arrived, and uses it to choose between the
 * direct constructor and Kotlin's defaults-filling constructor, which is looked up reflectively
 * and cached.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberJsonAdapter(moshi: Moshi) : JsonAdapter<Member>() {
  /**
   * The order of these names fixes the indices matched in fromJson: 0 is firstName through 4 is
   * dateOfBirth.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("firstName", "lastName", "suffix", "gender", "dateOfBirth")

  /**
   * One String adapter serves all five fields; each field branch in fromJson rejects a null
   * result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; threads that race
   * only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Member>? = null

  override fun fromJson(reader: JsonReader): Member {
    var firstName0: String? = null
    var lastName0: String? = null
    var suffix0: String? = null
    var gender0: String? = null
    var dateOfBirth0: String? = null
    // All bits start set, and reading a field clears its bit (bit 0 is firstName up to bit 4
    // dateOfBirth), so the low bits still set mark fields absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          firstName0 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("firstName", "firstName", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          lastName0 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lastName", "lastName", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          suffix0 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("suffix", "suffix", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          gender0 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("gender", "gender", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          dateOfBirth0 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means the five low bits are all cleared, so every field was present, the casts
    // cannot fail and no defaults are needed.
    if (mask0 == 0xffffffe0.toInt()) {
      return Member(
          firstName = firstName0 as String,
          lastName = lastName0 as String,
          suffix = suffix0 as String,
          gender = gender0 as String,
          dateOfBirth = dateOfBirth0 as String
      )
    } else {
      // Kotlin's synthetic constructor puts the declared default in place of each field whose mask
      // bit is set. Example: with only firstName and gender present the mask is 0xfffffff6, so
      // lastName, suffix and dateOfBirth become empty strings despite the null arguments.
      val localConstructor = constructorRef
          ?: Member::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(firstName0, lastName0, suffix0, gender0, dateOfBirth0,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Member?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, in a fixed order, even when it still holds its empty default.
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("suffix")
    stringAdapter.toJson(writer, value_.suffix)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(Member)")
  }
}
