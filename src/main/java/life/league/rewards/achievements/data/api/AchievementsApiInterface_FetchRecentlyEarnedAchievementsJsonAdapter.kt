/*
 * Maps a FetchRecentlyEarnedAchievements request to and from a JSON object with a single integer
 * "version" field. During reading, a bit mask starting at -1 has bit 0 cleared when "version" is
 * read. A final mask of -2 leads to a plain constructor call; any other mask leads to a
 * reflectively found, cached constructor that applies the class default. Writing emits the field
 * every time.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class AchievementsApiInterface_FetchRecentlyEarnedAchievementsJsonAdapter(moshi: Moshi): JsonAdapter<AchievementsApiInterface.FetchRecentlyEarnedAchievements>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")


    @Volatile
    private var constructorRef: Constructor<AchievementsApiInterface.FetchRecentlyEarnedAchievements>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AchievementsApiInterface.FetchRecentlyEarnedAchievements {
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
                    // A present but null "version" fails with the reader's path instead of falling
                    // back to the default.
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"a":[1,2]} skips the array, leaves the mask at -1, fails this test and goes
        // through the defaults constructor with placeholder 0.
        if (mask0 == 0xfffffffe.toInt()) {
            return AchievementsApiInterface.FetchRecentlyEarnedAchievements(
                    version!!
            )
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = AchievementsApiInterface.FetchRecentlyEarnedAchievements::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // The mask tells the constructor which parameters to default. The trailing null fills
            // the marker parameter that the lookup above requested.
            return localConstructorRef!!.newInstance(version, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AchievementsApiInterface.FetchRecentlyEarnedAchievements?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AchievementsApiInterface.FetchRecentlyEarnedAchievements)"
    }
}
