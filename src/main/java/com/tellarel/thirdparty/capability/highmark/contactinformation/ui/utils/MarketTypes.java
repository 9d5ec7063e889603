/*
 * Seven market categories, with ordinals zero to six in declared order.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils;

public enum MarketTypes {
    ON_EXCHANGE,
    OFF_EXCHANGE,
    CMS_MEDICARE,
    CHIP,
    ACA_SMALL_GROUP,
    COMMERCIAL,
    ASSOCIATE_GROUP_MEMBERS
}
