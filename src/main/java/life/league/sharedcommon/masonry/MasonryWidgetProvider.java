/*
 * Extends the masonry custom-widget contract so that the custom-widget slot is filled by a
 * HighmarkMasonryWidget, while the other widget slots keep the contract's defaults.
 * Implementations supply only getHighmarkMasonryWidget, and provideCustomWidget forwards to it.
 * The nested DefaultImpls class gives Java callers static access to the parent's default widgets.
 * Each bridge there ignores its provider argument and asks one shared, empty anonymous provider,
 * so the result never depends on the instance passed in.
 */
package life.league.sharedcommon.masonry;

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
import life.league.sharedcommon.masonry.widgets.HighmarkMasonryWidget;

import org.jetbrains.annotations.NotNull;

public interface MasonryWidgetProvider extends MasonryCustomWidgetProvider {

    /**
     * This is the single abstract member; whatever it returns becomes the custom widget, and
     * NotNull marks that it must not return null.
     */
    @NotNull
    HighmarkMasonryWidget getHighmarkMasonryWidget();

    @NotNull
    @Override
    default MasonryCustomWidget provideCustomWidget() {
        // This runs on each request, so an implementation that builds a new widget in
        // getHighmarkMasonryWidget hands out a new one every time.
        return getHighmarkMasonryWidget();
    }

    /**
     * Static bridges for Java callers. Each one runs the parent's default implementation on a
     * provider that overrides nothing, so provideCustomWidget is the only behaviour that differs
     * from the parent, and an override that calls its bridge does not call itself again.
     */
    public final class DefaultImpls {
        // The parent interface's defaults, on a provider that overrides none of them.
        private static final MasonryCustomWidgetProvider PARENT_DEFAULTS = new MasonryCustomWidgetProvider() {};

        // Delegates to the default implementations in MasonryCustomWidgetProvider

        @NotNull
        public static MasonryCarousel provideCardCarouselWidget(
            @NotNull MasonryWidgetProvider provider
        ) {
            // The provider argument is never read; the result comes from PARENT_DEFAULTS, so
            // overrides on the passed provider have no effect here.
            return PARENT_DEFAULTS.provideCardCarouselWidget();
        }

        @NotNull
        public static MasonryMetricCardWidget provideMetricCardWidget(
            @NotNull MasonryWidgetProvider provider
        ) {
            return PARENT_DEFAULTS.provideMetricCardWidget();
        }

        @NotNull
        public static MasonryProgressBarWidget provideProgressBarWidget(
            @NotNull MasonryWidgetProvider provider
        ) {
            return PARENT_DEFAULTS.provideProgressBarWidget();
        }

        @NotNull
        public static MasonryProgressRingWidget provideProgressRingWidget(
            @NotNull MasonryWidgetProvider provider
        ) {
            return PARENT_DEFAULTS.provideProgressRingWidget();
        }

        @NotNull
        public static MasonryStackWidget provideStackWidget(
            @NotNull MasonryWidgetProvider provider
        ) throws WidgetNotImplementedException {
            // Unlike the other bridges, this one declares WidgetNotImplementedException, which the
            // parent's stack-widget default can raise and which passes straight through to the
            // caller.
            return PARENT_DEFAULTS.provideStackWidget();
        }

        @NotNull
        public static MasonryTextCtaCardWidget provideTextButtonWidget(
            @NotNull MasonryWidgetProvider provider
        ) {
            return PARENT_DEFAULTS.provideTextButtonWidget();
        }

        @NotNull
        public static MasonryTextLargeVisualBannerWidget provideTextLargeVisualWidget(
            @NotNull MasonryWidgetProvider provider
        ) {
            return PARENT_DEFAULTS.provideTextLargeVisualWidget();
        }

        @NotNull
        public static MasonryTextSmallVisualWidget provideTextSmallVisualWidget(
            @NotNull MasonryWidgetProvider provider
        ) {
            return PARENT_DEFAULTS.provideTextSmallVisualWidget();
        }

        @NotNull
        public static MasonryTwoUpCardWidget provideTwoUpCard(
            @NotNull MasonryWidgetProvider provider
        ) {
            // It is named provideTwoUpCard, without the Widget suffix the others carry, to match
            // the parent method it forwards to.
            return PARENT_DEFAULTS.provideTwoUpCard();
        }

        @NotNull
        public static MasonryWelcomeHeaderWidget provideWelcomeHeaderWidget(
            @NotNull MasonryWidgetProvider provider
        ) {
            // This is the last bridge; a widget type added to the parent contract needs a matching
            // static method here before Java callers can reach its default.
            return PARENT_DEFAULTS.provideWelcomeHeaderWidget();
        }
    }
}
