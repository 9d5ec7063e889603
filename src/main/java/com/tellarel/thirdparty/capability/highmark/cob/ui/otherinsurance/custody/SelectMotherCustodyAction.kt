/*
 * Click handler for the mother option. It stores M with two empty strings through
 * updateCustodyData and then calls isCustodyPageValid, so validity is checked after the update.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel

class SelectMotherCustodyAction(private val viewModel: OtherInsuranceViewModel): Function0<Unit> {
    override fun invoke() {
        viewModel.updateCustodyData("M","","")
        viewModel.isCustodyPageValid()
    }
}
