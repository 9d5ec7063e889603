/*
 * Lets a module supply host-built widget contracts, one provider method per widget kind. Each
 * method defaults to failure, so an implementer overrides only the kinds it supports, and calling
 * a method that has not been overridden raises WidgetNotImplementedException. Because that
 * exception is checked, ten of the eleven defaults pass it through throwUnchecked, which rethrows
 * it without a throws clause. Only provideStackWidget declares the exception, so its callers must
 * catch or declare it.
 */
package life.league.home.contract.configuration;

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

public interface MasonryCustomWidgetProvider {

    @NotNull
    default MasonryCustomWidget provideCustomWidget() {
        // throwUnchecked never returns normally; the outer throw only tells the compiler that the
        // method cannot end without a value.
        throw throwUnchecked(new WidgetNotImplementedException());
    }

    @NotNull
    default MasonryWelcomeHeaderWidget provideWelcomeHeaderWidget() {
        throw throwUnchecked(new WidgetNotImplementedException());
    }

    @NotNull
    default MasonryCarousel provideCardCarouselWidget() {
        throw throwUnchecked(new WidgetNotImplementedException());
    }

    @NotNull
    default MasonryMetricCardWidget provideMetricCardWidget() {
        throw throwUnchecked(new WidgetNotImplementedException());
    }

    @NotNull
    default MasonryProgressBarWidget provideProgressBarWidget() {
        throw throwUnchecked(new WidgetNotImplementedException());
    }

    @NotNull
    default MasonryProgressRingWidget provideProgressRingWidget() {
        throw throwUnchecked(new WidgetNotImplementedException());
    }

    /**
     * This override point declares the checked exception; an implementation may leave out the
     * throws clause, which frees its own callers from catching it.
     */
    @NotNull
    default MasonryStackWidget provideStackWidget() throws WidgetNotImplementedException {
        throw new WidgetNotImplementedException();
    }

    @NotNull
    default MasonryTwoUpCardWidget provideTwoUpCard() {
        throw throwUnchecked(new WidgetNotImplementedException());
    }

    @NotNull
    default MasonryTextCtaCardWidget provideTextButtonWidget() {
        throw throwUnchecked(new WidgetNotImplementedException());
    }

    @NotNull
    default MasonryTextLargeVisualBannerWidget provideTextLargeVisualWidget() {
        throw throwUnchecked(new WidgetNotImplementedException());
    }

    @NotNull
    default MasonryTextSmallVisualWidget provideTextSmallVisualWidget() {
        throw throwUnchecked(new WidgetNotImplementedException());
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same exception object is thrown unchanged.
        // At each call site T is inferred as RuntimeException, which is why the compiler accepts a
        // checked exception there.
        throw (T) thrown;
    }
}
