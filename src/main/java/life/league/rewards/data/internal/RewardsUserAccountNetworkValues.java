/*
 * Holds lowercase string constants for rewards account status, active and inactive; the outer
 * class and Status each expose a single INSTANCE.
 */
package life.league.rewards.data.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RewardsUserAccountNetworkValues {

	public static final int $stable = 0;

	@NotNull
	public static final RewardsUserAccountNetworkValues INSTANCE = new RewardsUserAccountNetworkValues();

	/* Status values as sent by the network. */
	@StabilityInferred(parameters = 1)
	public static final class Status {

		public static final int $stable = 0;

		@NotNull
		public static final String ACTIVE = "active";

		@NotNull
		public static final String INACTIVE = "inactive";

		@NotNull
		public static final Status INSTANCE = new Status();

		/**
		 * Private so that INSTANCE stays the only Status object; the constants are static and need
		 * no instance to read.
		 */
		private Status() {
		}
	}

	/**
	 * The private constructor keeps INSTANCE the single holder.
	 */
	private RewardsUserAccountNetworkValues() {
	}
}
