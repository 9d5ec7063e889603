/*
 * Reads and writes UserPreferenceResponse JSON through Moshi's streaming API. fromJson looks up
 * each key in the options table and skips unknown keys. It passes the memberDetail value to a
 * MemberDetail adapter and the communicationPreferences array to a List adapter. Both fields are
 * required and must be non-null, and the object is built only after endObject. toJson writes the
 * two keys in a fixed order with the same two adapters.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.MemberDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserPreferenceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserPreferenceResponse>() {
    /**
     * selectName returns 0 for memberDetail and 1 for communicationPreferences, and the when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "memberDetail",
        "communicationPreferences"
    )

    private val memberDetailAdapter: JsonAdapter<MemberDetail> = MoshiAdapters.createJsonAdapter(moshi, MemberDetail::class.java, "memberDetail" , "moshi.adapter(MemberDeta\u2026ptySet(), \"memberDetail\")")

    /**
     * Types.newParameterizedType builds the full type List<CommunicationPreference>, so the
     * adapter lookup keeps the element type and each array element is read as a
     * CommunicationPreference.
     */
    private val communicationPreferencesAdapter: JsonAdapter<List<CommunicationPreference>> = MoshiAdapters.createJsonAdapter(
        moshi,
        Types.newParameterizedType(List::class.java, CommunicationPreference::class.java),
        "communicationPreferences",
        "moshi.adapter(Types.newP\u2026ommunicationPreferences\")"
    )


    override fun fromJson(reader: JsonReader): UserPreferenceResponse {
        var memberDetail: MemberDetail? = null
        var communicationPreferences: List<CommunicationPreference>? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // A JSON null for memberDetail throws at once instead of being stored.
            0 -> memberDetail = memberDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberDetail",
                "memberDetail", reader)
            // An empty array [] is accepted and gives an empty list; only an explicit null throws
            // here.
            1 -> communicationPreferences = communicationPreferencesAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("communicationPreferences", "communicationPreferences", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // If either key never appeared, its local is still null and missingProperty throws; a
        // duplicate key keeps its last value.
        return UserPreferenceResponse(
            memberDetail = memberDetail ?: throw Util.missingProperty("memberDetail",
        "memberDetail", reader),
            communicationPreferences = communicationPreferences ?: throw Util.missingProperty(
        "communicationPreferences", "communicationPreferences", reader)
        )
    
      }

    override fun toJson(writer: JsonWriter, value_: UserPreferenceResponse?) {
      // Null is rejected; callers that need null output must wrap this adapter with nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("memberDetail")
      memberDetailAdapter.toJson(writer, value_.memberDetail)
      writer.name("communicationPreferences")
      communicationPreferencesAdapter.toJson(writer, value_.communicationPreferences)
      writer.endObject()
    }

    override fun toString(): String = StringConcatUtils.concatWithCapacity(44, "GeneratedJsonAdapter(UserPreferenceResponse)", "toString(...)")
}
