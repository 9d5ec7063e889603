/*
 * Lets a dashboard provider join the masonry custom-widget contract by supplying one method,
 * getMasonryDashboardWidget. The default provideCustomWidget routes through the static
 * DefaultImpls.provideCustomWidget, which returns that widget. DefaultImpls also holds one static
 * helper for each of the parent interface's other widget methods, so Java implementers can call
 * the defaults explicitly. Those helpers answer from a shared anonymous provider that keeps every
 * parent default. Only provideCustomWidget depends on the implementation.
 */
package life.league.dashboard.presentation.widget;

import life.league.home.contract.configuration.MasonryCustomWidgetProvider;
import life.league.home.contract.configuration.WidgetNotImplementedException;
import life.league.home.contract.contracts.MasonryCarousel;
import life.league.home.contract.contracts.MasonryCustomWidget;
import life.league.home.contract.contracts.MasonryMetricCardWidget;
import life.league.home.contract.contracts.MasonryProgressBarWidget;
import life.league.home.contract.contracts.MasonryProgressRingWidget;
import life.league.home.contract.contracts.MasonryStackWidget;
import life.league.home.contract.contracts.MasonryTextCtaCardWidget;
import life.league.home.contract.contracts.MasonryTextLargeVisualBannerWidget;
import life.league.home.contract.contracts.MasonryTextSmallVisualWidget;
import life.league.home.contract.contracts.MasonryTwoUpCardWidget;
import life.league.home.contract.contracts.MasonryWelcomeHeaderWidget;

import org.jetbrains.annotations.NotNull;

public interface DashboardMasonryWidgetProvider extends MasonryCustomWidgetProvider {
    /**
     * The only abstract method here; whatever it returns is what provideCustomWidget hands to the
     * masonry layout.
     */
    @NotNull
    MasonryCustomWidget getMasonryDashboardWidget();

    /**
     * Delegates to the static helper, so this default and a direct call to
     * DefaultImpls.provideCustomWidget always give the same result.
     */
    @Override
    @NotNull
    default MasonryCustomWidget provideCustomWidget() {
        return DefaultImpls.provideCustomWidget(this);
    }

    /**
     * Static forms of the interface defaults, each taking the provider as an explicit first
     * argument, for implementers that cannot inherit interface default bodies.
     */
    final class DefaultImpls {
        // The parent interface's defaults, on a provider that overrides none of them.
        private static final MasonryCustomWidgetProvider PARENT_DEFAULTS = new MasonryCustomWidgetProvider() {};

        /**
         * Nothing is cached: every call asks the provider's getMasonryDashboardWidget again, so a
         * provider that builds a new widget each time yields a new one here too.
         */
        @NotNull
        public static MasonryCustomWidget provideCustomWidget(@NotNull DashboardMasonryWidgetProvider dashboardMasonryWidgetProvider) {
            return dashboardMasonryWidgetProvider.getMasonryDashboardWidget();
        }

        @NotNull
        public static MasonryCarousel provideCardCarouselWidget(@NotNull DashboardMasonryWidgetProvider dashboardMasonryWidgetProvider) {
            // Every method below runs the parent interface's default on a provider that overrides
            // nothing, so this interface alters only provideCustomWidget, and an override that
            // calls its helper gets the parent's default rather than calling itself again.
            return PARENT_DEFAULTS.provideCardCarouselWidget();
        }

        @NotNull
        public static MasonryProgressRingWidget provideProgressRingWidget(@NotNull DashboardMasonryWidgetProvider dashboardMasonryWidgetProvider) {
            return PARENT_DEFAULTS.provideProgressRingWidget();
        }

        @NotNull
        public static MasonryProgressBarWidget provideProgressBarWidget(@NotNull DashboardMasonryWidgetProvider dashboardMasonryWidgetProvider) {
            return PARENT_DEFAULTS.provideProgressBarWidget();
        }

        /**
         * Only this helper declares WidgetNotImplementedException. Anything the parent default
         * throws passes unchanged to the caller.
         */
        @NotNull
        public static MasonryStackWidget provideStackWidget(@NotNull DashboardMasonryWidgetProvider dashboardMasonryWidgetProvider) throws WidgetNotImplementedException {
            return PARENT_DEFAULTS.provideStackWidget();
        }

        @NotNull
        public static MasonryTextCtaCardWidget provideTextButtonWidget(@NotNull DashboardMasonryWidgetProvider dashboardMasonryWidgetProvider) {
            return PARENT_DEFAULTS.provideTextButtonWidget();
        }

        @NotNull
        public static MasonryTextSmallVisualWidget provideTextSmallVisualWidget(@NotNull DashboardMasonryWidgetProvider dashboardMasonryWidgetProvider) {
            return PARENT_DEFAULTS.provideTextSmallVisualWidget();
        }

        @NotNull
        public static MasonryTextLargeVisualBannerWidget provideTextLargeVisualWidget(@NotNull DashboardMasonryWidgetProvider dashboardMasonryWidgetProvider) {
            return PARENT_DEFAULTS.provideTextLargeVisualWidget();
        }

        @NotNull
        public static MasonryMetricCardWidget provideMetricCardWidget(@NotNull DashboardMasonryWidgetProvider dashboardMasonryWidgetProvider) {
            return PARENT_DEFAULTS.provideMetricCardWidget();
        }

        @NotNull
        public static MasonryWelcomeHeaderWidget provideWelcomeHeaderWidget(@NotNull DashboardMasonryWidgetProvider dashboardMasonryWidgetProvider) {
            return PARENT_DEFAULTS.provideWelcomeHeaderWidget();
        }

        /**
         * The name lacks the Widget suffix used by its siblings because it mirrors the parent
         * method provideTwoUpCard, which it calls.
         */
        @NotNull
        public static MasonryTwoUpCardWidget provideTwoUpCard(@NotNull DashboardMasonryWidgetProvider dashboardMasonryWidgetProvider) {
            return PARENT_DEFAULTS.provideTwoUpCard();
        }
    }
}
