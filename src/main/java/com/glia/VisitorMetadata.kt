package com.glia

import android.os.Build

import androidx.annotation.VisibleForTesting

import com.google.gson.annotations.SerializedName

import java.util.Locale

/**
 * Represents metadata about a visitor's device and environment.
 *
 * This class collects and stores information about the visitor's device,
 * operating system, and other environment-specific details.
 */
internal class VisitorMetadata() {

    @SerializedName("browser_type")
    private val browserType = "android_sdk"

    @SerializedName("device_type")
    private val deviceType = "mobile"

    /**
     * Holds the API level rather than a release name, for example SDK_INT 34 gives "Android 34".
     */
    @SerializedName("os_type")
    private val osType = "Android " + Build.VERSION.SDK_INT

    @SerializedName("browser_name")
    private val browserName: String = buildDeviceName()

    // Builds a capitalized device name from Build.MANUFACTURER and Build.MODEL,
    // prefixing the manufacturer only when the model does not already start with it
    @VisibleForTesting
    private fun buildDeviceName(): String {
        val manufacturer: String = Build.MANUFACTURER
        var model: String = Build.MODEL
        // Case-insensitive prefix check; an empty manufacturer always matches, so the model is
        // returned alone.
        if (model.lowercase(Locale.getDefault())
                .startsWith(manufacturer.lowercase(Locale.getDefault()))
        ) {
            if (model.isNotEmpty()) {
                model = model[0].uppercase(Locale.ROOT) + model.substring(1)
            }
        } else {
            var capitalizeManufacture = manufacturer
            if (capitalizeManufacture.isNotEmpty()) {
                capitalizeManufacture = capitalizeManufacture[0].uppercase(Locale.ROOT) +
                        capitalizeManufacture.substring(1)
            }
            // For example, manufacturer "acme" and model "X1" give "Acme X1"; only the first
            // letter is changed.
            model = "${capitalizeManufacture} $model"
        }
        return model
    }
}
