/*
 * Single-method callback that receives a string result, which may be null.
 */
package com.glia;

import org.jetbrains.annotations.Nullable;

public interface StringCallback {
    void onResult(@Nullable String str);
}
