/*
 * Reads and writes the JSON form of SuggestedActivityGroup with Moshi, mapping snake_case keys
 * such as icon_url to the Kotlin properties. fromJson walks the object once. It stores each known
 * value in a local and clears one bit of a mask for each field it reads. The mask then decides
 * between calling the constructor directly and calling Kotlin's synthetic defaults constructor by
 * reflection, whose lookup is cached in constructorRef. toJson writes all five fields back in a
 * fixed order.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SuggestedActivityGroupJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestedActivityGroup>() {

    /**
     * The key order here fixes the index selectName returns in fromJson, and each index is tied to
     * one mask bit, so reordering keys means changing both the when branches and the bit
     * constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "description",
        "icon_url",
        "suggested_activity_group_id",
        "activity_count"
    )
    /**
     * One String adapter is shared by all four text fields, name, description, icon_url and
     * suggested_activity_group_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )
    /**
     * Adapter for the primitive int type, used only for activity_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "activityCount"
    )
    /**
     * Reflective handle to the defaults constructor, filled by the first fromJson call that needs
     * it and reused afterwards; volatile so a reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<SuggestedActivityGroup>? = null
    override fun fromJson(reader: JsonReader): SuggestedActivityGroup {
        // All 32 bits start set, and each field read clears its own bit (name bit 0, description
        // 1, icon_url 2, suggested_activity_group_id 3, activity_count 4), so a bit still set
        // afterwards means that key never appeared.
        var localMask = -1
        var localConstructor: Constructor<SuggestedActivityGroup>? = constructorRef
        var name: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var suggestedActivityGroupId: String? = null
        // A primitive needs some starting value; when activity_count is missing this 0 still goes
        // to the constructor, with bit 4 left set in the mask.
        var activityCount: Int = 0
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails with Moshi's unexpectedNull error naming both
                    // the property and the JSON key, and a repeated key overwrites the earlier
                    // value and clears the same bit again.
                    name = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                    localMask = localMask and 0xfffffffe.toInt()
                }

                1 -> {
                    description = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                    localMask = localMask and 0xfffffffd.toInt()
                }

                2 -> {
                    iconUrl = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "iconUrl",
                        "icon_url",
                        reader
                    )
                    localMask = localMask and 0xfffffffb.toInt()
                }

                3 -> {
                    suggestedActivityGroupId = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "suggestedActivityGroupId",
                        "suggested_activity_group_id",
                        reader
                    )
                    localMask = localMask and 0xfffffff7.toInt()
                }

                4 -> {
                    activityCount = intAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "activityCount",
                        "activity_count",
                        reader
                    )
                    localMask = localMask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffffe0 is the mask with bits 0 to 4 all cleared, meaning every field was read, so
        // the casts on the locals cannot meet a null and no reflection is needed.
        return if (localMask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SuggestedActivityGroup(
                name = name as String,
                description = description as String,
                iconUrl = iconUrl as String,
                suggestedActivityGroupId = suggestedActivityGroupId as String,
                activityCount = activityCount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            if (localConstructor == null) {
                // The signature is the five properties plus the int mask and the
                // DefaultConstructorMarker that Kotlin adds to a constructor with default
                // arguments.
                localConstructor = SuggestedActivityGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Example: {"name":"A","activity_count":3} leaves mask -1 & ~1 & ~16 = 0xffffffee, so
            // bits 1 to 3 stay set and mark description, iconUrl and suggestedActivityGroupId as
            // absent, letting the constructor's default handling apply to their null locals.
            localConstructor.newInstance(
                name,
                description,
                iconUrl,
                suggestedActivityGroupId,
                activityCount,
                localMask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; callers that need nullable output wrap the
     * adapter with nullSafe(). Keys are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: SuggestedActivityGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("suggested_activity_group_id")
        stringAdapter.toJson(writer, value_.suggestedActivityGroupId)
        writer.name("activity_count")
        intAdapter.toJson(writer, value_.activityCount)
        writer.endObject()
    }

    /**
     * Capacity 44 is exactly the output length, 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SuggestedActivityGroup").append(')')
    }
}
