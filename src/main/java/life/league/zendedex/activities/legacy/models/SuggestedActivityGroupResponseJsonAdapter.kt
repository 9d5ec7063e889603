/*
 * Moshi adapter for SuggestedActivityGroupResponse that hands the nested group and the
 * ZendeDexItem list to adapters obtained from the same Moshi instance. fromJson treats
 * suggested_activity_group as required and user_health_activities as optional. Only the list has a
 * mask bit, and whether it was read decides between the plain constructor and the reflective
 * defaults constructor cached in constructorRef. toJson writes both keys in order.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SuggestedActivityGroupResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SuggestedActivityGroupResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "suggested_activity_group",
        "user_health_activities"
    )
    private val suggestedActivityGroupAdapter: JsonAdapter<SuggestedActivityGroup> =
        moshi.adapter(
        SuggestedActivityGroup::class.java,
        emptySet(),
        "suggestedActivityGroup"
    )
    /**
     * Types.newParameterizedType keeps the ZendeDexItem element type, which a plain List class
     * would lose to erasure.
     */
    private val listOfZendeDexItemAdapter: JsonAdapter<List<ZendeDexItem>> =
        moshi.adapter(
        Types.newParameterizedType(List::class.java, ZendeDexItem::class.java),
        emptySet(),
        "userHealthActivities"
    )
    @Volatile
    private var constructorRef:
        Constructor<SuggestedActivityGroupResponse>? = null
    override fun fromJson(reader: JsonReader): SuggestedActivityGroupResponse {
        // Only bit 1, for userHealthActivities, is ever cleared. The group has no default, so its
        // presence is checked with missingProperty instead of a mask bit.
        var localMask = -1
        var localConstructor: Constructor<SuggestedActivityGroupResponse>? = constructorRef
        var suggestedActivityGroup: SuggestedActivityGroup? = null
        var userHealthActivities: List<ZendeDexItem>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no mask update here: a present but null group fails at once, while an
                // absent one is caught when the object is built.
                0 -> suggestedActivityGroup = suggestedActivityGroupAdapter.fromJson(
                    reader,
                ) ?: throw Util.unexpectedNull(
                    "suggestedActivityGroup",
                    "suggested_activity_group",
                    reader
                )

                1 -> {
                    userHealthActivities = listOfZendeDexItemAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "userHealthActivities",
                        "user_health_activities",
                        reader
                    )
                    localMask = localMask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffd means the list key was read. Example: an object holding only
        // suggested_activity_group leaves mask -1, so the else branch runs and the constructor
        // supplies emptyList() for userHealthActivities.
        return if (localMask == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SuggestedActivityGroupResponse(
                suggestedActivityGroup = suggestedActivityGroup ?: throw Util.missingProperty(
                    "suggestedActivityGroup", "suggested_activity_group", reader),
                userHealthActivities = userHealthActivities as List<ZendeDexItem>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            if (localConstructor == null) {
                // MutableList::class.java and List both map to java.util.List, which is the
                // parameter type of the compiled constructor.
                localConstructor = SuggestedActivityGroupResponse::class.java.getDeclaredConstructor(SuggestedActivityGroup::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The group check runs here too, so a missing suggested_activity_group throws in both
            // branches before any instance is built.
            localConstructor.newInstance(
                suggestedActivityGroup ?: throw Util.missingProperty(
                    "suggestedActivityGroup", "suggested_activity_group", reader),
                userHealthActivities,
                localMask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Both keys are always written, so an empty list comes out as [].
     */
    override fun toJson(writer: JsonWriter, value_: SuggestedActivityGroupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggested_activity_group")
        suggestedActivityGroupAdapter.toJson(writer, value_.suggestedActivityGroup)
        writer.name("user_health_activities")
        listOfZendeDexItemAdapter.toJson(writer, value_.userHealthActivities)
        writer.endObject()
    }

    /**
     * Capacity 52 is 21 + 30 + 1, the exact output length.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SuggestedActivityGroupResponse").append(')')
    }
}
