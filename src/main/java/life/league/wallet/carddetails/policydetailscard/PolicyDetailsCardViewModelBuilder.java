/*
 * Declares the chained setters that describe one policy details card row in an Epoxy list, each
 * returning the builder so calls can be strung together. data takes the card content and must not
 * be null, and the id overloads give the row its identity. The four listener setters attach
 * callbacks typed to the card model and its view, and spanSizeOverride changes how many grid
 * columns the row takes.
 */
package life.league.wallet.carddetails.policydetailscard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.wallet.model.GenericCard;

@EpoxyBuildScope
public interface PolicyDetailsCardViewModelBuilder {
    /**
     * Required: the implementing model refuses null here and will not be added to a controller
     * until this has been called.
     */
    PolicyDetailsCardViewModelBuilder data(@NonNull GenericCard.PolicyInformationDetails policyInformationDetails);

    PolicyDetailsCardViewModelBuilder id(long j);

    PolicyDetailsCardViewModelBuilder id(long j, long j2);

    PolicyDetailsCardViewModelBuilder id(@Nullable CharSequence charSequence);

    PolicyDetailsCardViewModelBuilder id(@Nullable CharSequence charSequence, long j);

    /**
     * Builds the id from a leading key plus any further key parts instead of a single value.
     */
    PolicyDetailsCardViewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    PolicyDetailsCardViewModelBuilder id(@Nullable Number... numberArr);

    PolicyDetailsCardViewModelBuilder onBind(OnModelBoundListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelBoundListener);

    PolicyDetailsCardViewModelBuilder onUnbind(OnModelUnboundListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelUnboundListener);

    PolicyDetailsCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelVisibilityChangedListener);

    PolicyDetailsCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelVisibilityStateChangedListener);

    PolicyDetailsCardViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
