package com.tellarel.thirdparty.capability.highmark.newsletter.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Constants for testing and automation purposes within the NewsLetters module.
 */
public final class NewsLettersTestTags {
    /**
     * Built through the int constructor, and all members are static constants, so it holds no
     * state. Tag strings must match test lookups exactly; NEWSLETTERS_RIGHT_ARROW ends in
     * right_arrow with an underscore, unlike the hyphenated rest.
     */
    @NotNull()
    public static final NewsLettersTestTags INSTANCE = new NewsLettersTestTags(0);

    /**
     * Test tag for the top card of the newsletters list.
     */
    @NotNull()
    public static final java.lang.String NEWSLETTERS_TOP_CARD = "newsletters-top-card";

    /**
     * Test tag for the top image in newsletters.
     */
    @NotNull()
    public static final java.lang.String NEWSLETTERS_TOP_IMAGE = "newsletters-top-image";

    /**
     * Test tag for the latest issue in newsletters.
     */
    @NotNull()
    public static final java.lang.String NEWSLETTERS_LATEST_ISSUE = "newsletters-latest-issue";

    /**
     * Test tag for the latest issue message in newsletters.
     */
    @NotNull()
    public static final java.lang.String NEWSLETTERS_ISSUE_MSG = "newsletters-issue-msg";

    /**
     * Test Tag for Newsletters right arrow drawable icon.
     */
    @NotNull()
    public static final java.lang.String NEWSLETTERS_RIGHT_ARROW = "newsletters-right_arrow";

    /**
     * Test tag for the season card in newsletters.
     */
    @NotNull()
    public static final java.lang.String NEWSLETTERS_SEASON_CARD = "newsletters-season-card";

    /**
     * Test tag for the season header in newsletters.
     */
    @NotNull()
    public static final java.lang.String NEWSLETTERS_SEASON_HEADER = "newsletters-season-header";

    /**
     * Test tag for the season indicator text in newsletters.
     */
    @NotNull()
    public static final java.lang.String NEWSLETTERS_SEASON_INDICATOR_TEXT = "newsletters-season-indicator-text";

    /**
     * Test tag for the season issues in newsletters.
     */
    @NotNull()
    public static final java.lang.String NEWSLETTERS_SEASON_ISSUES = "newsletters-season-issues";

    /**
     * Test tag for the uploaded date in newsletters.
     */
    @NotNull()
    public static final java.lang.String NEWSLETTERS_UPLOADED_DATE = "newsletters-uploaded-date";

    /**
     * Test tag for the issue tag in newsletters.
     */
    @NotNull()
    public static final java.lang.String NEWSLETTERS_ISSUE_TAG = "newsletters-issue-tag";

    /**
     * Leaves INSTANCE untouched; any extra instance made here carries nothing of its own.
     */
    public NewsLettersTestTags() {
        super();
    }

    /**
     * Ignores its argument; INSTANCE is created through it.
     */
    public NewsLettersTestTags(int i) {
    }
}
