package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.valrevio.forms.data.repositories.DentalRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.SubmitAPIRepository

/**
 * State and events of the direct reimbursement claim form; the forms component hands it the dental
 * repository (member info, plan details, attachments) and the submit repository.
 */
class DirectReimbursementClaimFormViewModel(
    private val directReimbursementClaimFormRepository: DentalRepository,
    private val submitAPIRepository: SubmitAPIRepository,
) : ViewModel()
