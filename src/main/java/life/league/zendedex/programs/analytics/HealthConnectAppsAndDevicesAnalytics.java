/*
 * Groups the string values for analytics about connecting apps or devices to a health campaign. It
 * puts action labels, parameter keys, a product area and screen names each in its own nested
 * holder. Every holder has a private constructor, a single INSTANCE and only static final String
 * constants, which the compiler inlines into callers. The outer class is package-private, so code
 * can name the nested holders only from inside this analytics package.
 */
package life.league.zendedex.programs.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

final class HealthConnectAppsAndDevicesAnalytics {

	public HealthConnectAppsAndDevicesAnalytics() {
	}

	@StabilityInferred(parameters = 1)
	public static final class Actions {

		public static final int $stable = 0;

		@NotNull
		public static final String ALREADY_CONNECTED = "i've already connected";

		@NotNull
		public static final Actions INSTANCE = new Actions();

		@NotNull
		public static final String TRACK_PROGRESS_AUTOMATICALLY = "track progress automatically";

		@NotNull
		public static final String CONNECT_APP_OR_DEVICE = "connect an app/device";

		@NotNull
		public static final String NOT_NOW = "not now";

		@NotNull
		public static final String CANCEL = "cancel";

		private Actions() {
		}
	}

	@StabilityInferred(parameters = 1)
	public static final class Parameters {

		public static final int $stable = 0;

		@NotNull
		public static final String DETAIL = "detail";

		@NotNull
		public static final Parameters INSTANCE = new Parameters();

		@NotNull
		public static final String HEALTH_CAMPAIGN_ID = "health_campaign_id";

		@NotNull
		public static final String HEALTH_CAMPAIGN_NAME = "health_campaign_name";

		@NotNull
		public static final String IS_DATA_AVAILABLE = "is_data_available";

		@NotNull
		public static final String PRODUCT_AREA = "product_area";

		@NotNull
		public static final String SCREEN_NAME = "screen_name";

		private Parameters() {
		}
	}

	@StabilityInferred(parameters = 1)
	public static final class ProductArea {

		public static final int $stable = 0;

		@NotNull
		public static final String APPS_AND_DEVICES = "apps and devices";

		@NotNull
		public static final ProductArea INSTANCE = new ProductArea();

		private ProductArea() {
		}
	}

	@StabilityInferred(parameters = 1)
	public static final class ScreenName {

		public static final int $stable = 0;

		@NotNull
		public static final ScreenName INSTANCE = new ScreenName();

		/**
		 * The two screen names differ only by the trailing " no data". Telling them apart needs an
		 * exact match, because a prefix test on the first also accepts the second.
		 */
		@NotNull
		public static final String CONNECT_APP_OR_DEVICES_FROM_HEALTH_CAMPAIGN =
			"connect app or device from health campaign";

		@NotNull
		public static final String CONNECT_APP_OR_DEVICES_FROM_HEALTH_CAMPAIGN_NO_DATA =
			"connect app or device from health campaign no data";

		private ScreenName() {
		}
	}
}
