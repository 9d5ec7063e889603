/*
 * Turns a GetLeagueBalance request into a JSON object with one integer "version" field and back
 * again. fromJson tracks with a bit mask whether "version" was present. It then builds the object
 * directly or through a cached reflective constructor that applies the default version of 1
 * declared on the class. toJson always writes the field.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class RedeemRewardsApiInterface_GetLeagueBalanceJsonAdapter(moshi: Moshi): JsonAdapter<RedeemRewardsApiInterface.GetLeagueBalance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")


    @Volatile
    private var constructorRef: Constructor<RedeemRewardsApiInterface.GetLeagueBalance>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RedeemRewardsApiInterface.GetLeagueBalance {
        // Only a placeholder: when "version" is missing, bit 0 stays set and the constructor uses
        // the declared default instead.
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
                    // Reads the value through Moshi's Int adapter. A JSON null comes back as null
                    // and is rejected just below.
                    version = intAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // For {"version":2} the mask becomes -1 and ~1 = -2, so this branch builds
        // GetLeagueBalance(2). For {} the mask stays -1 and the else branch gives version 1.
        if (mask0 == 0xfffffffe.toInt()) {
            return RedeemRewardsApiInterface.GetLeagueBalance(
                    version!!
            )
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // Resolved once and cached in constructorRef, so later reads without "version"
                // skip the reflective lookup.
                localConstructorRef = RedeemRewardsApiInterface.GetLeagueBalance::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef!!.newInstance(version, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RedeemRewardsApiInterface.GetLeagueBalance?) {
        if (value_ == null) {
            // Null values are refused; the message points callers to nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The field is written even when it equals the default, so a default request serialises as
        // {"version":1}.
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RedeemRewardsApiInterface.GetLeagueBalance)"
    }
}
