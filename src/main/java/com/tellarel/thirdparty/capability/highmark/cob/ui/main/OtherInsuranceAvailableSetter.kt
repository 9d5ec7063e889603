/*
 * Sets MainViewModel's other-insurance-available-outside flag to true when invoked.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

class OtherInsuranceAvailableSetter(private val model: MainViewModel) {
    suspend operator fun invoke() {
        model.setIsOtherInsuranceAvailableOutside(true)
    }
}
