/*
 * Declares what a claims module must implement to hand its own Masonry widget to the home
 * contract's custom-widget provider. Implementers supply one widget through
 * getMasonryClaimsWidget. provideCustomWidget reaches that widget through
 * DefaultImpls.provideCustomWidget. Every other static body in DefaultImpls answers with the
 * parent interface's default, run on an anonymous provider that overrides nothing. The same
 * results are therefore available both as interface defaults and as static calls that take the
 * provider explicitly.
 */
package life.league.claims.presentation.masonry;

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
 * Interface for Claims implementation to provide custom Masonry components.
 */
public interface ClaimsMasonryWidgetProvider extends MasonryCustomWidgetProvider {
    /**
     * This is the single abstract method. It must return a non-null widget, because the default
     * provideCustomWidget passes its result straight to callers.
     */
    @NotNull
    MasonryCustomWidget getMasonryClaimsWidget();

    /**
     * Defaults to DefaultImpls.provideCustomWidget below, which returns getMasonryClaimsWidget().
     */
    @NotNull
    @Override
    default MasonryCustomWidget provideCustomWidget() {
        return DefaultImpls.provideCustomWidget(this);
    }

    /**
     * Static default bodies for this interface. Every method except provideCustomWidget runs the
     * parent interface's default method on a provider that overrides nothing, so an override that
     * calls it does not call itself.
     */
    final class DefaultImpls {
        // The parent interface's defaults, on a provider that overrides none of them.
        private static final MasonryCustomWidgetProvider PARENT_DEFAULTS = new MasonryCustomWidgetProvider() {};

        @NotNull
        public static MasonryCarousel provideCardCarouselWidget(@NotNull ClaimsMasonryWidgetProvider provider) {
            // This method, like every other parent-delegating method below, ignores the provider
            // argument. The result is whatever the parent default yields, whatever that provider
            // overrides.
            return PARENT_DEFAULTS.provideCardCarouselWidget();
        }

        @NotNull
        public static MasonryCustomWidget provideCustomWidget(@NotNull ClaimsMasonryWidgetProvider provider) {
            // This calls back into the provider. getMasonryClaimsWidget must therefore not call
            // the default provideCustomWidget, or the two calls would recurse until the stack
            // overflows.
            return provider.getMasonryClaimsWidget();
        }

        @NotNull
        public static MasonryMetricCardWidget provideMetricCardWidget(@NotNull ClaimsMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideMetricCardWidget();
        }

        @NotNull
        public static MasonryProgressBarWidget provideProgressBarWidget(@NotNull ClaimsMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideProgressBarWidget();
        }

        @NotNull
        public static MasonryProgressRingWidget provideProgressRingWidget(@NotNull ClaimsMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideProgressRingWidget();
        }

        @NotNull
        public static MasonryStackWidget provideStackWidget(@NotNull ClaimsMasonryWidgetProvider provider)
                throws WidgetNotImplementedException {
            // Only this delegate declares WidgetNotImplementedException. Anything the parent
            // default throws reaches the caller unchanged.
            return PARENT_DEFAULTS.provideStackWidget();
        }

        @NotNull
        public static MasonryTextCtaCardWidget provideTextButtonWidget(@NotNull ClaimsMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideTextButtonWidget();
        }

        @NotNull
        public static MasonryTextLargeVisualBannerWidget provideTextLargeVisualWidget(@NotNull ClaimsMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideTextLargeVisualWidget();
        }

        @NotNull
        public static MasonryTextSmallVisualWidget provideTextSmallVisualWidget(@NotNull ClaimsMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideTextSmallVisualWidget();
        }

        @NotNull
        public static MasonryTwoUpCardWidget provideTwoUpCard(@NotNull ClaimsMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideTwoUpCard();
        }

        @NotNull
        public static MasonryWelcomeHeaderWidget provideWelcomeHeaderWidget(@NotNull ClaimsMasonryWidgetProvider provider) {
            return PARENT_DEFAULTS.provideWelcomeHeaderWidget();
        }
    }
}
