/*
 * Adds two adapters that skip unknown device or data types to the Moshi builder only when isDebug
 * is true; otherwise returns the builder unchanged.
 */
package life.league.devices.api

import com.squareup.moshi.Moshi
import life.league.core.json.ApplyCustomMoshiAdapters

object ApplyDevicesMoshiAdapters : ApplyCustomMoshiAdapters {

    override fun invoke(builder: Moshi.Builder, isDebug: Boolean): Moshi.Builder {
        return builder.apply {
            if (isDebug) {
                add(SkipUnknownDeviceTypeInDeviceListAdapter())
                add(SkipUnknownDeviceAndDataTypeKeyInMapAdapter())
            }
        }
    }
}
