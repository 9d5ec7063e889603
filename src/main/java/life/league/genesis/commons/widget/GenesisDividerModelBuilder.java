/*
 * Declares the chained setters for a list model whose view is a GenesisDivider: its identity, a
 * color and a height each given as a theme attribute, margins, lifecycle listeners and grid span
 * sizing. Every method returns the builder, so calls chain.
 */
package life.league.genesis.commons.widget;

import androidx.annotation.AttrRes;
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
 * A builder interface for epoxy models with <b>GenesisDivider</b> as root.
 */
@EpoxyBuildScope
public interface GenesisDividerModelBuilder {
    GenesisDividerModelBuilder id(long id);

    GenesisDividerModelBuilder id(long id1, long id2);

    GenesisDividerModelBuilder id(@Nullable CharSequence key);

    GenesisDividerModelBuilder id(@Nullable CharSequence key, long secondaryId);

    GenesisDividerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    GenesisDividerModelBuilder id(@Nullable Number... ids);

    GenesisDividerModelBuilder color(@AttrRes int color);

    GenesisDividerModelBuilder dividerHeight(@AttrRes int dividerHeight);

    GenesisDividerModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    /**
     * The listener types carry GenesisDividerModel_ and GenesisDivider, so callbacks get the
     * concrete model and view.
     */
    GenesisDividerModelBuilder onBind(
            OnModelBoundListener<GenesisDividerModel_, GenesisDivider> onModelBoundListener);

    GenesisDividerModelBuilder onUnbind(
            OnModelUnboundListener<GenesisDividerModel_, GenesisDivider> onModelUnboundListener);

    GenesisDividerModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GenesisDividerModel_, GenesisDivider> onModelVisibilityStateChangedListener);

    GenesisDividerModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GenesisDividerModel_, GenesisDivider> onModelVisibilityChangedListener);

    GenesisDividerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
