package app.http.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

fun createJsonAdapter(moshi: Moshi, type: Class<*>, fieldName: String, message: String): JsonAdapter<*> {
    // The empty set selects the unqualified adapter. fieldName labels lookup errors.
    return moshi.adapter<Any>(type, emptySet(), fieldName)
}
