/*
 * Moshi adapter for ThemeConfigurationResponse that passes the single gdsThemeTokenOverrides value
 * to a nullable adapter from the given Moshi. fromJson records in a bitmask whether that key
 * appeared, then picks the plain constructor or a cached reflective default-arguments constructor.
 * toJson always writes the one key.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThemeConfigurationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThemeConfigurationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gdsThemeTokenOverrides")

    private val nullableGDSThemeTokenOverridesResponseAdapter:
        JsonAdapter<GDSThemeTokenOverridesResponse?> =
        moshi.adapter(GDSThemeTokenOverridesResponse::class.java, emptySet(), "themeTokenOverrides")

    @Volatile
    private var constructorRef: Constructor<ThemeConfigurationResponse>? = null

    override fun fromJson(reader: JsonReader): ThemeConfigurationResponse {
        var gdsThemeTokenOverrides: GDSThemeTokenOverridesResponse? = null
        // Bit 0 (value 1) stands for themeTokenOverrides; seeing its key gives -1 and -2 = -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gdsThemeTokenOverrides =
                        nullableGDSThemeTokenOverridesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, so extra fields in the input do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was present, possibly as null, so the property is passed directly.
        if (mask0 == -2) {
            return ThemeConfigurationResponse(
                themeTokenOverrides = gdsThemeTokenOverrides,
            )
        } else {
            // With the key absent, mask -1 leaves bit 0 set, so the synthetic constructor applies
            // the default null; the lookup result is stored in constructorRef for later calls.
            val localConstructor: Constructor<ThemeConfigurationResponse> =
                this.constructorRef ?:
                    ThemeConfigurationResponse::class.java.getDeclaredConstructor(
                        GDSThemeTokenOverridesResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                gdsThemeTokenOverrides,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ThemeConfigurationResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("gdsThemeTokenOverrides")
        nullableGDSThemeTokenOverridesResponseAdapter.toJson(writer,
            value_.themeTokenOverrides)
        writer.endObject()
    }

    /**
     * Capacity 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ThemeConfigurationResponse").append(')')
    }
}
