/*
 * A Moshi JSON adapter that converts ZendeDexItemsResponse to and from a JSON object with four
 * snake_case keys. fromJson matches each key against the options table and records which
 * properties it saw in a bit mask. If all four were seen, it calls the constructor directly.
 * Otherwise it looks up the synthetic defaults constructor by reflection, caches it, and passes it
 * the mask. toJson always writes all four keys in a fixed order.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ZendeDexItemsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZendeDexItemsResponse>() {
    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson depend
     * on that order, so reordering the list would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_health_activities",
        "number_of_enrolled_programs",
        "max_programs_limit",
        "suggested_activities_available"
    )
    private val listOfZendeDexItemAdapter: JsonAdapter<List<ZendeDexItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ZendeDexItem::class.java
            ),
            emptySet(),
            "items"
        )
    /**
     * One int adapter serves both int properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "numberOfEnrolledPrograms")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "suggestedActivitiesAvailable")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; if two threads race,
     * each just repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ZendeDexItemsResponse>? = null

    override fun fromJson(reader: JsonReader): ZendeDexItemsResponse {
        var constructorRef = this.constructorRef
        // Each property read from the JSON clears its bit; -16 means all four were present.
        var mask0 = -1
        var items: List<ZendeDexItem>? = null
        var numberOfEnrolledPrograms: Int? = 0
        var maximumNumberOfPrograms: Int? = 0
        var suggestedActivitiesAvailable: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in the options, so the name and value are both
            // skipped to keep the reader on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of being stored, so a non-null value
                    // always goes with a cleared bit.
                    items = listOfZendeDexItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "user_health_activities", reader)
                    // Starting from -1 with all bits set, clearing bits 0 to 3 gives -16; if only
                    // the first two keys appear, mask0 ends at -4, with bits 2 and 3 still set.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    numberOfEnrolledPrograms = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "numberOfEnrolledPrograms",
                            "number_of_enrolled_programs",
                            reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    maximumNumberOfPrograms = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "maximumNumberOfPrograms",
                            "max_programs_limit",
                            reader
                        )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    suggestedActivitiesAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "suggestedActivitiesAvailable",
                            "suggested_activities_available",
                            reader
                        )
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // When all four keys were present, this fast path skips reflection.
        if (mask0 == -16) {
            return ZendeDexItemsResponse(
                items = items as List<ZendeDexItem>,
                numberOfEnrolledPrograms = numberOfEnrolledPrograms!!,
                maximumNumberOfPrograms = maximumNumberOfPrograms!!,
                suggestedActivitiesAvailable = suggestedActivitiesAvailable!!
            )
        }

        // The lookup matches the Kotlin defaults constructor: the four property types, then the
        // int mask, then the marker type, for which null is passed. Set mask bits tell it which
        // arguments to replace with their declared defaults.
        return (constructorRef as Constructor<ZendeDexItemsResponse>? ?: ZendeDexItemsResponse::class.java.getDeclaredConstructor(
            List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply {
            // The lookup result is cached, so later incomplete objects reuse the constructor.
            this@ZendeDexItemsResponseJsonAdapter.constructorRef = this
        }).newInstance(
            items, numberOfEnrolledPrograms, maximumNumberOfPrograms, suggestedActivitiesAvailable, mask0,
            null
        )
    }

    /**
     * This adapter rejects null values; callers that need null support must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ZendeDexItemsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_health_activities")
        listOfZendeDexItemAdapter.toJson(writer, value_.items)
        writer.name("number_of_enrolled_programs")
        intAdapter.toJson(writer, value_.numberOfEnrolledPrograms)
        writer.name("max_programs_limit")
        intAdapter.toJson(writer, value_.maximumNumberOfPrograms)
        writer.name("suggested_activities_available")
        booleanAdapter.toJson(writer, value_.suggestedActivitiesAvailable)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("ZendeDexItemsResponse")
        append(')')
    }
}
