/*
 * Holds string keys and code values used to describe a result from this common module, reachable
 * through the shared INSTANCE. Each code is a distinct digit string rather than an int, so callers
 * must compare codes with equals, not ==.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.result;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Object class that contains the CommonModuleProperties information.
 */
@StabilityInferred(parameters = 0)
public final class CommonModuleProperties {

    public static final int $stable = 0;
    @NotNull
    public static final CommonModuleProperties INSTANCE = new CommonModuleProperties(0);

    public CommonModuleProperties() {
    }

    /**
     * The int argument is ignored; it only gives INSTANCE a constructor separate from the
     * no-argument one.
     */
    public CommonModuleProperties(int marker) {
    }

    /**
     * Key under which one of the codes "0" through "7" below is stored.
     */
    @NotNull
    public static final String REQUEST_STATUS = "request_status";
    @NotNull
    public static final String CANCEL_REQUEST = "0";
    @NotNull
    public static final String EMAIL_VERIFICATION = "1";
    @NotNull
    public static final String ADD_NEW_EMAIL = "2";
    @NotNull
    public static final String ADD_NEW_PHONE = "3";
    @NotNull
    public static final String ADD_NEW_WORK = "4";
    @NotNull
    public static final String ADD_NEW_HOME = "5";

    @NotNull
    public static final String CANCEL_MOBILE_REQUEST = "6";
    @NotNull
    public static final String ADD_NEW_MOBILE = "7";

    @NotNull
    public static final String KEY_EMAIL = "email";

    @NotNull
    public static final String KEY_MARKET_TYPE = "market_type";
    @NotNull
    public static final String KEY_TYPE = "type";
    /**
     * Identifies the result as a whole, apart from the per-field keys above.
     */
    @NotNull
    public static final String REQUEST_KEY = "cp_ci_common";
}
