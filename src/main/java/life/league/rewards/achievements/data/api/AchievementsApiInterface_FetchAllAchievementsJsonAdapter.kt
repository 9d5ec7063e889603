/*
 * Reads and writes a FetchAllAchievements request as a JSON object whose only field is the integer
 * "version". Unknown names are skipped, and a bit mask records whether "version" was seen. The
 * mask then decides between a direct constructor call and a reflective call to the constructor
 * that fills in defaults. Serialising always emits the field.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class AchievementsApiInterface_FetchAllAchievementsJsonAdapter(moshi: Moshi): JsonAdapter<AchievementsApiInterface.FetchAllAchievements>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")


    @Volatile
    private var constructorRef: Constructor<AchievementsApiInterface.FetchAllAchievements>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AchievementsApiInterface.FetchAllAchievements {
        // Holds 0 until "version" is read. When the field is absent, this 0 is passed but
        // overridden because bit 0 is still set.
        var version: Int? = 0
        reader.beginObject()
        // Bit 0 is cleared once "version" was read; otherwise the defaults constructor fills it in
        var mask0 = -1
        while (reader.hasNext()) {
            // Names outside the options table map to -1 and are skipped together with their
            // values, so extra fields never cause a failure.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version = intAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // The -2 mask means "version" was present. Example: {"version":5,"x":1} skips "x", clears
        // bit 0 and builds the object with 5 directly.
        if (mask0 == 0xfffffffe.toInt()) {
            return AchievementsApiInterface.FetchAllAchievements(
                    version!!
            )
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The constructor signature is (version, mask, marker). It is found once by
                // reflection and cached in constructorRef for later objects that lack "version".
                localConstructorRef = AchievementsApiInterface.FetchAllAchievements::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef!!.newInstance(version, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AchievementsApiInterface.FetchAllAchievements?) {
        if (value_ == null) {
            // A null value is refused here, so nullable values must go through nullSafe as the
            // message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AchievementsApiInterface.FetchAllAchievements)"
    }
}
