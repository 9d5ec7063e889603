/*
 * Marks the given dependent as selected by calling updateSelectedOIDependent with the flag true;
 * it returns nothing and handles no errors.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.Dependent

class DependentSelectionUpdater(
    private val model: MainViewModel,
    private val dependent: Dependent
) {
    suspend operator fun invoke() {
        model.updateSelectedOIDependent(dependent, true)
    }
}
