/*
 * Declares the chained setters for a loading progress bar model. These are the standard Epoxy id,
 * listener and span-size setters, plus one property, colorFromAttribute. Each method returns the
 * builder for chaining within an @EpoxyBuildScope lambda. The listeners are typed to
 * LoadingStateProgressBarModel_ and the LoadingStateProgressBar view.
 */
package life.league.genesis.commons.widget.progress;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface LoadingStateProgressBarModelBuilder {

    /**
     * Each id overload yields one long that distinguishes this model from others in the same
     * controller during diffing.
     */
    LoadingStateProgressBarModelBuilder id(long id);

    LoadingStateProgressBarModelBuilder id(long id1, long id2);

    LoadingStateProgressBarModelBuilder id(@Nullable CharSequence key);

    LoadingStateProgressBarModelBuilder id(@Nullable CharSequence key, long id);

    LoadingStateProgressBarModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    LoadingStateProgressBarModelBuilder id(@Nullable Number... other);

    LoadingStateProgressBarModelBuilder onBind(
            OnModelBoundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onBind);

    LoadingStateProgressBarModelBuilder onUnbind(
            OnModelUnboundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar>
                    onUnbind);

    LoadingStateProgressBarModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar>
                    onVisibilityStateChanged);

    LoadingStateProgressBarModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar>
                    onVisibilityChanged);

    LoadingStateProgressBarModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a theme attribute id rather than a colour value. LoadingStateProgressBarModel_ stores
     * it unchanged and passes it to the view on bind, passing 0 when it was never set.
     */
    LoadingStateProgressBarModelBuilder colorFromAttribute(@AttrRes int colorAttr);
}
