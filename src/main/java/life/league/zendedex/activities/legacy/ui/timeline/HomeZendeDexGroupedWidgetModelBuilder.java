/*
 * Declares the chained setters used inside an Epoxy build scope to configure a model for the
 * grouped widget. Identity comes from the id overloads, data from sections and userTimeZone,
 * spacing from marginRes, and behaviour from click and lifecycle listeners. Each setter returns
 * the builder so that calls can chain, and this interface fixes no order among them.
 * onClickCallback is marked required, and parameters marked NonNull must not be given null.
 */
package life.league.zendedex.activities.legacy.ui.timeline;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;
import life.league.zendedex.activities.legacy.models.ZendeDexItem;
import life.league.zendedex.activities.legacy.models.ZendeDexItemsSection;

/**
 * A builder interface to generate {@link HomeZendeDexGroupedWidgetModel_} instances.
 */
@EpoxyBuildScope
public interface HomeZendeDexGroupedWidgetModelBuilder {

    HomeZendeDexGroupedWidgetModelBuilder id(long id);

    /**
     * The two-long form identifies the model by a pair of values rather than by a single number.
     */
    HomeZendeDexGroupedWidgetModelBuilder id(
            long id,
            long id2);

    /**
     * This ID must be unique across all models in an EpoxyController. It
     * determines the stability ID of the model for use in RecyclerView.
     */
    HomeZendeDexGroupedWidgetModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    HomeZendeDexGroupedWidgetModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    /**
     * Combines a key with any number of further keys into one id, so a composite of strings can
     * identify the model.
     */
    HomeZendeDexGroupedWidgetModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    HomeZendeDexGroupedWidgetModelBuilder id(@androidx.annotation.Nullable Number... otherIds);

    /**
     * Takes the spacing as an attribute resource wrapper rather than a raw size.
     */
    HomeZendeDexGroupedWidgetModelBuilder marginRes(@androidx.annotation.NonNull SpacingAttrRes marginAttrRes);

    /**
     * Bind, unbind and visibility listeners receive both the generated model and the
     * HomeZendeDexGroupedWidget view, so a callback can read model state and act on the view
     * together.
     */
    HomeZendeDexGroupedWidgetModelBuilder onBind(
            OnModelBoundListener<HomeZendeDexGroupedWidgetModel_, HomeZendeDexGroupedWidget> listener);

    /**
     * Required. Called with the ZendeDexItem the click refers to.
     */
    HomeZendeDexGroupedWidgetModelBuilder onClickCallback(
            @androidx.annotation.NonNull Function1<? super ZendeDexItem, Unit> onClickCallback);

    HomeZendeDexGroupedWidgetModelBuilder onUnbind(
            OnModelUnboundListener<HomeZendeDexGroupedWidgetModel_, HomeZendeDexGroupedWidget> listener);

    /**
     * Takes no argument, unlike onClickCallback, so the handler is not told which section or item
     * was shown.
     */
    HomeZendeDexGroupedWidgetModelBuilder onViewAllClick(
            @androidx.annotation.NonNull Function0<Unit> onViewAllClick);

    /**
     * Epoxy calls the visibility listeners only when a visibility tracker is attached to the
     * RecyclerView.
     */
    HomeZendeDexGroupedWidgetModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeZendeDexGroupedWidgetModel_, HomeZendeDexGroupedWidget> listener);

    HomeZendeDexGroupedWidgetModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeZendeDexGroupedWidgetModel_, HomeZendeDexGroupedWidget> listener);

    /**
     * Supplies the grouped content. Because the parameter is NonNull, an empty list rather than
     * null stands for no sections.
     */
    HomeZendeDexGroupedWidgetModelBuilder sections(
            @androidx.annotation.NonNull List<ZendeDexItemsSection> sections);

    /**
     * Set a callback to override this model's span size when it is bound in a grid layout.
     */
    HomeZendeDexGroupedWidgetModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The time zone is passed in rather than read here, so the caller decides which zone the
     * widget uses.
     */
    HomeZendeDexGroupedWidgetModelBuilder userTimeZone(
            @androidx.annotation.NonNull TimeZone userTimeZone);
}
