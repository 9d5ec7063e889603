/*
 * Holds Title Case analytics strings for health goals in two holders, action labels and category
 * names; each holder has a private constructor and one INSTANCE.
 */
package life.league.zendedex.programs.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

final class HealthGoalAnalytics {

	public HealthGoalAnalytics() {
	}

	@StabilityInferred(parameters = 1)
	public static final class Actions {

		public static final int $stable = 0;

		@NotNull
		public static final String VIEW_BANNER_PROMPT = "View Banner Prompt";

		@NotNull
		public static final Actions INSTANCE = new Actions();

		/**
		 * A String.format pattern with one %s slot; for example, formatting it with "Steps" gives
		 * "View Modal - Steps".
		 */
		@NotNull
		public static final String VIEW_MODAL = "View Modal - %s";

		private Actions() {
		}
	}

	@StabilityInferred(parameters = 1)
	public static final class Categories {

		public static final int $stable = 0;

		@NotNull
		public static final String HEALTH_GOALS = "Health Goals";

		@NotNull
		public static final Categories INSTANCE = new Categories();

		@NotNull
		public static final String HEALTH_PROGRAM_LIBRARY = "Health Program Library";

		private Categories() {
		}
	}
}
