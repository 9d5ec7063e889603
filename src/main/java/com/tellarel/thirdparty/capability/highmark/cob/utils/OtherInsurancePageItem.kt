/*
 * Pairs an AdditionalInsurance with a page type; both are var, so either may be reassigned.
 */
package com.tellarel.thirdparty.capability.highmark.cob.utils

import com.tellarel.thirdparty.capability.highmark.cob.model.AdditionalInsurance

data class OtherInsurancePageItem(var otherInsurancePageType: OtherInsurancePageType,
                                         var additionalInsurance: AdditionalInsurance)
