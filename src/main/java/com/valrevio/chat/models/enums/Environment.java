package com.valrevio.chat.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant holds an HTTPS base address, returned by getValue and toString. DEV and TEST share
 * one value, so a value-to-constant lookup is ambiguous.
 */
public enum Environment {
    DEV("https://apidev.healthservice.example"),
    TEST("https://apidev.healthservice.example"),
    UAT("https://apiqa.healthservice.example"),
    PROD("https://api.healthservice.example");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    Environment(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<Environment> getEntries() {
        return $ENTRIES;
    }

    /**
     * The system property valrevio.api.url, when set, points every environment at that base
     * address instead (the chat server stand-in on this machine).
     */
    @NotNull
    public final String getValue() {
        return System.getProperty("valrevio.api.url", this.value);
    }

    @Override // java.lang.Enum
    @NotNull
    public String toString() {
        return getValue();
    }
}
