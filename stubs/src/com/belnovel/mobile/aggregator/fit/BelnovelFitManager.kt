// Stand-in for the Belnovel aggregator SDK's Google Fit manager (the SDK is not served by any
// registry, and Fit is a host on the device). No Fit account is signed in on this machine, so no
// data type is readable.
package com.belnovel.mobile.aggregator.fit

import com.google.android.gms.fitness.data.DataType

object BelnovelFitManager {
    /** For each asked type, whether the member granted access to it. */
    fun hasDataAccess(dataTypes: Set<DataType>): Map<DataType, Boolean> = dataTypes.associateWith { false }
}
