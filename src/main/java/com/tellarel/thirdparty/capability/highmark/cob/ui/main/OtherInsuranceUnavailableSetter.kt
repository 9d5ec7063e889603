/*
 * Sets MainViewModel's other-insurance-available-outside flag to false when invoked.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

class OtherInsuranceUnavailableSetter(private val model: MainViewModel) {
    suspend operator fun invoke() {
        model.setIsOtherInsuranceAvailableOutside(false)
    }
}
