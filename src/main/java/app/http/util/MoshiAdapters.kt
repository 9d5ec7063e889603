/*
 * Builds a Moshi JSON adapter for a reflective type with no qualifier annotations, passing the
 * field name into the lookup.
 */
package app.http.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object MoshiAdapters {
    fun <T> createJsonAdapter(moshi: Moshi, type: Type, fieldName: String, message: String): JsonAdapter<T> {
        return moshi.adapter<T>(type, emptySet(), fieldName)
    }
}
