/*
 * Declares the chained setters for a policy details slot row in an Epoxy list, each returning the
 * builder so calls can be strung together. Unlike the card builder, it takes a PolicyDetailsInfo
 * that may be null instead of required card content. The id overloads set the row's identity, and
 * the four listener setters attach callbacks typed to the slot model and its view.
 * spanSizeOverride adjusts how many grid columns the row takes.
 */
package life.league.wallet.carddetails.policydetailscard;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.wallet.configuration.PolicyDetailsInfo;

@EpoxyBuildScope
public interface PolicyDetailsSlotViewModelBuilder {
    PolicyDetailsSlotViewModelBuilder id(long j);

    PolicyDetailsSlotViewModelBuilder id(long j, long j2);

    PolicyDetailsSlotViewModelBuilder id(@Nullable CharSequence charSequence);

    PolicyDetailsSlotViewModelBuilder id(@Nullable CharSequence charSequence, long j);

    PolicyDetailsSlotViewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    PolicyDetailsSlotViewModelBuilder id(@Nullable Number... numberArr);

    /**
     * The listener types name the slot model and view, so callbacks receive those concrete types
     * without casting.
     */
    PolicyDetailsSlotViewModelBuilder onBind(OnModelBoundListener<PolicyDetailsSlotViewModel_, PolicyDetailsSlotView> onModelBoundListener);

    PolicyDetailsSlotViewModelBuilder onUnbind(OnModelUnboundListener<PolicyDetailsSlotViewModel_, PolicyDetailsSlotView> onModelUnboundListener);

    PolicyDetailsSlotViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PolicyDetailsSlotViewModel_, PolicyDetailsSlotView> onModelVisibilityChangedListener);

    PolicyDetailsSlotViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PolicyDetailsSlotViewModel_, PolicyDetailsSlotView> onModelVisibilityStateChangedListener);

    /**
     * A null argument is allowed here, unlike data in the card builder.
     */
    PolicyDetailsSlotViewModelBuilder policyDetailsInfo(@Nullable PolicyDetailsInfo policyDetailsInfo);

    PolicyDetailsSlotViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
