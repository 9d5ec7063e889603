/*
 * Converts Document to and from JSON by reading keys one at a time. fromJson walks the object
 * once, storing each known key through a String, Int or Date adapter obtained from the Moshi
 * instance, then checks the required fields and builds the object. A bit mask tracks whether
 * fileName, the one parameter with a default, was seen, and that mask picks between the plain
 * constructor and a reflective one that fills in the default. toJson writes all seven fields in a
 * fixed order.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class DocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Document>() {

    /**
     * The position of each name here is the branch number matched in fromJson, so reordering this
     * list would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "fileName",
        "downloadUrl",
        "fileType",
        "fileSize",
        "createdAt",
        "lastUpdatedAt",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "fileSize",
    )

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "createdAt",
    )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "lastUpdatedAt",
    )

    /**
     * Caches the constructor found by reflection; if two threads race, the lookup simply runs
     * twice with the same result.
     */
    @Volatile
    private var constructorRef: Constructor<Document>? = null

    override fun fromJson(reader: JsonReader): Document {
        var id: String? = null
        var fileName: String? = null
        var downloadUrl: String? = null
        var fileType: String? = null
        var fileSize: Int? = null
        var createdAt: Date? = null
        var lastUpdatedAt: Date? = null

        // Bits still set mark parameters with defaults that were absent from the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra JSON
                    // fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws here, while an absent key is only caught after the
                    // loop by missingProperty; a repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                    // Clears bit 1, taking the mask from -1 to -3 to mark fileName as present.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    downloadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadUrl", "downloadUrl", reader)
                }
                3 -> {
                    fileType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileType", "fileType", reader)
                }
                4 -> {
                    fileSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize", "fileSize", reader)
                }
                5 -> {
                    createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                }
                6 -> {
                    // This is the only field that accepts an explicit JSON null.
                    lastUpdatedAt = nullableDateAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // A mask of -3 means fileName was read, so no default is needed and the normal constructor
        // runs; the cast cannot fail because fileName was set.
        return if (mask == -3) {
            Document(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                fileName = fileName as String,
                downloadUrl = downloadUrl ?: throw Util.missingProperty("downloadUrl", "downloadUrl", reader),
                fileType = fileType ?: throw Util.missingProperty("fileType", "fileType", reader),
                fileSize = fileSize ?: throw Util.missingProperty("fileSize", "fileSize", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                lastUpdatedAt = lastUpdatedAt,
            )
        } else {
            // When fileName is absent, bit 1 stays set, and the Kotlin defaults constructor, which
            // takes the mask and a marker argument, substitutes the empty string for it.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: Document::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Date::class.java, Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                fileName,
                downloadUrl ?: throw Util.missingProperty("downloadUrl", "downloadUrl", reader),
                fileType ?: throw Util.missingProperty("fileType", "fileType", reader),
                fileSize ?: throw Util.missingProperty("fileSize", "fileSize", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                lastUpdatedAt,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Document?) {
        // A null value is refused here; callers that need null output must wrap the adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Keys are written in declaration order, and fileName is always written, even when it
        // holds the default empty string.
        writer.name("id").also { stringAdapter.toJson(writer, value.id) }
        writer.name("fileName").also { stringAdapter.toJson(writer, value.fileName) }
        writer.name("downloadUrl").also { stringAdapter.toJson(writer, value.downloadUrl) }
        writer.name("fileType").also { stringAdapter.toJson(writer, value.fileType) }
        writer.name("fileSize").also { intAdapter.toJson(writer, value.fileSize) }
        writer.name("createdAt").also { dateAdapter.toJson(writer, value.createdAt) }
        writer.name("lastUpdatedAt").also { nullableDateAdapter.toJson(writer, value.lastUpdatedAt) }
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Document").append(')')
    }
}
