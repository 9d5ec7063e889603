/*
 * Sets MainViewModel's Medicare-available-outside flag to true when invoked.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

class MedicareAvailableSetter(private val model: MainViewModel) {
    suspend operator fun invoke() {
        model.setIsMedicareAvailableOutside(true)
    }
}
