/*
 * Selects the given dependent, which may be null, on the main view model, with shouldNavigate set
 * to true.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.Dependent

suspend fun MainViewModel.selectDependentSuspend(dependent: Dependent?) {
    updateSelectedMDependent(
        dependent = dependent,
        shouldNavigate = true
    )
}
