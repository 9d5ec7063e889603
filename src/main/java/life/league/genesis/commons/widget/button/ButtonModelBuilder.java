/*
 * Declares the chained setters used to build a ButtonModel_ Epoxy model. Every method returns a
 * ButtonModelBuilder, so calls can be strung together, and @EpoxyBuildScope marks the interface as
 * a Kotlin DSL scope. The id overloads set the identity. Four text overloads set the label: plain,
 * string resource, formatted and plural. Style, height, background, image and margin setters shape
 * the look. Click and Epoxy lifecycle listeners add the behaviour.
 */
package life.league.genesis.commons.widget.button;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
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
 * A builder interface to make setting properties on a ButtonModel
 * easier.
 */
@EpoxyBuildScope
public interface ButtonModelBuilder {
    ButtonModelBuilder id(long id);

    ButtonModelBuilder id(long id, long id2);

    ButtonModelBuilder id(@Nullable CharSequence key);

    ButtonModelBuilder id(@Nullable CharSequence key, long id);

    ButtonModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

    ButtonModelBuilder id(@Nullable Number... keyParts);

    ButtonModelBuilder text(@NonNull CharSequence text);

    ButtonModelBuilder textQuantityRes(@PluralsRes int pluralsResId, int quantity, Object... formatArgs);

    /**
     * With only a resource id, Java picks text(int) over this varargs form, because fixed-arity
     * overloads are tried first. A call such as text(R.string.x, 3) lands here.
     */
    ButtonModelBuilder text(@StringRes int resId, Object... formatArgs);

    ButtonModelBuilder loadingState(boolean isLoading);

    ButtonModelBuilder heightInDp(int heightInDp);

    /**
     * Both onClick overloads take a reference type, so a bare onClick(null) does not compile. Cast
     * null to View.OnClickListener or to the OnModelClickListener type to pass it.
     */
    ButtonModelBuilder onClick(@Nullable View.OnClickListener listener);

    ButtonModelBuilder onClick(
            @Nullable OnModelClickListener<ButtonModel_, Button> listener
    );

    ButtonModelBuilder text(@StringRes int stringRes);

    ButtonModelBuilder drawableBackground(@DrawableRes int drawableBackgroundRes);

    ButtonModelBuilder buttonStyle(int newStyle);

    ButtonModelBuilder imageUrl(@Nullable String imageUrl);

    ButtonModelBuilder trailingButtonImageUrl(@Nullable String imageUrl);

    ButtonModelBuilder trailingButtonImageContentDescription(@Nullable String contentDescription);

    ButtonModelBuilder imageResource(@DrawableRes int imageResource);

    ButtonModelBuilder imageSrc(@Nullable Drawable drawable);

    ButtonModelBuilder marginRes(@NonNull SpacingAttrRes margin);

    ButtonModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ButtonModelBuilder onBind(OnModelBoundListener<ButtonModel_, Button> listener);

    ButtonModelBuilder onUnbind(OnModelUnboundListener<ButtonModel_, Button> listener);

    /**
     * Epoxy's visibility callbacks fire only while an EpoxyVisibilityTracker is attached to the
     * RecyclerView that shows the button.
     */
    ButtonModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ButtonModel_, Button> listener);

    ButtonModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ButtonModel_, Button> listener);
}
