/*
 * Declares the chainable setters that configure a wallet card list item before it is added to an
 * Epoxy controller. WalletCardItemViewModel_ implements it, and each method returns the builder so
 * calls can be strung together. The id overloads set the stable identity used for diffing, and the
 * listener methods hook into the bind, unbind and visibility lifecycle. The three callbacks and
 * walletCardData supply the view's content, and walletCardData must be set before the item is
 * added or adding it fails.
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

import java.util.List;

import kotlin.jvm.functions.Function2;

import life.league.wallet.carddetails.domain.model.BenefitAction;
import life.league.wallet.model.WalletCardAction;

/**
 * A builder interface for creating {@link WalletCardItemViewModel_}.
 */
@EpoxyBuildScope
public interface WalletCardItemViewModelBuilder {

    WalletCardItemViewModelBuilder id(long id);

    WalletCardItemViewModelBuilder id(@Nullable CharSequence key);

    WalletCardItemViewModelBuilder id(long id, long otherId);

    WalletCardItemViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Combines the first key with the extra keys into a single id for this item.
     */
    WalletCardItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    WalletCardItemViewModelBuilder id(@Nullable Number... keys);

    WalletCardItemViewModelBuilder onBind(
            OnModelBoundListener<WalletCardItemViewModel_, WalletCardItemView> listener
    );

    WalletCardItemViewModelBuilder onUnbind(
            OnModelUnboundListener<WalletCardItemViewModel_, WalletCardItemView> listener
    );

    WalletCardItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WalletCardItemViewModel_, WalletCardItemView> listener
    );

    WalletCardItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<WalletCardItemViewModel_, WalletCardItemView> listener
    );

    /**
     * Passing null still counts as assigned: the implementation then hands null to the view
     * instead of leaving the view's own default handler in place.
     */
    WalletCardItemViewModelBuilder onActionsMenuClicked(@Nullable Function2<? super List<BenefitAction>, ? super WalletCardView, kotlin.Unit> onActionsMenuClicked);

    WalletCardItemViewModelBuilder onSingleActionClicked(@Nullable Function2<? super WalletCardAction, ? super WalletCardView, kotlin.Unit> onSingleActionClicked);

    WalletCardItemViewModelBuilder onFlipCardsClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onFlipCardsClicked);

    /**
     * Required: the implementation rejects null with IllegalArgumentException and refuses to be
     * added to a controller until this has been called.
     */
    WalletCardItemViewModelBuilder walletCardData(@NonNull WalletCardView.WalletCardData walletCardData);

    WalletCardItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
