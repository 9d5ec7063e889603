/*
 * Converts Device to and from a JSON object with Moshi. fromJson reads keys in any order into
 * local variables and records in a bit mask which defaulted parameters were present. If all of
 * them were present, it calls the constructor directly. Otherwise it reflectively calls Kotlin's
 * synthetic defaults constructor, so absent keys take their declared defaults. toJson writes all
 * eight keys in a fixed order, and noDataAvailable is never read or written.
 */
package life.league.devicescore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

import life.league.devicescontract.model.DeviceType

class DeviceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Device>() {
    /**
     * selectName returns the index of a name in this list, so the order must match the when
     * branches below: 0 is type and 7 is connected_at.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "display_name", "logo_url", "connected",
        "connect_url", "disconnect_url", "last_synced_at", "connected_at",
    )

    private val deviceTypeAdapter: JsonAdapter<DeviceType> =
        moshi.adapter(DeviceType::class.java, emptySet(), "type")
    /**
     * One adapter per value type: this one serves all four string keys, and nullableDateAdapter
     * serves both dates.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "connected")
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "lastSyncedAt")

    /**
     * Caches the reflected defaults constructor after the first lookup. Concurrent first calls may
     * each look it up and store it, and volatile makes the stored reference visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Device>? = null

    /**
     * The capacity of 28 is exactly the length of GeneratedJsonAdapter(Device).
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Device").append(')')
    }

    override fun fromJson(reader: JsonReader): Device {
        var type: DeviceType? = null
        var displayName: String? = null
        var logoUrl: String? = null
        // Starts as false rather than null, so the reflective call below passes a non-null value
        // to the primitive boolean parameter even when the key is absent.
        var connected: Boolean? = false
        var connectUrl: String? = null
        var disconnectUrl: String? = null
        var lastSyncedAt: Date? = null
        var connectedAt: Date? = null
        // A set bit i means constructor parameter i takes its default. Reading each defaulted key
        // clears its bit. Bits 0 and 1 (type, display_name) and bit 8 (noDataAvailable) are never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 for a name not in options, so the name and its whole
                    // value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null property fails here. A repeated key
                // overwrites the earlier value.
                0 -> type = this.deviceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader,
                )
                1 -> displayName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "displayName", "display_name", reader,
                )
                2 -> {
                    logoUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "logoUrl", "logo_url", reader,
                    )
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    connected = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "connected", "connected", reader,
                    )
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    connectUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "connectUrl", "connect_url", reader,
                    )
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    disconnectUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disconnectUrl", "disconnect_url", reader,
                    )
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    // Dates accept null, so there is no check, but the bit is still cleared
                    // because the key was present.
                    lastSyncedAt = this.nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    connectedAt = this.nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()
        // Example: all eight keys present clears bits 2 through 7 and leaves 0xFFFFFF03, so the
        // constructor is called directly and noDataAvailable takes its default. If only logo_url
        // is missing, bit 2 stays set, the mask is 0xFFFFFF07, and the reflective path runs.
        if (mask0 == 0xFFFFFF03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            type ?: throw Util.missingProperty("type", "type", reader)
            displayName ?: throw Util.missingProperty("displayName", "display_name", reader)

            // The casts and !! hold because each of these variables received a non-null value
            // whenever its bit was cleared.
            @Suppress("UNCHECKED_CAST")
            return Device(
                type = type,
                displayName = displayName,
                logoUrl = logoUrl as String,
                connected = connected!!,
                connectUrl = connectUrl as String,
                disconnectUrl = disconnectUrl as String,
                lastSyncedAt = lastSyncedAt,
                connectedAt = connectedAt,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: Device::class.java.getDeclaredConstructor(
                DeviceType::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Date::class.java,
                Date::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Null strings passed for absent keys are replaced by their defaults because their
            // bits are still set. The trailing arguments are false for noDataAvailable (also
            // defaulted through bit 8), the mask, and null for the marker parameter.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
                logoUrl,
                connected,
                connectUrl,
                disconnectUrl,
                lastSyncedAt,
                connectedAt,
                false,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all eight keys in the order of options and leaves out noDataAvailable. A null Device
     * throws instead of producing JSON null; callers needing null must use the nullSafe() wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: Device?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        this.deviceTypeAdapter.toJson(writer, value_.type)
        writer.name("display_name")
        this.stringAdapter.toJson(writer, value_.displayName)
        writer.name("logo_url")
        this.stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("connected")
        this.booleanAdapter.toJson(writer, value_.connected)
        writer.name("connect_url")
        this.stringAdapter.toJson(writer, value_.connectUrl)
        writer.name("disconnect_url")
        this.stringAdapter.toJson(writer, value_.disconnectUrl)
        writer.name("last_synced_at")
        this.nullableDateAdapter.toJson(writer, value_.lastSyncedAt)
        writer.name("connected_at")
        this.nullableDateAdapter.toJson(writer, value_.connectedAt)
        writer.endObject()
    }
}
