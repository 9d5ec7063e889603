/*
 * Converts COBEligibility to and from JSON with Moshi's streaming API. fromJson reads the optional
 * eligibleGroups list through a list adapter and records in an integer mask whether the key was
 * present. It then chooses between the plain constructor and the reflective default-arguments
 * constructor, caching the latter in a volatile field. toJson always writes the eligibleGroups
 * name, whatever its value.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for the type [COBEligibility].
 */
public class COBEligibilityJsonAdapter(moshi: Moshi) : JsonAdapter<COBEligibility>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eligibleGroups")

  private val listOfStringAdapter: JsonAdapter<List<String?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "eligibleGroups")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; racing first lookups
   * just repeat the work.
   */
  @Volatile
  private var constructorRef: Constructor<COBEligibility>? = null

  override fun fromJson(reader: JsonReader): COBEligibility {
    var eligibleGroups: List<String?>? = null
    // Bit 0 (value 1) stands for eligibleGroups; clearing it to 0xfffffffe marks the key as seen,
    // even if its JSON value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eligibleGroups = listOfStringAdapter.fromJson(reader)
          // Clear the bit of the defaulted parameter "eligibleGroups".
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} leaves mask0 at -1, so the synthetic constructor gets mask -1 and fills
    // eligibleGroups with its default.
    if (mask0 == 0xfffffffe.toInt()) {
      return COBEligibility(
          eligibleGroups = eligibleGroups)
    } else {
      // Defaults are needed: use the synthetic default-arguments constructor, cached after the
      // first lookup.
      val localConstructor: Constructor<COBEligibility> = this.constructorRef ?:
          COBEligibility::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          eligibleGroups,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: COBEligibility?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligibleGroups")
    listOfStringAdapter.toJson(writer, value_.eligibleGroups)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("COBEligibility").append(')') }
}
