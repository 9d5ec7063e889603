/*
 * Declares the chained setters that configure a captioned-image item: an image given either as a
 * Drawable or as a content id string, an optional caption, an id in several key forms, a span
 * override, bind, unbind and visibility listeners, and a click handler. Each setter returns the
 * builder, so a whole item can be written as one chain of calls. CaptionedImageViewModel_
 * implements the interface and returns itself from each setter.
 */
package life.league.genesis.commons.widget.carousel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CaptionedImageViewModelBuilder {

    /**
     * In CaptionedImageViewModel_, imageSrc and imageContentId replace each other, so whichever is
     * called last decides how the image is bound.
     */
    CaptionedImageViewModelBuilder imageSrc(@Nullable Drawable imageSrc);

    CaptionedImageViewModelBuilder imageContentId(@Nullable String imageContentId);

    CaptionedImageViewModelBuilder caption(@Nullable String caption);

    CaptionedImageViewModelBuilder id(long id);

    CaptionedImageViewModelBuilder id(long id, long id1);

    CaptionedImageViewModelBuilder id(@Nullable CharSequence key);

    CaptionedImageViewModelBuilder id(@Nullable CharSequence key, long id);

    CaptionedImageViewModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    CaptionedImageViewModelBuilder id(@Nullable Number... keys);

    CaptionedImageViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);

    CaptionedImageViewModelBuilder onBind(OnModelBoundListener<CaptionedImageViewModel_, CaptionedImageView> listener);

    CaptionedImageViewModelBuilder onUnbind(OnModelUnboundListener<CaptionedImageViewModel_, CaptionedImageView> listener);

    CaptionedImageViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CaptionedImageViewModel_, CaptionedImageView> listener);

    CaptionedImageViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CaptionedImageViewModel_, CaptionedImageView> listener);

    /**
     * The model-aware listener is wrapped before it is stored, and the plain View form is stored
     * as given. Passing null to either form still counts as set.
     */
    CaptionedImageViewModelBuilder onClick(@Nullable OnModelClickListener<CaptionedImageViewModel_, CaptionedImageView> listener);

    CaptionedImageViewModelBuilder onClick(@Nullable View.OnClickListener listener);
}
