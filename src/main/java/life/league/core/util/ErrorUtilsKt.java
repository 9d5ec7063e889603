/*
 * Holds one private String constant, TAG, which is visible only within this class.
 */
package life.league.core.util;

import org.jetbrains.annotations.NotNull;

public final class ErrorUtilsKt {
	@NotNull
	private static final String TAG = "ErrorUtils";
}
