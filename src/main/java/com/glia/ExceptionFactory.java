/*
 * Turns a numeric code into a GliaException through causeForCode. A code without a cause gives
 * null instead of an exception.
 */
package com.glia;

import androidx.annotation.Nullable;

import com.glia.androidsdk.GliaException;

public abstract class ExceptionFactory implements GliaExceptionFactory {
  @Nullable
  public abstract GliaException.Cause causeForCode(int code);

  @Nullable
  @Override
  public final GliaException createException(@Nullable String message, int code) {
    GliaException.Cause cause = causeForCode(code);
    if (cause != null) {
      return new GliaException(message, cause);
    } else {
      return null;
    }
  }
}
