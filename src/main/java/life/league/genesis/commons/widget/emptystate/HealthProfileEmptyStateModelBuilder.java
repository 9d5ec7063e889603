/*
 * Declares the chainable setters for a health-profile empty-state item: its identity, its
 * lifecycle and visibility callbacks, and several text slots (header, reason-to-set-up header,
 * time length, points, button and link). It also covers two click handlers, a points count with a
 * show flag, the margin and the span. Every method returns the builder, so callers configure the
 * item in one chain before handing it to an Epoxy controller.
 */
package life.league.genesis.commons.widget.emptystate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A builder interface to specify constructor params for an model.
 */
@EpoxyBuildScope
public interface HealthProfileEmptyStateModelBuilder {

    /**
     * Ids must be distinct among items in one build, because Epoxy matches items across rebuilds
     * by id.
     */
    HealthProfileEmptyStateModelBuilder id(long id);

    HealthProfileEmptyStateModelBuilder id(long id1, long id2);

    HealthProfileEmptyStateModelBuilder id(@Nullable CharSequence id);

    HealthProfileEmptyStateModelBuilder id(@Nullable CharSequence key, long id);

    HealthProfileEmptyStateModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyValues);

    HealthProfileEmptyStateModelBuilder id(@Nullable Number... ids);

    /**
     * Bind, unbind and visibility listeners receive the model and its view, typed to this model's
     * classes.
     */
    HealthProfileEmptyStateModelBuilder onBind(
            OnModelBoundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener);

    HealthProfileEmptyStateModelBuilder onUnbind(
            OnModelUnboundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener);

    HealthProfileEmptyStateModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener);

    HealthProfileEmptyStateModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener);

    /**
     * Each text slot offers a string resource, a format resource plus arguments, a literal
     * CharSequence, and a plurals resource where the quantity chooses the form. For example,
     * quantity 1 and quantity 3 can resolve to differently worded strings.
     */
    HealthProfileEmptyStateModelBuilder buttonText(@StringRes int buttonTextRes);

    HealthProfileEmptyStateModelBuilder buttonText(@StringRes int formatRes, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder buttonText(@NonNull CharSequence buttonText);

    HealthProfileEmptyStateModelBuilder buttonTextQuantityRes(@PluralsRes int formatRes,
            int quantity, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder headerText(@StringRes int headerTextRes);

    HealthProfileEmptyStateModelBuilder headerText(@StringRes int formatRes, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder headerText(@NonNull CharSequence headerText);

    HealthProfileEmptyStateModelBuilder headerTextQuantityRes(@PluralsRes int formatRes,
            int quantity, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder linkText(@StringRes int linkTextRes);

    HealthProfileEmptyStateModelBuilder linkText(@StringRes int formatRes, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder linkText(@Nullable CharSequence linkText);

    HealthProfileEmptyStateModelBuilder linkTextQuantityRes(@PluralsRes int formatRes, int quantity,
            Object... formatArgs);

    HealthProfileEmptyStateModelBuilder marginRes(@NonNull SpacingAttrRes margin);

    /**
     * Both click setters have two forms, and either form accepts null. One takes an
     * OnModelClickListener, which Epoxy calls with the model, the parent view, the clicked view
     * and the adapter position; the other takes a plain View.OnClickListener.
     */
    HealthProfileEmptyStateModelBuilder onButtonClickListener(
            @Nullable OnModelClickListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onClickListener);

    HealthProfileEmptyStateModelBuilder onButtonClickListener(@Nullable View.OnClickListener onClickListener);

    HealthProfileEmptyStateModelBuilder onLinkClickListener(
            @Nullable OnModelClickListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onClickListener);

    HealthProfileEmptyStateModelBuilder onLinkClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * points takes a raw count with no resource overloads, while the points wording is set
     * separately through the pointsText family and showPoints is a plain flag.
     */
    HealthProfileEmptyStateModelBuilder points(int points);

    HealthProfileEmptyStateModelBuilder pointsText(@StringRes int pointsTextRes);

    HealthProfileEmptyStateModelBuilder pointsText(@StringRes int formatRes, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder pointsText(@NonNull CharSequence pointsText);

    HealthProfileEmptyStateModelBuilder pointsTextQuantityRes(@PluralsRes int formatRes,
            int quantity, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder reasonToSetupHeaderText(@StringRes int headerTextRes);

    HealthProfileEmptyStateModelBuilder reasonToSetupHeaderText(@StringRes int formatRes,
            Object... formatArgs);

    HealthProfileEmptyStateModelBuilder reasonToSetupHeaderText(@NonNull CharSequence headerText);

    HealthProfileEmptyStateModelBuilder reasonToSetupHeaderTextQuantityRes(@PluralsRes int formatRes,
            int quantity, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder showPoints(boolean showPoints);

    /**
     * spanSizeOverride accepts null, in which case Epoxy sizes the item with the model's own span
     * logic.
     */
    HealthProfileEmptyStateModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    HealthProfileEmptyStateModelBuilder timeLengthText(@StringRes int timeTextRes);

    HealthProfileEmptyStateModelBuilder timeLengthText(@StringRes int formatRes, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder timeLengthText(@NonNull CharSequence timeLengthText);

    HealthProfileEmptyStateModelBuilder timeLengthTextQuantityRes(@PluralsRes int formatRes,
            int quantity, Object... formatArgs);
}
