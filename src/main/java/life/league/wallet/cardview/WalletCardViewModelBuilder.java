/*
 * Declares the chainable configuration calls for a wallet card model: six id overloads for its
 * stable identity, listeners for bind, unbind and visibility events, a spacing resource and a span
 * size override. Each call returns the builder, so calls can be strung together before the model
 * is added to an Epoxy controller.
 */
package life.league.wallet.cardview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A builder interface for creating {@link WalletCardViewModel_}.
 */
@EpoxyBuildScope
public interface WalletCardViewModelBuilder {

    WalletCardViewModelBuilder id(long id);

    WalletCardViewModelBuilder id(@Nullable CharSequence key);

    WalletCardViewModelBuilder id(long id, long otherId);

    WalletCardViewModelBuilder id(@Nullable CharSequence key, long id);

    WalletCardViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    WalletCardViewModelBuilder id(@Nullable Number... keys);

    WalletCardViewModelBuilder onBind(
            OnModelBoundListener<WalletCardViewModel_, WalletCardView> listener
    );

    WalletCardViewModelBuilder onUnbind(
            OnModelUnboundListener<WalletCardViewModel_, WalletCardView> listener
    );

    WalletCardViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WalletCardViewModel_, WalletCardView> listener
    );

    WalletCardViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<WalletCardViewModel_, WalletCardView> listener
    );

    WalletCardViewModelBuilder marginRes(
            @NonNull SpacingAttrRes rhsSpacingAttrRes
    );

    /**
     * Unlike marginRes, this setter accepts a null callback.
     */
    WalletCardViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
