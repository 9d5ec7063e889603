/*
 * Converts between ThreadV2 and JSON objects. id, subject and threadAvatars must be present and
 * non-null, and lastMessageText and lastMessageSentAt may be null or missing. For the three
 * properties that have defaults, fromJson tracks which ones appeared in a bitmask. If all three
 * appeared, it calls the plain constructor. Otherwise it calls Kotlin's default-argument
 * constructor, found by reflection and cached, so the missing ones take their declared defaults.
 * toJson writes all eight keys in a fixed order.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ThreadV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThreadV2>() {
    /**
     * Each name's position here is the branch number in fromJson's when, so reordering this list
     * breaks the mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "subject",
            "description",
            "threadAvatars",
            "isRead",
            "lastMessageText",
            "lastMessageSentAt",
            "participants",
        )

    /**
     * Shared by id and subject. Both reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by description and lastMessageText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    private val listOfThreadAvatarAdapter: JsonAdapter<List<ThreadAvatar>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ThreadAvatar::class.java),
            emptySet(),
            "threadAvatars",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isRead",
        )

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "lastMessageSentAt",
        )

    private val nullableListOfParticipantAdapter: JsonAdapter<List<Participant>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Participant::class.java),
            emptySet(),
            "participants",
        )

    /**
     * Filled on the first fromJson call that has a missing defaulted key and reused afterwards.
     * Concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ThreadV2>? = null

    override fun fromJson(reader: JsonReader): ThreadV2 {
        // Required properties start null so that a missing key can be told apart after the loop
        // and reported through missingProperty.
        var id: String? = null
        var subject: String? = null
        var description: String? = null
        var threadAvatars: List<ThreadAvatar>? = null
        // The false is only a placeholder. When the key is absent, the set mask bit makes the
        // constructor use the class default instead.
        var isRead: Boolean? = false
        var lastMessageText: String? = null
        var lastMessageSentAt: Date? = null
        var participants: List<Participant>? = null
        // Bit n stands for constructor parameter n and starts set, meaning "use the default". Only
        // bits 2 (description), 4 (isRead) and 7 (participants) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws unexpectedNull here, while a missing key
                // is caught after the loop.
                0 ->
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )

                1 ->
                    subject =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subject",
                            "subject",
                            reader,
                        )

                // An explicit null still clears bit 2, so the thread keeps null for description
                // rather than the "" default.
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 ->
                    threadAvatars =
                        listOfThreadAvatarAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "threadAvatars",
                            "threadAvatars",
                            reader,
                        )

                // Unlike description, isRead accepts no null even though it has a default.
                4 -> {
                    isRead =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isRead",
                            "isRead",
                            reader,
                        )
                    mask0 = mask0 and 0x10.inv()
                }

                // lastMessageText and lastMessageSentAt have no defaults and touch no mask bits,
                // so a missing key leaves null.
                5 -> {
                    lastMessageText = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    lastMessageSentAt = nullableDateAdapter.fromJson(reader)
                }

                // Clearing bit 7 is what distinguishes an explicit null from an absent key, even
                // though both end up as null.
                7 -> {
                    participants = nullableListOfParticipantAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x4, 0x10 and 0x80 cleared is -1 - 4 - 16 - 128 = -149. This means
        // description, isRead and participants all appeared, and isRead!! cannot fail because bit
        // 4 is cleared only after a non-null read.
        if (mask0 == -149) {
            return ThreadV2(
                id =
                id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
                subject =
                subject ?: throw Util.missingProperty(
                    "subject",
                    "subject",
                    reader,
                ),
                threadAvatars =
                threadAvatars ?: throw Util.missingProperty("threadAvatars", "threadAvatars", reader),
                description = description,
                isRead = isRead!!,
                lastMessageText = lastMessageText,
                lastMessageSentAt = lastMessageSentAt,
                participants = participants,
            )
        } else {
            // Example: JSON with only id, subject, threadAvatars and isRead leaves bits 2 and 7
            // set. The mask is -1 - 16 = -17, so description becomes "" and participants becomes
            // null.
            @Suppress("UNCHECKED_CAST") // Constructor is accessed via reflection.
            val localConstructor: Constructor<ThreadV2> =
                this.constructorRef ?: ThreadV2::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Date::class.java,
                        List::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Argument order must match the parameter types above. The required checks run here
            // too, so a missing id fails the same way on both paths.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                subject ?: throw Util.missingProperty("subject", "subject", reader),
                description,
                threadAvatars ?: throw Util.missingProperty("threadAvatars", "threadAvatars", reader),
                isRead,
                lastMessageText,
                lastMessageSentAt,
                participants,
                mask0,
                null, // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ThreadV2?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null, and the writer's own settings decide
        // whether nulls appear in the output.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("threadAvatars")
        listOfThreadAvatarAdapter.toJson(writer, value_.threadAvatars)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value_.isRead)
        writer.name("lastMessageText")
        nullableStringAdapter.toJson(writer, value_.lastMessageText)
        writer.name("lastMessageSentAt")
        nullableDateAdapter.toJson(writer, value_.lastMessageSentAt)
        writer.name("participants")
        nullableListOfParticipantAdapter.toJson(writer, value_.participants)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ThreadV2").append(')')
    }
}
