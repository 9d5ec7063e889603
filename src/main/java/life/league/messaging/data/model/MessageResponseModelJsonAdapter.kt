/*
 * Converts MessageResponseModel to and from a JSON object keyed id, text, sentAt, sender and
 * documents. fromJson reads each key into a local, rejects explicit nulls for the required fields,
 * and records in mask0 whether text, the only defaulted parameter, was seen. If it was, the
 * constructor is called directly. If not, a constructor that takes a defaults mask is found by
 * reflection, cached in constructorRef, and fills in the empty text. toJson writes all five keys
 * in a fixed order.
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

class MessageResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageResponseModel>() {
    /**
     * Positions here are the case labels in fromJson: 0 id, 1 text, 2 sentAt, 3 sender, 4
     * documents.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text",
            "sentAt", "sender", "documents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Date parsing and formatting depend entirely on the Date adapter that the supplied Moshi
     * instance provides.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "sentAt")

    private val nullableListOfDocumentAdapter: JsonAdapter<List<Document>?> =
            moshi.adapter(
            Types.newParameterizedType(List::class.java, Document::class.java), emptySet(), "documents")

    @Volatile
    private var constructorRef: Constructor<MessageResponseModel>? = null

    override fun fromJson(reader: JsonReader): MessageResponseModel {
        var id: String? = null
        var text: String? = null
        var sentAt: Date? = null
        var senderId: String? = null
        var documents: List<Document>? = null
        // Set bits mark defaulted parameters still unread; -1 starts with all of them missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    // Clears bit 1 (value 2), the position of text: -1 and 0xfffffffd yields
                    // 0xfffffffd, which is -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sentAt = dateAdapter.fromJson(reader)
                    if (sentAt == null) {
                        throw Util.unexpectedNull("sentAt", "sentAt", reader)
                    }
                }
                3 -> {
                    senderId = stringAdapter.fromJson(reader)
                    if (senderId == null) {
                        throw Util.unexpectedNull("senderId", "sender", reader)
                    }
                }
                // An absent key and an explicit null both leave documents null.
                4 -> documents = nullableListOfDocumentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: when text is present, mask0 is -3 and this branch runs; when text is absent,
        // mask0 stays -1 and the reflective branch applies the default. The cast holds because the
        // bit is cleared only after a non-null read.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MessageResponseModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                text = text as String,
                sentAt = sentAt ?: throw Util.missingProperty("sentAt", "sentAt", reader),
                senderId = senderId ?: throw Util.missingProperty("senderId", "sender", reader),
                documents = documents
                    )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which takes the defaults mask and a
            // constructor marker as the last parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MessageResponseModel> =
                    this.constructorRef ?:
                    MessageResponseModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Date::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments match the looked-up signature: the five fields, the mask that selects
            // defaults, and null in the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                text,
                sentAt ?: throw Util.missingProperty("sentAt", "sentAt", reader),
                senderId ?: throw Util.missingProperty("senderId", "sender", reader),
                documents,
                mask0,
                null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value: MessageResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
        "nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("sentAt")
        dateAdapter.toJson(writer, value.sentAt)
        writer.name("sender")
        stringAdapter.toJson(writer, value.senderId)
        // For a null documents value, the writer's serializeNulls setting decides whether the key
        // is written at all.
        writer.name("documents")
        nullableListOfDocumentAdapter.toJson(writer, value.documents)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(MessageResponseModel)")
    }
}
