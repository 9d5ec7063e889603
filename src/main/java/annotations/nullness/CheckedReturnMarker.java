/*
 * Empty interface carrying @ParametersAreNonnullByDefault and @CheckReturnValue; it declares no
 * members.
 */
package annotations.nullness;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@CheckReturnValue
public interface CheckedReturnMarker {
}
