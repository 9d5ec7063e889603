/*
 * Contract for a form input that checks its own value and reports the outcome as an ErrorType.
 */
package com.tellarel.thirdparty.capability.highmark.cob.utils;

import org.jetbrains.annotations.NotNull;

public interface FormField {
    public abstract @NotNull
    ErrorType validate();
}
