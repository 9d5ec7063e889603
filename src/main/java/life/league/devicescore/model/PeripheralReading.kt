/*
 * Parcelable record of one peripheral reading, keeping the value as text and the units as a string
 * resource id.
 */
package life.league.devicescore.model

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import life.league.devicescore.R
import java.util.Date

/**
 * Every property has a default, so PeripheralReading() is valid, and its timestamp is the creation
 * time.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class PeripheralReading(
        val peripheralSource: String = "",
        val timestamp: Date = Date(),
        val value: String = "",
        @StringRes val units: Int = R.string.wearable_unknown_unit,
) : Parcelable
