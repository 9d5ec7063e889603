/*
 * Single-method contract: validate returns an ErrorType that is annotated as never null.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils;

import org.jetbrains.annotations.NotNull;

public interface FormField {

    @NotNull
    ErrorType validate();
}
