/*
 * Pairs a Medicare model with a MedicarePageType in one value.
 */
package com.tellarel.thirdparty.capability.highmark.cob.utils

import com.tellarel.thirdparty.capability.highmark.cob.model.Medicare

data class MedicarePageItem(val medicarePageType: MedicarePageType, val medicareItem: Medicare)
