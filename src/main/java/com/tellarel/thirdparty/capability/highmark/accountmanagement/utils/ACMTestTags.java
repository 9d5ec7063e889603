/*
 * Holds the tag strings that UI tests use to find the Account Management title, the back arrow and
 * eight section links. Every value begins with account-management-, and every link tag begins with
 * account-management-link-.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Use these test tags in UI Tests to identify Account Management and test ACM product functionality.
 */
public final class ACMTestTags {

    /**
     * A node matches only if its tag has exactly this text, so the screen and its tests must share
     * the same constant.
     */
    @NotNull
    public static final String ACM_MAIN_TITLE = "account-management-tab-bar-title";
    @NotNull
    public static final String ACM_BACK_BUTTON = "account-management-back-arrow";
    @NotNull
    public static final String ACM_BI_LINK = "account-management-link-background-information";
    @NotNull
    public static final String ACM_CP_LINK = "account-management-link-change-password";
    @NotNull
    public static final String ACM_CMP_LINK = "account-management-link-communication-preferences";
    @NotNull
    public static final String ACM_CI_LINK = "account-management-link-contact-information";
    @NotNull
    public static final String ACM_MFA_LINK = "account-management-link-mfa";
    @NotNull
    public static final String ACM_MTD_LINK = "account-management-link-manage-trusted-devices";
    @NotNull
    public static final String ACM_PCP_LINK = "account-management-link-primary-care-provider";
    @NotNull
    public static final String ACM_TUS_LINK = "account-management-link-tobacco-use-status";

    /**
     * Singleton instance for Kotlin-style access; the tags are static, so reading them needs no
     * instance.
     */
    @NotNull
    public static final ACMTestTags INSTANCE = new ACMTestTags();
}
