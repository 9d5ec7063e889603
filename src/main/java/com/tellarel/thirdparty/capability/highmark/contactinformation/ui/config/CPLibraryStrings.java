/*
 * Empty holder with a shared INSTANCE; its int constructor ignores the argument, and it defines no
 * strings.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.config;

import org.jetbrains.annotations.NotNull;

public final class CPLibraryStrings {

    @NotNull
    public static final CPLibraryStrings INSTANCE = new CPLibraryStrings(0);

    public CPLibraryStrings() {
    }

    public CPLibraryStrings(int i) {
    }

}
