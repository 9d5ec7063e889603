/*
 * The kinds of page in the other-insurance part of the form, in declaration order.
 */
package com.tellarel.thirdparty.capability.highmark.cob.utils;

public enum OtherInsurancePageType {
    SECTION_DIVIDER,
    SAME_INSURANCE,
    OTHER_INSURANCE,
    POLICY_HOLDER,
    EMPLOYMENT_STATUS,
    CUSTODY;
}
