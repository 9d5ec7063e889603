/*
 * Turns the view model's Medicare-available-outside flag off.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

suspend fun MainViewModel.clearMedicareAvailabilitySuspend() {
    setIsMedicareAvailableOutside(medicareAvailableOutside = false)
}
