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

/**
 * Masonry provider for messaging. Only the custom widget is specific to messaging; every other
 * widget kind keeps the base provider's default behaviour.
 */
public interface MessagingMasonryWidgetProvider extends MasonryCustomWidgetProvider {

    @NotNull
    MasonryCustomWidget getMasonryMessagingWidget();

    /**
     * Re-declared so that implementers supply their widget through getMasonryMessagingWidget
     * rather than overriding this method directly.
     */
    @Override
    @NotNull
    MasonryCustomWidget provideCustomWidget();

    /**
     * Static bodies for the interface's default methods, each taking the provider as an explicit
     * receiver. Apart from provideCustomWidget, they forward to
     * MasonryCustomWidgetProvider.DefaultImpls unchanged.
     */
    final class DefaultImpls {
        @NotNull
        public static MasonryCarousel provideCardCarouselWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideCardCarouselWidget(provider);
        }

        @NotNull
        public static MasonryCustomWidget provideCustomWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            // Nothing is cached here. Each call asks the implementer again, so repeated calls
            // return whatever getMasonryMessagingWidget returns at that moment.
            return provider.getMasonryMessagingWidget();
        }

        @NotNull
        public static MasonryMetricCardWidget provideMetricCardWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideMetricCardWidget(provider);
        }

        @NotNull
        public static MasonryProgressBarWidget provideProgressBarWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideProgressBarWidget(provider);
        }

        @NotNull
        public static MasonryProgressRingWidget provideProgressRingWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideProgressRingWidget(provider);
        }

        /**
         * This is the only forward that declares WidgetNotImplementedException. Callers of
         * provideStackWidget must handle it, because the base default is allowed to throw it.
         */
        @NotNull
        public static MasonryStackWidget provideStackWidget(@NotNull MessagingMasonryWidgetProvider provider)
                throws WidgetNotImplementedException {
            return MasonryCustomWidgetProvider.DefaultImpls.provideStackWidget(provider);
        }

        @NotNull
        public static MasonryTextCtaCardWidget provideTextButtonWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideTextButtonWidget(provider);
        }

        @NotNull
        public static MasonryTextLargeVisualBannerWidget provideTextLargeVisualWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideTextLargeVisualWidget(provider);
        }

        @NotNull
        public static MasonryTextSmallVisualWidget provideTextSmallVisualWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideTextSmallVisualWidget(provider);
        }

        @NotNull
        public static MasonryTwoUpCardWidget provideTwoUpCard(@NotNull MessagingMasonryWidgetProvider provider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideTwoUpCard(provider);
        }

        @NotNull
        public static MasonryWelcomeHeaderWidget provideWelcomeHeaderWidget(@NotNull MessagingMasonryWidgetProvider provider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideWelcomeHeaderWidget(provider);
        }
    }
}
