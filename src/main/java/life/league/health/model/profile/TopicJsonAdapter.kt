/*
 * Converts Topic to and from JSON with Moshi, mapping the snake_case keys image_id, color and
 * light_color to their properties. Reading collects each field into a nullable local and records
 * which optional fields appeared in a bitmask. That mask then decides between the plain
 * constructor and a reflective call that lets Kotlin defaults fill absent fields. Writing always
 * emits all eight keys in a fixed order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class TopicJsonAdapter(moshi: Moshi) : JsonAdapter<Topic>() {
    /**
     * The position of each key here is the number selectName returns, so the branches in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "image_id", "url", "color", "light_color", "questions")

    /**
     * Shared by all seven string properties; a JSON null for any of them throws rather than
     * falling back to a default.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val mutableListOfQuestionAdapter: JsonAdapter<MutableList<Question>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Question::class.java),
            emptySet(), "questions")

    /**
     * Looked up on first use and cached; Volatile makes the stored reference visible to other
     * threads, and concurrent first calls at worst each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Topic>? = null

    override fun fromJson(reader: JsonReader): Topic {
        var localId: String? = null
        var name: String? = null
        var description: String? = null
        var imageId: String? = null
        var url: String? = null
        var hexColor: String? = null
        var hexLightColor: String? = null
        var questions: MutableList<Question>? = null
        reader.beginObject()
        // All bits start set; reading optional parameter n (name is 1, questions is 7) clears bit
        // n, and the constructor uses the default for every parameter whose bit stays set.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Id clears no bit because it has no default and is checked as required after the
                // object ends.
                0 -> localId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                        "id", reader)
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                        "description", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    imageId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageId",
                        "image_id", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url",
                        "url", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    hexColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("hexColor",
                        "color", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    hexLightColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("hexLightColor",
                            "light_color", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    questions = mutableListOfQuestionAdapter.fromJson(reader) ?: throw unexpectedNull("questions",
                            "questions", reader)
                    mask = mask and 128.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 to 7 (0xFE) from -1 leaves -255, so this branch runs only when all seven
        // optional keys were present. JSON with just id and name gives -1 and not 2, which is -3,
        // and takes the reflective path instead.
        if (mask == -255) {
            return Topic(
                    id = localId ?: throw missingProperty("id", "id", reader),
                    name = name as String,
                    description = description as String,
                    imageId = imageId as String,
                    url = url as String,
                    hexColor = hexColor as String,
                    hexLightColor = hexLightColor as String,
                    questions = questions as MutableList<Question>
            )
        } else {
            // Parameter types match the Kotlin default-argument constructor: the eight properties,
            // then the int mask and the marker.
            val constructorRef = this.constructorRef
                    ?: Topic::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Nulls passed for absent fields are ignored because their mask bits tell the
            // constructor to use the declared defaults such as an empty string or transparent
            // colour.
            return constructorRef.newInstance(
                localId ?: throw missingProperty("id", "id", reader),
                name,
                description,
                imageId,
                url,
                hexColor,
                hexLightColor,
                questions,
                mask, null)
        }
    }

    /**
     * A null Topic throws here; nullable values must go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: Topic?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("image_id")
        stringAdapter.toJson(writer, value.imageId)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("color")
        stringAdapter.toJson(writer, value.hexColor)
        writer.name("light_color")
        stringAdapter.toJson(writer, value.hexLightColor)
        writer.name("questions")
        mutableListOfQuestionAdapter.toJson(writer, value.questions)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Topic").append(')')
        }
}
