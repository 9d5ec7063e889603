package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.valrevio.forms.data.repositories.MedicationFormRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.SubmitAPIRepository

/**
 * State and events of the medication request form, built by the forms component with the
 * medication and submit repositories.
 */
class MedicationFormViewModel(
    private val medicationFormRepository: MedicationFormRepository,
    private val submitAPIRepository: SubmitAPIRepository,
) : ViewModel()
