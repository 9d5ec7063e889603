/*
 * Converts a FetchAchievementsProgress request to and from a JSON object with one integer field,
 * "version". fromJson reads the object's names and notes in a bit mask whether "version" appeared.
 * It then calls either the primary constructor or a cached reflective constructor that lets the
 * class supply its own default. toJson writes the field every time.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class AchievementsApiInterface_FetchAchievementsProgressJsonAdapter(moshi: Moshi): JsonAdapter<AchievementsApiInterface.FetchAchievementsProgress>() {
    /**
     * selectName returns 0 for "version" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")


    @Volatile
    private var constructorRef: Constructor<AchievementsApiInterface.FetchAchievementsProgress>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AchievementsApiInterface.FetchAchievementsProgress {
        // Placeholder only: if "version" never appears, bit 0 of the mask stays set and the
        // defaults constructor ignores this 0.
        var version: Int? = 0
        reader.beginObject()
        // Bit 0 is cleared once "version" was read; otherwise the defaults constructor fills it in
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here rather than replaced by the default.
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // For {"version":3} the mask ends as -1 and ~1 = -2, which is the Int value of 0xfffffffe,
        // so the primary constructor gets 3. For {} the mask stays -1 and the else branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return AchievementsApiInterface.FetchAchievementsProgress(
                    version!!
            )
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // Looked up once and then kept in the volatile field. Threads racing here may each
                // look it up, and each stores a usable constructor.
                localConstructorRef = AchievementsApiInterface.FetchAchievementsProgress::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef!!.newInstance(version, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AchievementsApiInterface.FetchAchievementsProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AchievementsApiInterface.FetchAchievementsProgress)"
    }
}
