/*
 * Converts UserDevices to and from a JSON object with optional keys devices and bluetooth, each a
 * list decoded by a list adapter from Moshi. fromJson records in a bitmask which keys were seen.
 * When both keys are present, it calls the primary constructor directly. Otherwise it reflectively
 * calls the Kotlin default-arguments constructor, so absent lists take their declared defaults.
 * toJson always writes both keys.
 */
package life.league.devicescore.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class UserDevicesJsonAdapter(moshi: Moshi) : JsonAdapter<UserDevices>() {

    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("devices",
            "bluetooth")
    )
    private val listOfDeviceAdapter: JsonAdapter<List<Device>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Device::class.java), emptySet(), "devices")
    private val listOfPeripheralDeviceDetailsAdapter: JsonAdapter<List<PeripheralDeviceDetails>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, PeripheralDeviceDetails::class.java), emptySet(), "clinicalDevices")

    @Volatile
    private var constructorRef: Constructor<UserDevices>? = null

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("UserDevices").append(')') }

    override fun fromJson(reader: JsonReader): UserDevices {
        var devices: List<Device>? = null
        var clinicalDevices: List<PeripheralDeviceDetails>? = null
        // Starts with all bits set; bit 0 stands for devices and bit 1 for bluetooth, and each bit
        // is cleared when its key is read. A bit still set tells the default-arguments constructor
        // to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    devices = listOfDeviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devices",
                            "devices",
                            reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    clinicalDevices = listOfPeripheralDeviceDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clinicalDevices",
                            "bluetooth",
                            reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys leaves 0xfffffffc (-4). With only devices present, mask0 is 0xfffffffe
        // (-2), bit 1 stays set, and clinicalDevices gets its default empty list.
        return if (mask0 == 0xfffffffc.toInt()) {
            UserDevices(devices!!, clinicalDevices!!)
        } else {
            // The constructor lookup is cached in the volatile field; concurrent first calls may
            // each look it up, which only repeats the work. The trailing null fills the marker
            // parameter.
            val localConstructor: Constructor<UserDevices> = this.constructorRef ?: UserDevices::class.java.getDeclaredConstructor(MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(devices, clinicalDevices, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, userDevices: UserDevices?) {
        if (userDevices == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("devices")
        listOfDeviceAdapter.toJson(writer, userDevices.devices)
        writer.name("bluetooth")
        listOfPeripheralDeviceDetailsAdapter.toJson(writer, userDevices.clinicalDevices)
        writer.endObject()
    }
}
