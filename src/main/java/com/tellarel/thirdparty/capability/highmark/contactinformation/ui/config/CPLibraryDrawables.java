/*
 * Empty holder with a shared INSTANCE; the int constructor ignores its argument, and no drawable
 * members exist.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.config;

import org.jetbrains.annotations.NotNull;

public final class CPLibraryDrawables {

    @NotNull
    public static final CPLibraryDrawables INSTANCE = new CPLibraryDrawables(0);

    public CPLibraryDrawables() {
    }

    public CPLibraryDrawables(int i) {
    }

}
