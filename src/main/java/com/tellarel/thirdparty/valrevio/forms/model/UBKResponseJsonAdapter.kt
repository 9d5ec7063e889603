/*
 * Reads and writes UBKResponse as a JSON object with two optional, nullable fields through Moshi.
 * fromJson records in a bit mask which keys it saw, clearing bit 0 for eligibility and bit 1 for
 * qualifiers. The mask decides whether it calls the plain constructor or a reflective constructor
 * that fills in defaults for absent fields. That reflective constructor is looked up once and
 * cached in a volatile field. toJson writes both keys every time.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UBKResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UBKResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eligibility", "qualifiers")

  private val eligibilityAdapter: JsonAdapter<Eligibility?> =
      moshi.adapter(Eligibility::class.java, emptySet(), "eligibility")

  private val qualifiersAdapter: JsonAdapter<Qualifiers?> =
      moshi.adapter(Qualifiers::class.java, emptySet(), "qualifiers")

  @Volatile
  private var constructorRef: Constructor<UBKResponse>? = null

  override fun fromJson(reader: JsonReader): UBKResponse {
    // Every bit starts set, and a cleared bit means the key appeared in the JSON, even with a null
    // value.
    var mask0 = -1
    var eligibility: Eligibility? = null
    var qualifiers: Qualifiers? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eligibility = eligibilityAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          qualifiers = qualifiersAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties present: call the primary constructor, else let the synthetic one apply defaults
    return if (mask0 == 0xfffffffc.toInt()) {
      UBKResponse(
          eligibility = eligibility,
          qualifiers = qualifiers
      )
    } else {
      // The lookup runs only when nothing is cached yet, and later reads reuse the stored
      // constructor.
      val localConstructor: Constructor<UBKResponse> = this.constructorRef ?:
          UBKResponse::class.java.getDeclaredConstructor(Eligibility::class.java, Qualifiers::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // For example, if only eligibility is present, mask0 ends as -2, so bit 1 stays set and the
      // constructor applies the default for qualifiers.
      localConstructor.newInstance(
          eligibility,
          qualifiers,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UBKResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligibility")
    eligibilityAdapter.toJson(writer, value_.eligibility)
    writer.name("qualifiers")
    qualifiersAdapter.toJson(writer, value_.qualifiers)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("UBKResponse")
        append(')')
      }
}
