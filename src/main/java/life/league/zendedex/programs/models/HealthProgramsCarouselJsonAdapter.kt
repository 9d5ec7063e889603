/*
 * Reads and writes HealthProgramsCarousel JSON objects with Moshi. fromJson matches each key
 * against options, decodes the strings through one shared adapter and the programs array through a
 * list adapter, and records in a bit mask which of the four properties arrived. When all four
 * arrived it calls the primary constructor; otherwise it reflectively calls the Kotlin
 * default-argument constructor so missing properties keep their declared defaults. toJson writes
 * all four keys in a fixed order.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HealthProgramsCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthProgramsCarousel>() {
    /**
     * Key order here fixes the indices selectName returns: 0 id, 1 title, 2 description, 3
     * programs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "programs")

    /**
     * Shared by the three String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfHealthProgramAdapter: JsonAdapter<List<HealthProgram>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HealthProgram::class.java), emptySet(),
            "programs")

    @Volatile
    private var constructorRef: Constructor<HealthProgramsCarousel>? = null

    override fun fromJson(reader: JsonReader): HealthProgramsCarousel {
        // All bits start set, and each present key clears its bit. With only id and title present,
        // mask0 becomes -1 and ~1 and ~2 = -4, which leaves bits 2 and 3 set so description and
        // programs take their defaults.
        var mask0 = -1
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var programs: List<HealthProgram>? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, and a JSON null for any known key throws
        // rather than falling back to a default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    programs = listOfHealthProgramAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programs",
                        "programs", reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // All four properties were present, so the primary constructor can be used directly.
        if (mask0 == -16) {
            @Suppress("UNCHECKED_CAST")
            return HealthProgramsCarousel(
                id = id as String,
                title = title as String,
                description = description as String,
                programs = programs as List<HealthProgram>
            )
        }
        // The signature is the four properties plus the Int mask and the default-constructor
        // marker that Kotlin adds for parameters with defaults.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = HealthProgramsCarousel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Null arguments are accepted here because the set mask bits tell the constructor to
        // ignore them and use defaults.
        return constructorRef.newInstance(
            id, title, description, programs,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthProgramsCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("programs")
        listOfHealthProgramAdapter.toJson(writer, value_.programs)
        writer.endObject()
    }

    /**
     * 44 is exactly the length of the resulting string.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter")
        append('(')
        append("HealthProgramsCarousel")
        append(')')
    }
}
