package life.league.genesis.commons.widget;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A builder interface for epoxy models with <b>DetailView</b> as root (declared by
 * {@link DetailViewModel_} and the {@code detailView} collector extension; written from the
 * model's setters, one per attribute, each returning the builder).
 */
@EpoxyBuildScope
public interface DetailViewModelBuilder {
    DetailViewModelBuilder id(long id);

    DetailViewModelBuilder id(long id1, long id2);

    DetailViewModelBuilder id(@Nullable CharSequence key);

    DetailViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    DetailViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    DetailViewModelBuilder id(@Nullable Number... ids);

    DetailViewModelBuilder headerStyle(int headerStyle);

    DetailViewModelBuilder descriptionHeaderStyle(int descriptionHeaderStyle);

    DetailViewModelBuilder imageSrc(@Nullable Drawable imageSrc);

    DetailViewModelBuilder imageContentId(@NonNull String imageContentId);

    DetailViewModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    DetailViewModelBuilder headerText(@NonNull CharSequence headerText);

    DetailViewModelBuilder headerText(@StringRes int stringRes);

    DetailViewModelBuilder headerText(@StringRes int stringRes, Object... formatArgs);

    DetailViewModelBuilder headerTextQuantityRes(@PluralsRes int stringRes, int quantity,
            Object... formatArgs);

    DetailViewModelBuilder descriptionText(@NonNull CharSequence descriptionText);

    DetailViewModelBuilder descriptionText(@StringRes int stringRes);

    DetailViewModelBuilder descriptionText(@StringRes int stringRes, Object... formatArgs);

    DetailViewModelBuilder descriptionTextQuantityRes(@PluralsRes int stringRes, int quantity,
            Object... formatArgs);

    DetailViewModelBuilder onBind(
            OnModelBoundListener<DetailViewModel_, DetailView> listener);

    DetailViewModelBuilder onUnbind(
            OnModelUnboundListener<DetailViewModel_, DetailView> listener);

    DetailViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DetailViewModel_, DetailView> listener);

    DetailViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DetailViewModel_, DetailView> listener);

    DetailViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
