/*
 * Declares the chainable builder for the RunOutDatesViewModel_ Epoxy model: each method sets one
 * value or listener and returns the builder. The id overloads give the model its identity from
 * longs, character sequences or mixes of them. Two setters take the date strings, and the listener
 * setters attach bind, unbind and visibility callbacks typed to RunOutDatesViewModel_ and
 * RunOutDatesView. The span-size setter accepts null.
 */
package life.league.wallet.components.runoutdates;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface RunOutDatesViewModelBuilder {

    RunOutDatesViewModelBuilder id(long id);

    RunOutDatesViewModelBuilder id(long id, long id2);

    RunOutDatesViewModelBuilder id(@Nullable CharSequence key);

    RunOutDatesViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The key and each extra key may be null; all of them together form the identity.
     */
    RunOutDatesViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RunOutDatesViewModelBuilder id(@Nullable Number... ids);

    /**
     * Both date setters require a non-null string; any formatting must be done before the call.
     */
    RunOutDatesViewModelBuilder lastDayToSubmitClaimsDate(@NonNull String lastDayToSubmitClaimsDate);

    RunOutDatesViewModelBuilder lastDayToUseBalanceDate(@NonNull String lastDayToUseBalanceDate);

    RunOutDatesViewModelBuilder onBind(
            OnModelBoundListener<RunOutDatesViewModel_, RunOutDatesView> listener);

    RunOutDatesViewModelBuilder onUnbind(
            OnModelUnboundListener<RunOutDatesViewModel_, RunOutDatesView> listener);

    RunOutDatesViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RunOutDatesViewModel_, RunOutDatesView> listener);

    RunOutDatesViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RunOutDatesViewModel_, RunOutDatesView> listener);

    RunOutDatesViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
