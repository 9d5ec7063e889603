/*
 * Converts Environments to and from a JSON object whose one recognised key, "environments", holds
 * a string-keyed map of Environment values read and written through a map adapter built from
 * Moshi. fromJson skips unknown keys and uses mask to track whether the key was seen. If it was
 * seen, fromJson calls the primary constructor directly. If not, it calls the default-argument
 * constructor through reflection, and caches that lookup in constructorRef for later calls.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnvironmentsJsonAdapter(moshi: Moshi) : JsonAdapter<Environments>() {

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads. If two
     * threads race, the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Environments>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("environments")

    private val mapOfStringEnvironmentAdapter: JsonAdapter<Map<String, Environment>> =
        moshi.adapter<Map<String, Environment>>(Types.newParameterizedType(Map::class.java, String::class.java, Environment::class.java), emptySet(), "environments")

    override fun fromJson(reader: JsonReader): Environments {
        var environments: Map<String, Environment>? = null
        // A set bit asks the default-argument constructor to use the default for that parameter.
        // -1 sets every bit, and -2 clears bit 0 to mark environments as supplied.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default. A
                    // repeated key keeps its last value.
                    environments = mapOfStringEnvironmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("environments", "environments", reader)
                    mask = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return Environments(
                environments = environments as Map<String, Environment>,
            )
        }
        // "environments" was absent: let the synthetic constructor apply the class default.
        val localConstructor: Constructor<Environments> = this.constructorRef
            ?: Environments::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // With mask -1, the null passed for environments is ignored and replaced by the declared
        // default.
        return localConstructor.newInstance(environments, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Environments?) {
        // Null values are rejected, so callers that need nulls must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() " + "to write nullable values.")
        }
        writer.beginObject()
        writer.name("environments")
        mapOfStringEnvironmentAdapter.toJson(writer, value.environments)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("Environments").append(')') }
}
