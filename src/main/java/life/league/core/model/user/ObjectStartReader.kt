package life.league.core.model.user

import com.squareup.moshi.JsonReader

object ObjectStartReader {
    // Opens the next JSON object and hands back the given value unchanged.
    @JvmStatic
    fun beginObjectReturningInt(
        reader: JsonReader,
        name: String,
        objectDepth: Int
    ): Int {
        // Fails if the next token is not the start of an object.
        reader.beginObject()
        return objectDepth
    }
}
