/*
 * Converts MemberDetails to and from JSON objects with Moshi, reading and writing the four string
 * keys dateOfBirth, eci, firstName and lastName through one shared String adapter. fromJson
 * records in a bitmask which keys appeared and picks a constructor from it. When all four were
 * seen it calls the plain constructor; otherwise it calls Kotlin's defaults constructor, which it
 * looks up by reflection once and then caches. toJson writes the keys in a fixed order and rejects
 * a null value.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberDetails>() {
  /**
   * The index of each name here is what selectName returns, so this order must stay in step with
   * the when branches and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateOfBirth", "eci", "firstName",
      "lastName")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "dateOfBirth")

  @Volatile
  private var constructorRef: Constructor<MemberDetails>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): MemberDetails {
    var dateOfBirth: String? = null
    var eci: String? = null
    var firstName: String? = null
    var lastName: String? = null
    // Starts with all bits set, and each key found clears its own bit (0 to 3), so a bit still set
    // marks a property whose Kotlin default should apply. A key given as JSON null still clears
    // its bit, so that property stays null instead of taking the empty-string default. A repeated
    // key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // dateOfBirth
          dateOfBirth = stringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }

        1 -> {
          // eci
          eci = stringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }

        2 -> {
          // firstName
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }

        3 -> {
          // lastName
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means bits 0 to 3 are all clear, so every key was present. For example, JSON with only
    // firstName leaves mask0 at -5, so this branch is skipped and the other three properties get
    // empty strings.
    if (mask0 == -16) {
      return MemberDetails(
          dateOfBirth = dateOfBirth,
          eci = eci,
          firstName = firstName,
          lastName = lastName
      )
    }
    // The defaults constructor takes the four values, the mask and a marker slot that is passed as
    // null. Threads that race here at most repeat the lookup.
    val localConstructor: Constructor<MemberDetails> = this.constructorRef ?: MemberDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        dateOfBirth, 
        eci, 
        firstName, 
        lastName, 
        mask0, 
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MemberDetails?) {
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

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MemberDetails").append(')') }
}
