/*
 * The kinds of page in the Medicare part of the form, listed in declaration order.
 */
package com.tellarel.thirdparty.capability.highmark.cob.utils;

public enum MedicarePageType {
    SECTION_DIVIDER,
    MEDICARE_NUMBER,
    MEDICARE_ENTITLEMENT,
    SOCIAL_SECURITY_DISABILITY,
    PART_A,
    PART_B,
    PART_C,
    PART_D,
}
