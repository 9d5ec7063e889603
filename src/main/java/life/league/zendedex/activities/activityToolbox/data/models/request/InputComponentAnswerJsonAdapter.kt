/*
 * Reads and writes InputComponentAnswer as a JSON object with Moshi, mapping the JSON keys "id"
 * and "components" to the properties userHealthActivityId and answeredComponents. fromJson
 * collects each known key into a local nullable variable, skips unknown keys, and then builds the
 * object after endObject. The bit mask mask0 records whether skippedComponents was read, and that
 * choice decides which constructor is used. When skippedComponents is missing, the constructor
 * that takes the mask and a marker is looked up by reflection and then cached in constructorRef
 * for later calls. toJson always writes all five keys in the same fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class InputComponentAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputComponentAnswer>() {
    /**
     * selectName returns this list's index of the key it matches, so the key order here must match
     * the 0..4 branches in fromJson; it returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userHealthCampaignId",
            "components", "skippedComponents", "completedActivity")

    /**
     * This single adapter is shared by both string properties, id and userHealthCampaignId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userHealthActivityId")

    private val listOfActivityToolboxComponentAnswerAdapter:
        JsonAdapter<List<ActivityToolboxComponentAnswer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ActivityToolboxComponentAnswer::class.java), emptySet(), "answeredComponents")

    private val listOfAnyAdapter: JsonAdapter<List<Any?>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Any::class.java), emptySet(), "skippedComponents")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "completedActivity")

    /**
     * The field is null until the first read that lacks skippedComponents. Two concurrent first
     * reads may each look up the constructor, and whichever stores last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<InputComponentAnswer>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("InputComponentAnswer").append(')')
    }

    override fun fromJson(reader: JsonReader): InputComponentAnswer {
        var userHealthActivityId: String? = null
        var userHealthCampaignId: String? = null
        var answeredComponents: List<ActivityToolboxComponentAnswer>? = null
        var skippedComponents: List<Any?>? = null
        var completedActivity: Boolean? = null
        // Every bit starts set, meaning "use the default". Bit 3 (value 8) belongs to
        // skippedComponents, the fourth constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any known key throws unexpectedNull right away,
                    // while an absent key is only reported as missingProperty after the object has
                    // been read.
                    userHealthActivityId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userHealthActivityId", "id", reader)
                }
                1 -> {
                    userHealthCampaignId =
                            stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userHealthCampaignId",
                            "userHealthCampaignId", reader)
                }
                2 -> {
                    answeredComponents =
                            listOfActivityToolboxComponentAnswerAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("answeredComponents", "components", reader)
                }
                3 -> {
                    skippedComponents = listOfAnyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("skippedComponents", "skippedComponents", reader)
                    // Clearing bit 3 marks skippedComponents as supplied: -1 and -9 gives
                    // 0xFFFFFFF7, which is -9.
                    mask0 = mask0 and -9
                }
                4 -> completedActivity = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("completedActivity", "completedActivity", reader)

                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Here -9 means skippedComponents was read, so the plain constructor can be called and the
        // cast of the non-null list holds.
        if (mask0 == -9) {
            return InputComponentAnswer(
                userHealthActivityId = userHealthActivityId ?: throw
                        Util.missingProperty("userHealthActivityId", "id", reader),
                userHealthCampaignId = userHealthCampaignId ?: throw
                        Util.missingProperty("userHealthCampaignId", "userHealthCampaignId", reader),
                answeredComponents = answeredComponents ?: throw
                        Util.missingProperty("answeredComponents", "components", reader),
                skippedComponents = skippedComponents as List<Any>,
                completedActivity = completedActivity ?: throw
                        Util.missingProperty("completedActivity", "completedActivity", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter types are the five properties, followed by an Int for the mask and
                // the marker class, in that order.
                localConstructor = InputComponentAnswer::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Passing mask0 with bit 3 still set makes the constructor use the default for
            // skippedComponents, even though the null local is passed in its slot. The trailing
            // null fills the marker parameter.
            val constructorResult = localConstructor.newInstance(
                userHealthActivityId ?: throw
                    Util.missingProperty("userHealthActivityId", "id", reader),
                userHealthCampaignId ?: throw
                    Util.missingProperty("userHealthCampaignId", "userHealthCampaignId", reader),
                answeredComponents ?: throw
                    Util.missingProperty("answeredComponents", "components", reader),
                skippedComponents,
                completedActivity ?: throw
                    Util.missingProperty("completedActivity", "completedActivity", reader),
                mask0,
                null
            )
            return constructorResult
        }
    }

    /**
     * A null value is rejected, so callers must wrap the adapter in nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: InputComponentAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.userHealthActivityId)
        writer.name("userHealthCampaignId")
        stringAdapter.toJson(writer, value_.userHealthCampaignId)
        writer.name("components")
        listOfActivityToolboxComponentAnswerAdapter.toJson(writer, value_.answeredComponents)
        writer.name("skippedComponents")
        listOfAnyAdapter.toJson(writer, value_.skippedComponents)
        writer.name("completedActivity")
        booleanAdapter.toJson(writer, value_.completedActivity)
        writer.endObject()
    }
}
