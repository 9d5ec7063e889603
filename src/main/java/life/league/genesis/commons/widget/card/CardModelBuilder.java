/*
 * Declares the chained setters for a CardModel_ Epoxy model, each returning a CardModelBuilder.
 * The card has overline, title, description, caption and action text. Each can be set from a
 * CharSequence, a string resource, a formatted string resource or a plural resource. The image can
 * come from a URL, a Drawable or a content id, and Card.ImageShape gives its shape. Size, margin,
 * overline highlighting, a title line limit, and click and lifecycle listeners round out the set.
 */
package life.league.genesis.commons.widget.card;

import android.graphics.drawable.Drawable;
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
 * A builder interface to make setting properties on a CardModel
 * easier.
 */
@EpoxyBuildScope
public interface CardModelBuilder {
    CardModelBuilder id(long id);

    CardModelBuilder id(long id, long id2);

    CardModelBuilder id(@Nullable CharSequence key);

    CardModelBuilder id(@Nullable CharSequence key, long id);

    CardModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

    CardModelBuilder id(@Nullable Number... keyParts);

    CardModelBuilder onClick(@Nullable View.OnClickListener listener);

    /**
     * Passing null to onClick needs a cast to one listener type, because both overloads accept a
     * reference.
     */
    CardModelBuilder onClick(
            @Nullable OnModelClickListener<CardModel_, Card> listener
    );

    CardModelBuilder marginRes(@NonNull SpacingAttrRes margin);

    CardModelBuilder size(int size);

    CardModelBuilder highlightOverline(boolean isHighlighted);

    CardModelBuilder overlineText(@NonNull CharSequence text);

    CardModelBuilder overlineText(@StringRes int stringRes);

    /**
     * quantity chooses the plural form, as with Resources.getQuantityString. The number appears in
     * the text only if formatArgs carry it as well.
     */
    CardModelBuilder overlineTextQuantityRes(@PluralsRes int pluralsResId, int quantity, Object... formatArgs);

    CardModelBuilder overlineText(@StringRes int resId, Object... formatArgs);

    CardModelBuilder titleText(@NonNull CharSequence text);

    CardModelBuilder titleText(@StringRes int stringRes);

    CardModelBuilder titleMaxLines(@Nullable Integer maxLines);

    CardModelBuilder titleTextQuantityRes(@PluralsRes int pluralsResId, int quantity, Object... formatArgs);

    CardModelBuilder titleText(@StringRes int resId, Object... formatArgs);

    CardModelBuilder descriptionText(@NonNull CharSequence text);

    CardModelBuilder descriptionText(@StringRes int stringRes);

    CardModelBuilder descriptionTextQuantityRes(@PluralsRes int pluralsResId, int quantity, Object... formatArgs);

    CardModelBuilder captionText(@NonNull CharSequence text);

    CardModelBuilder captionText(@StringRes int stringRes);

    CardModelBuilder captionTextQuantityRes(@PluralsRes int pluralsResId, int quantity, Object... formatArgs);

    CardModelBuilder descriptionText(@StringRes int resId, Object... formatArgs);

    CardModelBuilder captionText(@StringRes int resId, Object... formatArgs);

    CardModelBuilder actionText(@NonNull CharSequence text);

    CardModelBuilder actionText(@StringRes int stringRes);

    CardModelBuilder actionTextQuantityRes(@PluralsRes int pluralsResId, int quantity, Object... formatArgs);

    CardModelBuilder actionText(@StringRes int resId, Object... formatArgs);

    CardModelBuilder imageShape(@NonNull Card.ImageShape shape);

    CardModelBuilder imageSrc(@Nullable Drawable drawable);

    CardModelBuilder imageUrl(@NonNull String url);

    CardModelBuilder imageContentId(@NonNull String contentId);

    CardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CardModelBuilder onBind(OnModelBoundListener<CardModel_, Card> listener);

    CardModelBuilder onUnbind(OnModelUnboundListener<CardModel_, Card> listener);

    /**
     * These visibility callbacks fire only while an EpoxyVisibilityTracker is attached to the
     * RecyclerView that shows the card.
     */
    CardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CardModel_, Card> listener);

    CardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CardModel_, Card> listener);
}
