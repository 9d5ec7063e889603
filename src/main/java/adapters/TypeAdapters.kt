package adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object TypeAdapters {
    /** The adapter of [type] for the property [propertyName]; [description] names the call site. */
    fun <T> createJsonAdapter(moshi: Moshi, type: Type, propertyName: String, description: String): JsonAdapter<T> =
        moshi.adapter(type)
}
