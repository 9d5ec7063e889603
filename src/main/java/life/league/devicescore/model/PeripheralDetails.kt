/*
 * Parcelable record of a peripheral's catalogue details that can be passed between Android
 * components, with a readable name derived from its type.
 */
package life.league.devicescore.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class PeripheralDetails(
    val peripheralId: Int,
    val deviceName: String,
    val brand: String,
    val model: String,
    val imageUrl: String,
    val pairingInstructions: String? = null,
    val readingInstructions: String? = null,
    val deviceType: PeripheralType,
    val source: PeripheralSource,
) : Parcelable {

    /**
     * This is computed on each read and has no backing field, so it is not written into the
     * parcel.
     */
    val displayName: Int
        @StringRes get() = getDisplayNameForBluetoothType(deviceType)

}
