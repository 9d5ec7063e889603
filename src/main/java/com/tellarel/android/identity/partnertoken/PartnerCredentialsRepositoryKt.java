/*
 * Holds the partner credentials repository's log tag and five key strings, each prefixed with this
 * package name and a dot.
 */
package com.tellarel.android.identity.partnertoken;

import org.jetbrains.annotations.NotNull;

/**
 * Constants used by the partner credentials repository.
 */
public final class PartnerCredentialsRepositoryKt {

    /**
     * Being static final literals, these values are copied into each class that reads them at
     * compile time. A changed value reaches a reader only after that reader is recompiled.
     */
    @NotNull
    public static final String ACCESS_TOKEN_KEY = "com.tellarel.android.identity.partnertoken.accesstoken";
    @NotNull
    public static final String ID_TOKEN_KEY = "com.tellarel.android.identity.partnertoken.idtoken";
    @NotNull
    public static final String PARTNER_ID_KEY = "com.tellarel.android.identity.partnertoken.partnerid";
    @NotNull
    public static final String ID_KEY = "com.tellarel.android.identity.partnertoken.id";
    @NotNull
    public static final String TYPE_KEY = "com.tellarel.android.identity.partnertoken.type";
    @NotNull
    public static final String LOG_TAG = "PartnerCredentialsRepository";
}
