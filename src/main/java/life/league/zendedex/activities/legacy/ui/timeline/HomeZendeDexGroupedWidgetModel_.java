/*
 * Builds and configures a programmatically created grouped widget for an Epoxy list, holding five
 * values (sections, item click callback, view-all callback, time zone, margin) and pushing them to
 * the view on bind. Each setter rejects null, marks its slot in a bit set and calls onMutation
 * before storing the value. addTo requires four of the five slots; margin is optional and falls
 * back to the widget's default setter. The two-argument bind compares against the previously bound
 * model and calls only the setters whose values changed. equals and hashCode treat listeners only
 * by whether they are present.
 */
package life.league.zendedex.activities.legacy.ui.timeline;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;
import life.league.zendedex.activities.legacy.models.ZendeDexItem;
import life.league.zendedex.activities.legacy.models.ZendeDexItemsSection;

/**
 * A {@link EpoxyModel} for {@link HomeZendeDexGroupedWidget}.
 */
public class HomeZendeDexGroupedWidgetModel_ extends EpoxyModel<HomeZendeDexGroupedWidget>
        implements GeneratedModel<HomeZendeDexGroupedWidget>, HomeZendeDexGroupedWidgetModelBuilder {

    /**
     * Slot indexes: 0 sections, 1 onClickCallback, 2 onViewAllClick, 3 userTimeZone, 4 marginRes.
     * The setters set them and reset clears them. addTo checks 0 to 3; only bit 4 is read by bind
     * to choose a margin overload.
     */
    private final BitSet assignedAttributes = new BitSet(5);

    /**
     * Optional listeners, each cleared by passing null or by reset. equals and hashCode look only
     * at whether each one is null, so swapping one non-null listener for another does not change
     * equality.
     */
    private OnModelBoundListener<HomeZendeDexGroupedWidgetModel_, HomeZendeDexGroupedWidget> onModelBoundListener;

    private OnModelUnboundListener<HomeZendeDexGroupedWidgetModel_, HomeZendeDexGroupedWidget> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<HomeZendeDexGroupedWidgetModel_, HomeZendeDexGroupedWidget> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<HomeZendeDexGroupedWidgetModel_, HomeZendeDexGroupedWidget> onModelVisibilityChangedListener;

    /**
     * Marked non-null, but null until its setter runs and null again after reset; addTo is what
     * enforces that the required ones are set.
     */
    @NonNull
    private List<ZendeDexItemsSection> sections;
    @NonNull
    private Function1<? super ZendeDexItem, Unit> onClickCallback;
    @NonNull
    private Function0<Unit> onViewAllClick;
    @NonNull
    private TimeZone userTimeZone;
    @NonNull
    private SpacingAttrRes marginRes;

    /**
     * The view is created in code from the parent's context, full width and wrap-content height,
     * with no layout resource, which is why layout() and getDefaultLayout() throw.
     */
    @Override
    public HomeZendeDexGroupedWidget buildView(ViewGroup parent) {
        HomeZendeDexGroupedWidget v = new HomeZendeDexGroupedWidget(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * The bound listener runs first, then the state check, so a change made to this model during
     * binding, including by the listener, is reported here.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void handlePostBind(final HomeZendeDexGroupedWidget object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Register a listener that will be called when this model is bound to a view.
     * <p>
     * You may clear the listener by passing null or by calling {@link #reset()}
     */
    @Override
    public HomeZendeDexGroupedWidgetModel_ onBind(
            OnModelBoundListener<HomeZendeDexGroupedWidgetModel_, HomeZendeDexGroupedWidget> listener
    ) {
        // onMutation runs before the field changes, so the library's check against changing a
        // model already added to a controller fires before any state is altered; the other setters
        // follow the same order.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final HomeZendeDexGroupedWidget object, final int position) {
        // Catches changes made after addTo but before the view is bound; handlePostBind checks the
        // span of the bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ layout(@LayoutRes int layoutRes) {
        // Always throws; no layout resource can apply to a view that buildView constructs
        // directly.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The only optional value: setting it sets bit 4, and from then on bind passes it to the
     * widget instead of calling the no-argument setMarginRes.
     */
    @Override
    public HomeZendeDexGroupedWidgetModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
        // The annotation is not enforced at runtime, so null is rejected explicitly; the same
        // check guards every required setter.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes.set(4);
        onMutation();
        this.marginRes = marginRes;
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void unbind(HomeZendeDexGroupedWidget object) {
        // The base unbind runs before the listener is told.
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Register a listener that will be called when this model is unbound from a view.
     * <p>
     * You may clear the listener by passing null or by calling {@link #reset()}
     */
    @Override
    public HomeZendeDexGroupedWidgetModel_ onUnbind(
            OnModelUnboundListener<HomeZendeDexGroupedWidgetModel_, HomeZendeDexGroupedWidget> listener
    ) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ onClickCallback(@NonNull Function1<? super ZendeDexItem, Unit> onClickCallback) {
        if (onClickCallback == null) {
            throw new IllegalArgumentException("onClickCallback cannot be null");
        }
        assignedAttributes.set(1);
        onMutation();
        this.onClickCallback = onClickCallback;
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ onViewAllClick(@NonNull Function0<Unit> onViewAllClick) {
        if (onViewAllClick == null) {
            throw new IllegalArgumentException("onViewAllClick cannot be null");
        }
        assignedAttributes.set(2);
        onMutation();
        this.onViewAllClick = onViewAllClick;
        return this;
    }

    /**
     * Clears listeners, values and all slot bits before the base reset, so after a reset addTo
     * throws until the four required setters run again.
     */
    @Override
    public HomeZendeDexGroupedWidgetModel_ reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        this.sections = null;
        this.onClickCallback = null;
        this.onViewAllClick = null;
        this.userTimeZone = null;
        this.marginRes = null;
        super.reset();
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ sections(@NonNull List<ZendeDexItemsSection> sections) {
        if (sections == null) {
            throw new IllegalArgumentException("sections cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.sections = sections;
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ userTimeZone(@NonNull TimeZone userTimeZone) {
        if (userTimeZone == null) {
            throw new IllegalArgumentException("userTimeZone cannot be null");
        }
        assignedAttributes.set(3);
        onMutation();
        this.userTimeZone = userTimeZone;
        return this;
    }

    /**
     * Full bind without a previous model: pushes every value in the order time zone, sections,
     * item callback, view-all callback, margin; the diffing overload keeps the same order.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes", "CheckResult", "PointlessBooleanExpression", "UnnecessaryParentheses"})
    public void bind(final HomeZendeDexGroupedWidget object) {
        super.bind(object);
        object.setUserTimeZone(userTimeZone);
        object.setSections(sections);
        object.setOnClickCallback(onClickCallback);
        object.setOnViewAllClick(onViewAllClick);
        // Example: a model built without marginRes has bit 4 clear, so the widget gets
        // setMarginRes() and applies its own default margin.
        if (assignedAttributes.get(4)) {
            object.setMarginRes(marginRes);
        } else {
            object.setMarginRes();
        }
    }

    /**
     * The registered listener is notified before the base class handles the visibility change;
     * onVisibilityStateChanged below uses the same order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final HomeZendeDexGroupedWidget object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final HomeZendeDexGroupedWidget object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Returns null if the margin was never set or after reset, despite the annotation; the other
     * getters behave the same way.
     */
    @NonNull
    public SpacingAttrRes marginRes() {
        return this.marginRes;
    }

    @NonNull
    public Function1<? super ZendeDexItem, Unit> onClickCallback() {
        return this.onClickCallback;
    }

    @NonNull
    public Function0<Unit> onViewAllClick() {
        return this.onViewAllClick;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeZendeDexGroupedWidgetModel_, HomeZendeDexGroupedWidget> listener
    ) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeZendeDexGroupedWidgetModel_, HomeZendeDexGroupedWidget> listener
    ) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @NonNull
    public List<ZendeDexItemsSection> sections() {
        return this.sections;
    }

    @NonNull
    public TimeZone userTimeZone() {
        return this.userTimeZone;
    }

    /**
     * Rebinding a view that last showed previousModel. A different model type falls back to the
     * full bind; otherwise each value is pushed only when it differs by equals. Example: same
     * sections list and time zone but a new callback object that uses default identity equality
     * leads to only setOnClickCallback being called.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes", "CheckResult", "PointlessBooleanExpression", "UnnecessaryParentheses"})
    public void bind(final HomeZendeDexGroupedWidget object, EpoxyModel previousModel) {
        if (!(previousModel instanceof HomeZendeDexGroupedWidgetModel_)) {
            bind(object);
            return;
        }
        HomeZendeDexGroupedWidgetModel_ that = (HomeZendeDexGroupedWidgetModel_) previousModel;
        super.bind(object);
        if ((this.userTimeZone != null ? !this.userTimeZone.equals(that.userTimeZone) : that.userTimeZone != null)) {
            object.setUserTimeZone(userTimeZone);
        }
        if ((this.sections != null ? !this.sections.equals(that.sections) : that.sections != null)) {
            object.setSections(sections);
        }
        if ((this.onClickCallback != null ? !this.onClickCallback.equals(that.onClickCallback) : that.onClickCallback != null)) {
            object.setOnClickCallback(onClickCallback);
        }
        if ((this.onViewAllClick != null ? !this.onViewAllClick.equals(that.onViewAllClick) : that.onViewAllClick != null)) {
            object.setOnViewAllClick(onViewAllClick);
        }
        // Margin cases: set here but not on the previous model, or set on both but unequal, pushes
        // this margin; set on both and equal does nothing; unset here but set before restores the
        // default with setMarginRes(); unset on both does nothing.
        if (assignedAttributes.get(4)) {
            SpacingAttrRes thisMarginRes = this.marginRes;
            SpacingAttrRes thatMarginRes = that.marginRes;
            if (!that.assignedAttributes.get(4)
                    || !(thisMarginRes != null ? thisMarginRes.equals(thatMarginRes) : thatMarginRes == null)) {
                object.setMarginRes(marginRes);
            }
        } else if (that.assignedAttributes.get(4)) {
            object.setMarginRes();
        }
    }

    /**
     * The id overloads only delegate to the base class and return this so they can be chained with
     * the setters.
     */
    @Override
    public HomeZendeDexGroupedWidgetModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public HomeZendeDexGroupedWidgetModel_ id(@Nullable CharSequence key, long key2) {
        super.id(key, key2);
        return this;
    }

    /**
     * The base addTo and debug validation run before the required-value checks, so a missing time
     * zone, sections or either callback throws only after the model has been passed to the
     * controller; the margin is not checked.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setUserTimeZone");
        }
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setSections");
        }
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setOnClickCallback");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setOnViewAllClick");
        }
    }


    /**
     * Compares the base state, listener presence and all five values. Callbacks compare with their
     * own equals, so two models holding separately created callback objects that use identity
     * equality are not equal.
     */
    @Override
    @SuppressWarnings({"unchecked", "PointlessBooleanExpression", "SimplifiableConditionalExpression", "EqualsReplaceableByObjectsCall"})
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeZendeDexGroupedWidgetModel_)) return false;
        if (!super.equals(o)) return false;
        HomeZendeDexGroupedWidgetModel_ that = (HomeZendeDexGroupedWidgetModel_) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if ((this.sections != null ? !this.sections.equals(that.sections) : that.sections != null)) {
            return false;
        }
        if ((this.onClickCallback != null ? !this.onClickCallback.equals(that.onClickCallback) : that.onClickCallback != null)) {
            return false;
        }
        if ((this.onViewAllClick != null ? !this.onViewAllClick.equals(that.onViewAllClick) : that.onViewAllClick != null)) {
            return false;
        }
        if ((this.userTimeZone != null ? !this.userTimeZone.equals(that.userTimeZone) : that.userTimeZone != null)) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if ((this.marginRes != null ? !this.marginRes.equals(that.marginRes) : that.marginRes != null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 depending on presence, and each value adds its own
     * hash or 0 when null, so equal models always hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (sections != null ? sections.hashCode() : 0);
        result = 31 * result + (onClickCallback != null ? onClickCallback.hashCode() : 0);
        result = 31 * result + (onViewAllClick != null ? onViewAllClick.hashCode() : 0);
        result = 31 * result + (userTimeZone != null ? userTimeZone.hashCode() : 0);
        result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
        return result;
    }

    /**
     * Prints sections, time zone and margin followed by the base text; the two callbacks and the
     * listeners are left out.
     */
    @Override
    public String toString() {
        return "HomeZendeDexGroupedWidgetModel_{" +
                "sections_List=" + sections +
                ", userTimeZone_TimeZone=" + userTimeZone +
                ", marginRes_SpacingAttrRes=" + marginRes +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Always takes the whole row: in a grid with 3 spans the model returns 3 at any position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
