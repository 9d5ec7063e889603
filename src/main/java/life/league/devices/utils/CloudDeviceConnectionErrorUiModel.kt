/*
 * Holds the string resource ids for the title, body and retry button of the cloud device
 * connection error sheet, defaulting to the generic wearable error texts.
 */
package life.league.devices.utils

import androidx.annotation.StringRes
import life.league.devices.R as DevicesResources

data class CloudDeviceConnectionErrorUiModel(
    @StringRes val titleResId: Int = DevicesResources.string.wearable_connection_error_title,
    @StringRes val descriptionResId: Int = DevicesResources.string.wearable_connection_error_body,
    @StringRes val primaryButtonTextResId: Int = DevicesResources.string.wearable_try_again,
)
