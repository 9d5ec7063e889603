package com.valrevio.chat.utils;

import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class TimeHelper {
    public TimeHelper() {
    }

    /**
     * A fresh Calendar reads the clock on every call, so nothing is cached.
     */
    public static Date getNow() {
        return Calendar.getInstance().getTime();
    }

    // The argument is ignored; used to build the shared instance.
    public TimeHelper(int marker) {
    }

    @NotNull
    public static final TimeHelper INSTANCE = new TimeHelper(0);
}
