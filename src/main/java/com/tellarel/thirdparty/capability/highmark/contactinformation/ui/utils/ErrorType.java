package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils;

public enum ErrorType {
    NONE,
    ADDRESS_LINE_1_ERROR,
    CITY_ERROR,
    STATE_ERROR,
    ZIP_CODE_ERROR,
    HOME_PH_ERROR,
    WORK_PH_ERROR,
    MOBILE_PH_ERROR,
    EMAIL_ERROR
}
