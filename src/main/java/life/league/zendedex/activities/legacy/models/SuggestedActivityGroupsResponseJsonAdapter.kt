/*
 * Moshi adapter for SuggestedActivityGroupsResponse, whose only property is a list of
 * SuggestedActivityGroup read under suggested_activities_groups. fromJson records in bit 0 of a
 * mask whether that key appeared. If it did, fromJson calls the constructor directly; otherwise it
 * calls the synthetic defaults constructor, found by reflection and kept in constructorRef, so the
 * list falls back to its default. toJson writes the single key back.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SuggestedActivityGroupsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SuggestedActivityGroupsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "suggested_activities_groups"
    )
    /**
     * Each element is decoded by whatever adapter Moshi resolves for SuggestedActivityGroup.
     */
    private val listOfSuggestedActivityGroupAdapter: JsonAdapter<List<SuggestedActivityGroup>> =
        moshi.adapter(
        Types.newParameterizedType(List::class.java, SuggestedActivityGroup::class.java),
        emptySet(),
        "suggestedActivityGroups"
    )
    @Volatile
    private var constructorRef:
        Constructor<SuggestedActivityGroupsResponse>? = null
    override fun fromJson(reader: JsonReader): SuggestedActivityGroupsResponse {
        // Bit 0 is cleared only when suggested_activities_groups is read.
        var localMask = -1
        var localConstructor: Constructor<SuggestedActivityGroupsResponse>? = constructorRef
        var suggestedActivityGroups: List<SuggestedActivityGroup>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for the list throws rather than falling back to the empty
                    // default; only a missing key gets the default.
                    suggestedActivityGroups = listOfSuggestedActivityGroupAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "suggestedActivityGroups",
                        "suggested_activities_groups",
                        reader
                    )
                    localMask = localMask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // Example: {}, or an object with only unknown keys, leaves mask -1 rather than 0xfffffffe,
        // so the defaults constructor runs and yields an empty list.
        return if (localMask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SuggestedActivityGroupsResponse(
                suggestedActivityGroups = suggestedActivityGroups as List<SuggestedActivityGroup>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            if (localConstructor == null) {
                // The parameters are the list, the int mask and the DefaultConstructorMarker, and
                // the marker argument is passed as null.
                localConstructor = SuggestedActivityGroupsResponse::class.java.getDeclaredConstructor(MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            localConstructor.newInstance(
                suggestedActivityGroups,
                localMask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * The list is always written, so a default empty list comes out as [].
     */
    override fun toJson(writer: JsonWriter, value_: SuggestedActivityGroupsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggested_activities_groups")
        listOfSuggestedActivityGroupAdapter.toJson(writer, value_.suggestedActivityGroups)
        writer.endObject()
    }

    /**
     * Capacity 53 is 21 + 31 + 1 characters, the exact output length.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SuggestedActivityGroupsResponse").append(')')
    }
}
