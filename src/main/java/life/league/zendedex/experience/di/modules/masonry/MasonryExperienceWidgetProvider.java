/*
 * Adapts the Masonry custom-widget provider contract so an experience module supplies its widget
 * through a single getter. An implementer provides getMasonryExperienceWidget, and DefaultImpls
 * holds static bodies that a Java implementer can call for each contract method.
 * DefaultImpls.provideCustomWidget returns that getter's widget. Every other DefaultImpls method
 * forwards the provider to the matching MasonryCustomWidgetProvider.DefaultImpls method, so those
 * widget kinds behave as the parent contract defines.
 */
package life.league.zendedex.experience.di.modules.masonry;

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
 * This interface is package-private: only types in this masonry package can implement or reference
 * it.
 */
interface MasonryExperienceWidgetProvider extends MasonryCustomWidgetProvider {

    /**
     * DefaultImpls.provideCustomWidget returns this directly with no caching, so each call reads
     * the getter again.
     */
    @NotNull
    MasonryCustomWidget getMasonryExperienceWidget();

    /**
     * This method is redeclared without a body, so an implementer must define it; calling
     * DefaultImpls.provideCustomWidget(this) routes it to getMasonryExperienceWidget.
     */
    @Override
    @NotNull
    MasonryCustomWidget provideCustomWidget();

    /**
     * These are static default bodies that take the provider as an explicit argument; an
     * implementing class passes this instead of writing each method itself.
     */
    final class DefaultImpls {

        /**
         * Pure pass-through: the provider goes to the parent's default, so the carousel returned
         * is whatever that default produces for it.
         */
        @NotNull
        public static MasonryCarousel provideCardCarouselWidget(@NotNull MasonryExperienceWidgetProvider masonryExperienceWidgetProvider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideCardCarouselWidget(masonryExperienceWidgetProvider);
        }

        @NotNull
        public static MasonryCustomWidget provideCustomWidget(@NotNull MasonryExperienceWidgetProvider masonryExperienceWidgetProvider) {
            // This is the only default defined here rather than forwarded, so the custom widget
            // slot shows the result of getMasonryExperienceWidget instead of the parent's default.
            return masonryExperienceWidgetProvider.getMasonryExperienceWidget();
        }

        @NotNull
        public static MasonryMetricCardWidget provideMetricCardWidget(@NotNull MasonryExperienceWidgetProvider masonryExperienceWidgetProvider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideMetricCardWidget(masonryExperienceWidgetProvider);
        }

        @NotNull
        public static MasonryProgressBarWidget provideProgressBarWidget(@NotNull MasonryExperienceWidgetProvider masonryExperienceWidgetProvider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideProgressBarWidget(masonryExperienceWidgetProvider);
        }

        @NotNull
        public static MasonryProgressRingWidget provideProgressRingWidget(@NotNull MasonryExperienceWidgetProvider masonryExperienceWidgetProvider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideProgressRingWidget(masonryExperienceWidgetProvider);
        }

        @NotNull
        public static MasonryStackWidget provideStackWidget(@NotNull MasonryExperienceWidgetProvider masonryExperienceWidgetProvider) throws WidgetNotImplementedException {
            // The throws clause tells Java callers that this forward can fail with
            // WidgetNotImplementedException from the parent default; nothing here catches it.
            return MasonryCustomWidgetProvider.DefaultImpls.provideStackWidget(masonryExperienceWidgetProvider);
        }

        @NotNull
        public static MasonryTextCtaCardWidget provideTextButtonWidget(@NotNull MasonryExperienceWidgetProvider masonryExperienceWidgetProvider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideTextButtonWidget(masonryExperienceWidgetProvider);
        }

        @NotNull
        public static MasonryTextLargeVisualBannerWidget provideTextLargeVisualWidget(@NotNull MasonryExperienceWidgetProvider masonryExperienceWidgetProvider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideTextLargeVisualWidget(masonryExperienceWidgetProvider);
        }

        @NotNull
        public static MasonryTextSmallVisualWidget provideTextSmallVisualWidget(@NotNull MasonryExperienceWidgetProvider masonryExperienceWidgetProvider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideTextSmallVisualWidget(masonryExperienceWidgetProvider);
        }

        @NotNull
        public static MasonryTwoUpCardWidget provideTwoUpCard(@NotNull MasonryExperienceWidgetProvider masonryExperienceWidgetProvider) {
            return MasonryCustomWidgetProvider.DefaultImpls.provideTwoUpCard(masonryExperienceWidgetProvider);
        }

        @NotNull
        public static MasonryWelcomeHeaderWidget provideWelcomeHeaderWidget(@NotNull MasonryExperienceWidgetProvider masonryExperienceWidgetProvider) {
            // Like the other forwards, this adds no logic of its own, so a new widget kind added
            // to the parent contract needs a matching forward here for Java implementers.
            return MasonryCustomWidgetProvider.DefaultImpls.provideWelcomeHeaderWidget(masonryExperienceWidgetProvider);
        }
    }
}
