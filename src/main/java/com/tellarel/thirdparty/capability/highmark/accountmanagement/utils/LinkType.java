/*
 * Lists eight link kinds, in the same order as the link tags in ACMTestTags, plus NONE.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement.utils;

public enum LinkType {
    LBI,
    LCP,
    LCMP,
    LCI,
    LMFA,
    LMTD,
    LPCP,
    LTUS,
    NONE
}
