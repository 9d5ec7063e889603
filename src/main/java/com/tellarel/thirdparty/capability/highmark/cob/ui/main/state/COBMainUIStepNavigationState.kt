/*
 * Holds the step position and paired yes/no answer flags, which all default to false.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.state

/**
 * textLabel is not computed from the page fields, so a copy with a new currentPage keeps the old
 * label.
 */
data class COBMainUIStepNavigationState(
    val currentPage: Int = 1,
    val totalPageCount: Int = 5,
    val textLabel: String = "1 of 5",
    val otherInsuranceOutsideYes: Boolean = false,
    val otherInsuranceOutsideNo: Boolean = false,
    val medicareOutsideYes: Boolean = false,
    val medicareOutsideNo: Boolean = false
)
