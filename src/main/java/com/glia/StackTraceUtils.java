/*
 * Static helpers for stack traces and exceptions: they render a Throwable's trace as text, check
 * the current thread's stack for a matching frame, and compare two exceptions by exact class.
 */
package com.glia;

import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.stream.Stream;

public class StackTraceUtils {
    public enum CallerScope {
        APP,
        SDK,
        OTHER
    }

    /**
     * Returns the same text that printStackTrace would print, or null for a null Throwable.
     */
    static public String getStackTraceString (Throwable source) {
        if (source == null) {
            return null;
        }

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        source.printStackTrace(printWriter);
        return stringWriter.toString();
    }

    /**
     * Scans the current thread's frames, which include this method's own frame. The isNative
     * filter always applies, while a null class or method name skips that filter. Class names must
     * match exactly and fully qualified. Returns true if any frame passes all filters.
     */
    static public boolean hasStackFrame(String klass, String method, boolean isNative) {
        StackTraceElement[] stackTraceArray = Thread.currentThread().getStackTrace();
        Stream<StackTraceElement> traceStream = Arrays.stream(stackTraceArray)
                .filter(frame -> matchesNative(isNative, frame));
        if (klass != null) {
            traceStream = traceStream.filter(frame -> matchesClass(klass, frame));
        }
        if (method != null) {
            traceStream = traceStream.filter(frame -> matchesMethod(method, frame));
        }
        return traceStream.findAny().orElse(null) != null;
    }

    /**
     * True for the same reference, including two nulls, and false if only one is null. Otherwise
     * it compares exact runtime classes, so a subclass does not match its parent.
     */
    static public boolean isSameExceptionClass(@Nullable Throwable a, @Nullable Throwable b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }

        final Class classA = a.getClass();
        final Class classB = b.getClass();
        return classA.equals(classB);
    }

    private static boolean matchesClass(String klass, StackTraceElement frame) {
        return frame.getClassName().equals(klass);
    }

    private static boolean matchesMethod(String method, StackTraceElement frame) {
        return frame.getMethodName().equals(method);
    }

    private static boolean matchesNative(boolean isNative, StackTraceElement frame) {
        return frame.isNativeMethod() == isNative;
    }
}
