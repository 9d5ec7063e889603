/*
 * Converts UserPreferenceUpdateResponse to and from a JSON object with the two keys identifier and
 * purposes. Each value is handled by an adapter obtained from the given Moshi instance at
 * construction. Reading fails if either key is absent or null and skips any other key. Writing
 * always emits both keys in that fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserPreferenceUpdateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPreferenceUpdateResponse>() {
  /**
   * The index of each name here is what selectName returns, matching branches 0 and 1 in fromJson,
   * so reordering these names would swap which adapter reads which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "purposes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "identifier")

  private val purposesAdapter: JsonAdapter<List<UpdateStatus>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UpdateStatus::class.java),
      emptySet(), "purposes")

  override fun fromJson(reader: JsonReader): UserPreferenceUpdateResponse {
    var identifier: String? = null
    var purposes: List<UpdateStatus>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not listed in options, which sends it to the skip
      // branch.
      when (reader.selectName(options)) {
        0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)
        1 -> purposes = purposesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purposes",
            "purposes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears more than once in the object, the last value read wins, because each match
    // overwrites the local variable.
    return UserPreferenceUpdateResponse(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        purposes = purposes ?: throw Util.missingProperty("purposes", "purposes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPreferenceUpdateResponse?) {
    if (value_ == null) {
      // A null value is rejected here rather than written as JSON null; callers that need nulls
      // must use the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("purposes")
    purposesAdapter.toJson(writer, value_.purposes)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UserPreferenceUpdateResponse").append(')')
    }
}
