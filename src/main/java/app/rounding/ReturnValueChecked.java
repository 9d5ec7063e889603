package app.rounding;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Marker type carrying the defaults that all parameters are non-null and all return values are
 * checked.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface ReturnValueChecked {}
