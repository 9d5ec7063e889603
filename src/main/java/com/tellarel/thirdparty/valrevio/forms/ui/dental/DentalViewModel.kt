package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.valrevio.forms.data.repositories.DentalRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.SubmitAPIRepository

/**
 * State and events of the member dental claim form, built by the forms component with the dental
 * and submit repositories.
 */
class DentalViewModel(
    private val dentalRepository: DentalRepository,
    private val submitAPIRepository: SubmitAPIRepository,
) : ViewModel()
