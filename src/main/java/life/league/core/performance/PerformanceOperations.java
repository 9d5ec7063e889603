/*
 * Holds the FULL_DISPLAY string constant and a singleton INSTANCE, and the private constructor
 * keeps INSTANCE the only object.
 */
package life.league.core.performance;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PerformanceOperations {
	/**
	 * As a compile-time constant, this value is inlined into callers.
	 */
	@NotNull
	public static final String FULL_DISPLAY = "league.ui.load.full_display";
	@NotNull
	public static final life.league.core.performance.PerformanceOperations INSTANCE = new life.league.core.performance.PerformanceOperations();
	public static final int $stable = 0;

	private PerformanceOperations() {
	}
}
