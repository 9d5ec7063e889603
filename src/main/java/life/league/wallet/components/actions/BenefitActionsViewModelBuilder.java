/*
 * Declares the chained setters an Epoxy model offers for building a benefit-actions row: ids that
 * identify the model, listeners for bind, unbind and visibility events, and the action and
 * category lists plus a click callback the view displays.
 */
package life.league.wallet.components.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.wallet.carddetails.domain.model.BenefitAction;
import life.league.wallet.carddetails.domain.model.BenefitActionCategory;

@EpoxyBuildScope
public interface BenefitActionsViewModelBuilder {

    /**
     * Each id overload sets the model's identity, which Epoxy uses to match models across
     * rebuilds; every setter returns the builder so calls can be chained.
     */
    BenefitActionsViewModelBuilder id(@Nullable CharSequence key);

    BenefitActionsViewModelBuilder id(long id);

    BenefitActionsViewModelBuilder id(long id1, long id2);

    BenefitActionsViewModelBuilder id(@Nullable CharSequence key, long id);

    BenefitActionsViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    BenefitActionsViewModelBuilder id(
            @Nullable Number... ids);

    /**
     * Lets a grid layout give this model a span other than its default.
     */
    BenefitActionsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BenefitActionsViewModelBuilder onBind(OnModelBoundListener<BenefitActionsViewModel_, BenefitActionsView> listener);

    BenefitActionsViewModelBuilder onUnbind(OnModelUnboundListener<BenefitActionsViewModel_, BenefitActionsView> listener);

    BenefitActionsViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BenefitActionsViewModel_, BenefitActionsView> listener);

    BenefitActionsViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BenefitActionsViewModel_, BenefitActionsView> listener);

    /**
     * Both lists are marked non-null, so a row with nothing to show takes an empty list.
     */
    BenefitActionsViewModelBuilder actionsList(@NonNull List<BenefitAction> actionsList);

    BenefitActionsViewModelBuilder actionCategoryList(@NonNull List<BenefitActionCategory> actionCategoryList);

    /**
     * Nullable, so a row may have no click handler; the function receives a BenefitAction and
     * returns Unit.
     */
    BenefitActionsViewModelBuilder onActionClicked(
            @Nullable Function1<? super BenefitAction, Unit> onActionClicked);
}
