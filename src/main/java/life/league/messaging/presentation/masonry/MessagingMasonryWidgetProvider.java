/*
 * Declares the messaging module's Masonry custom-widget provider. An implementer supplies one
 * widget through getMasonryMessagingWidget, and provideCustomWidget returns it. The nested
 * DefaultImpls class holds a static form of each default method that takes the provider as an
 * explicit argument. Every one of those except provideCustomWidget ignores that argument and
 * delegates to a single shared parent-interface instance, so what they return never depends on
 * which provider is passed.
 */
package life.league.messaging.presentation.masonry;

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

public interface MessagingMasonryWidgetProvider extends MasonryCustomWidgetProvider {

    /**
     * This is the only abstract method here, so each implementer must return its messaging widget
     * from it. provideCustomWidget calls it again on every call and keeps no cached copy.
     */
    @NotNull
    MasonryCustomWidget getMasonryMessagingWidget();

    /**
     * Implementers supply their widget through getMasonryMessagingWidget; this default returns it
     * (DefaultImpls.provideCustomWidget below).
     */
    @Override
    @NotNull
    default MasonryCustomWidget provideCustomWidget() {
        return DefaultImpls.provideCustomWidget(this);
    }

    /**
     * Static bodies for the interface's default methods, each taking the provider as an explicit
     * receiver. Apart from provideCustomWidget, they run the parent interface's default method on
     * a provider that overrides nothing, so an override that calls them does not call itself.
     */
    final class DefaultImpls {
        // The parent interface's defaults, on a provider that overrides none of them.
        private static final MasonryCustomWidgetProvider PARENT_DEFAULTS = new MasonryCustomWidgetProvider() {};

        /**
         * All the statics below except provideCustomWidget ignore their provider argument.
         * Overriding one of the provide methods in an implementation therefore does not change
         * what the matching static returns.
         */
        @NotNull
        public static MasonryCarousel provideCardCarouselWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideCardCarouselWidget();
        }

        @NotNull
        public static MasonryCustomWidget provideCustomWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return provider.getMasonryMessagingWidget();
        }

        @NotNull
        public static MasonryMetricCardWidget provideMetricCardWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideMetricCardWidget();
        }

        @NotNull
        public static MasonryProgressBarWidget provideProgressBarWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideProgressBarWidget();
        }

        @NotNull
        public static MasonryProgressRingWidget provideProgressRingWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideProgressRingWidget();
        }

        /**
         * This is the only method here that declares WidgetNotImplementedException, which comes
         * from the parent default. Callers of this static must handle it.
         */
        @NotNull
        public static MasonryStackWidget provideStackWidget(@NotNull MessagingMasonryWidgetProvider provider)
                throws WidgetNotImplementedException {
            return PARENT_DEFAULTS.provideStackWidget();
        }

        @NotNull
        public static MasonryTextCtaCardWidget provideTextButtonWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideTextButtonWidget();
        }

        @NotNull
        public static MasonryTextLargeVisualBannerWidget provideTextLargeVisualWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideTextLargeVisualWidget();
        }

        @NotNull
        public static MasonryTextSmallVisualWidget provideTextSmallVisualWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideTextSmallVisualWidget();
        }

        @NotNull
        public static MasonryTwoUpCardWidget provideTwoUpCard(@NotNull MessagingMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideTwoUpCard();
        }

        @NotNull
        public static MasonryWelcomeHeaderWidget provideWelcomeHeaderWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideWelcomeHeaderWidget();
        }
    }
}
