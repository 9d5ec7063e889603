/*
 * The results that FormField.validate returns for one field; NONE is one of them, and each other
 * constant names a specific error case.
 */
package com.tellarel.thirdparty.capability.highmark.cob.utils;

public enum ErrorType {
    NONE,
    REQUIRED_FIELD,
    MEDICARE_NUMBER_ERROR_MESSAGE,
    DATE_ERROR_MESSAGE,
    INSURANCE_COMPANY_ERROR_MESSAGE,
    POLICY_NUMBER_ERROR_MESSAGE,
    GROUP_NUMBER_ERROR_MESSAGE,
    BIN_NUMBER_ERROR_MESSAGE,
    PCN_BIN_ERROR_MESSAGE,
    PCN_NUMBER_ERROR_MESSAGE,
    SELECTION_IS_REQUIRED,
    END_DATE_ERROR,
    POLICY_FIRST_NAME_ERROR,
    POLICY_LAST_NAME_ERROR,
    POLICY_DOB_ERROR;
}
