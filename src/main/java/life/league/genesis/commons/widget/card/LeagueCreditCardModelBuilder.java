package life.league.genesis.commons.widget.card;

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
 * A builder interface to generate {@link LeagueCreditCardModel_ LeagueCreditCardModel_} by chaining calls to set its properties
 */
@EpoxyBuildScope
public interface LeagueCreditCardModelBuilder {
    /**
     * Model ID used by Epoxy for diffing and saving state. It must be distinct among the models
     * built together, because Epoxy pairs old and new card models by ID.
     */
    LeagueCreditCardModelBuilder id(long id);

    /**
     * Model ID used by Epoxy for diffing and saving state.
     */
    LeagueCreditCardModelBuilder id(long id1, long id2);

    /**
     * Model ID used by Epoxy for diffing and saving state.
     */
    LeagueCreditCardModelBuilder id(@Nullable CharSequence key);

    /**
     * Model ID used by Epoxy for diffing and saving state.
     */
    LeagueCreditCardModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Model ID used by Epoxy for diffing and saving state.
     */
    LeagueCreditCardModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Model ID used by Epoxy for diffing and saving state.
     */
    LeagueCreditCardModelBuilder id(@Nullable Number... ids);

    /**
     * Set the creditCardAmount text.
     */
    LeagueCreditCardModelBuilder creditCardAmount(@StringRes int creditCardAmount);

    /**
     * Set the creditCardAmount text.
     */
    LeagueCreditCardModelBuilder creditCardAmount(@StringRes int creditCardAmount,
            Object... formatArgs);

    /**
     * Set the creditCardAmount text.
     */
    LeagueCreditCardModelBuilder creditCardAmount(@NonNull CharSequence creditCardAmount);

    /**
     * Set the creditCardAmount quantity and plurals text.
     */
    LeagueCreditCardModelBuilder creditCardAmountQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    /**
     * Set the accessibility description text.
     */
    LeagueCreditCardModelBuilder accessibilityDescription(@StringRes int accessibilityDescriptionText);

    /**
     * Set the accessibility description text.
     */
    LeagueCreditCardModelBuilder accessibilityDescription(@StringRes int accessibilityDescriptionText,
            Object... formatArgs);

    /**
     * Set the accessibility description text.
     */
    LeagueCreditCardModelBuilder accessibilityDescription(@NonNull CharSequence accessibilityDescriptionText);

    /**
     * Set the accessibility description quantity and plurals text.
     */
    LeagueCreditCardModelBuilder accessibilityDescriptionQuantityRes(@PluralsRes int pluralRes,
            int quantity, Object... formatArgs);

    /**
     * Set the margin as a resource id
     */
    LeagueCreditCardModelBuilder marginRes(@NonNull SpacingAttrRes marginAttrRes);

    /**
     * Set a click listener.
     */
    LeagueCreditCardModelBuilder onClick(@Nullable OnModelClickListener<LeagueCreditCardModel_, LeagueCreditCard> clickListener);

    /**
     * Set a click listener.
     * <p>
     * Note: if you set this property as well as {@link #onClick(OnModelClickListener)}, then
     * the view will be bound to a proxy click listener that triggers both listeners.
     */
    LeagueCreditCardModelBuilder onClick(@Nullable View.OnClickListener clickListener);

    /**
     * Runs after Epoxy binds this model to a LeagueCreditCard view, with the model, the view and
     * its position.
     */
    LeagueCreditCardModelBuilder onBind(OnModelBoundListener<LeagueCreditCardModel_, LeagueCreditCard> onBind);

    /**
     * Runs when the card view is unbound, for example before it is recycled. Undo any onBind side
     * effects here so that a reused view carries none of them.
     */
    LeagueCreditCardModelBuilder onUnbind(OnModelUnboundListener<LeagueCreditCardModel_, LeagueCreditCard> onUnbind);

    /**
     * Gets visibility state changes only while an EpoxyVisibilityTracker is attached to the
     * RecyclerView.
     */
    LeagueCreditCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LeagueCreditCardModel_, LeagueCreditCard> onVisibilityStateChanged);

    /**
     * Gets visible percentages and pixel sizes of the card, and also depends on an attached
     * EpoxyVisibilityTracker.
     */
    LeagueCreditCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LeagueCreditCardModel_, LeagueCreditCard> onVisibilityChanged);

    /**
     * Overrides the card's column span under a GridLayoutManager. Null keeps the default span.
     */
    LeagueCreditCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
