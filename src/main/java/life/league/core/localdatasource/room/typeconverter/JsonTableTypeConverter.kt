/*
 * Room type converter that stores a value of the given class as JSON text and reads it back; null
 * maps to null in both directions.
 */
package life.league.core.localdatasource.room.typeconverter

import androidx.room.TypeConverter
import life.league.core.configuration.getCoreComponent
import life.league.networking.json.JsonAdapter

public open class JsonTableTypeConverter<T : Any>(private val type: Class<T>) {
    /**
     * Fetched from the core component on every access, not cached.
     */
    private val jsonAdapter: JsonAdapter
        get() = getCoreComponent().jsonAdapter

    @TypeConverter
    public fun fromJson(json: String?): T? {
        return json?.let { jsonAdapter.fromStandardJson(type, json) }
    }

    @TypeConverter
    public fun toJson(value: T?): String? {
        return value?.let { jsonAdapter.toJson(type, it) }
    }
}
