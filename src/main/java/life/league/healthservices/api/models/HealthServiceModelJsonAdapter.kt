/*
 * Converts HealthServiceModel to and from a JSON object with the keys name, status and
 * is_registered. fromJson reads the keys into local variables while a bitmask records which keys
 * appeared. When all three appeared, it calls the plain constructor. Otherwise it calls Kotlin's
 * default-argument constructor, which it looks up once by reflection and caches, so missing keys
 * take the class defaults. toJson always writes all three keys.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class HealthServiceModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthServiceModel>() {

    /**
     * The key order here fixes the indexes that selectName returns: 0 for name, 1 for status and 2
     * for is_registered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "status", "is_registered")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    @Volatile
    private var constructorRef: Constructor<HealthServiceModel>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HealthServiceModel").append(')')
    }

    override fun fromJson(reader: JsonReader): HealthServiceModel {
        var nameValue: String? = null
        var statusValue: String? = null
        var isRegisteredValue: String? = null
        // Every bit starts set, which means use the default. Each key read clears its own bit: bit
        // 0 for name, bit 1 for status and bit 2 for is_registered.
        var mask: Int = -1

        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {

                    // Name
                    0 -> {
                        // An explicit JSON null is rejected rather than replaced by the default,
                        // and a repeated key overwrites the earlier value.
                        nameValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name", // Property Name
                            "name", // Json key
                            this
                        )
                        mask = mask and 0x1.inv()
                    }

                    // Status
                    1 -> {
                        statusValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status", // Property Name
                            "status", // Json key
                            this
                        )
                        mask = mask and 0x2.inv()
                    }

                    // IsRegistered
                    2 -> {
                        isRegisteredValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isRegistered", // Property Name
                            "is_registered", // Json key
                            this
                        )
                        mask = mask and 0x4.inv()
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        // All three properties were present, so no defaults are needed.
        if (mask == -8) {
            // -1 with bits 0, 1 and 2 cleared is -8, so reaching this line means every value was
            // read and none of the !! operators can fail.
            return HealthServiceModel(
                name = nameValue!!,
                status = statusValue!!,
                isRegistered = isRegisteredValue!!,
            )
        }

        val constructorRef = this.constructorRef ?: run {
            // Matches the signature of Kotlin's default-argument constructor: the three
            // properties, then the int mask, then a marker parameter.
            val constructorArgTypes = arrayOf<Class<*>>(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER!!
            )
            HealthServiceModel::class.java.getDeclaredConstructor(*constructorArgTypes)
                .also { this.constructorRef = it }
        }

        // Set mask bits tell the constructor which arguments to ignore. For a body holding only
        // name, the mask is -2, so status and isRegistered get their defaults and their null
        // arguments go unused.
        return constructorRef.newInstance(
            nameValue, statusValue, isRegisteredValue, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthServiceModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.run {
            beginObject()
            name("name")
            stringAdapter.toJson(writer, value_.name)
            name("status")
            stringAdapter.toJson(writer, value_.status)
            name("is_registered")
            stringAdapter.toJson(writer, value_.isRegistered)
            endObject()
        }
    }
}
