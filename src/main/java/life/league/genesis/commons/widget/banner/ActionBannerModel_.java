/*
 * Describes one banner row in an Epoxy list and applies it to an ActionBanner view. Chained
 * setters store values and mark each property in a bit set. The full bind copies marked values to
 * the view and calls the view's no-argument default setter for unmarked ones. The diffing bind
 * compares against the previous model and touches only properties whose value or assigned state
 * changed. The four icon sources exclude each other, so setting one clears the rest. Listeners
 * count only by presence in equals, hashCode and the diffing bind.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * The view is created in code by buildView, so getDefaultLayout throws instead of naming a layout,
 * and every row spans the full grid width.
 */
public class ActionBannerModel_ extends EpoxyModel<ActionBanner> implements GeneratedModel<ActionBanner>, ActionBannerModelBuilder {

  /**
   * Tracks which properties were assigned, one index each: 0 icon drawable, 1 icon resource, 2
   * icon content id, 3 icon URL, 4 chevron, 5 margin, 6 title, 7 click listener. Both bind methods
   * read it to choose between a stored value and the view's default.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);


  /**
   * The lifecycle and visibility listeners never reach the view; they are called back from
   * handlePostBind, unbind and the visibility hooks.
   */
  private OnModelBoundListener<ActionBannerModel_, ActionBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ActionBannerModel_, ActionBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ActionBannerModel_, ActionBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ActionBannerModel_, ActionBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only one of the four icon fields below keeps a value at a time, because each icon setter
   * resets the other three to null or 0.
   */
  @Nullable
  private Drawable iconImageSrc_Drawable = null;
  @DrawableRes
  private int iconImageResource_Int = 0;
  /**
   * Starts as null and is set back to null by the other icon setters and by reset, so the getter
   * can return null.
   */
  @NonNull
  private String iconContentId_String;
  @NonNull
  private String iconUrl_String;
  private boolean showChevron_Boolean;
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Holds a string resource, a plural resource with quantity, or literal text; it is resolved
   * against a Context only at bind time.
   */
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
  @Nullable
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public ActionBanner buildView(ViewGroup parent) {
    // Match-parent width and wrap-content height, wrapped in MarginLayoutParams so the view
    // carries margin fields.
    ActionBanner v = new ActionBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(ActionBanner object, int position) {
    // The bound listener runs before the check below, so a listener that changes this model makes
    // that check fail for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ActionBanner object, int position) {
    // Checks that the model was not changed between being added to the controller and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ActionBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ActionBannerModel_ iconContentId(@NonNull String iconContentId) {
    // Rejects null before touching the bit set, so a failed call leaves the previous icon choice
    // intact.
    if (iconContentId == null) {
      throw new IllegalArgumentException("iconContentId cannot be null");
    }
    // Marks the content id as the icon source and clears the other three sources. Example:
    // iconUrl("a") then iconContentId("b") leaves only index 2 set with iconUrl null, so bind
    // calls setIconContentId("b").
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    this.assignedAttributes_epoxyGeneratedModel.clear(0);
    iconImageSrc_Drawable = null;
    this.assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageResource_Int = 0;
    this.assignedAttributes_epoxyGeneratedModel.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconContentId_String = iconContentId;
    return this;
  }

  /**
   * Returns 0 unless iconImageResource was the last icon setter called.
   */
  @DrawableRes
  public int iconImageResourceInt() {
    return iconImageResource_Int;
  }

  @Override
  public ActionBannerModel_ iconImageResource(@DrawableRes int iconImageResource) {
    // Marks index 1 and clears the drawable, content id and URL, so bind picks the resource
    // branch.
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    this.assignedAttributes_epoxyGeneratedModel.clear(0);
    iconImageSrc_Drawable = null;
    this.assignedAttributes_epoxyGeneratedModel.clear(2);
    iconContentId_String = null;
    this.assignedAttributes_epoxyGeneratedModel.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconImageResource_Int = iconImageResource;
    return this;
  }

  /**
   * Returns null unless iconImageSrc was the last icon setter called, or when that call passed
   * null.
   */
  @Nullable
  public Drawable iconImageSrcDrawable() {
    return iconImageSrc_Drawable;
  }

  @Override
  public ActionBannerModel_ iconImageSrc(@Nullable Drawable iconImageSrc) {
    // A null drawable is accepted and still sets index 0, so bind passes null to setIconImageSrc
    // instead of calling the no-argument default.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageResource_Int = 0;
    this.assignedAttributes_epoxyGeneratedModel.clear(2);
    iconContentId_String = null;
    this.assignedAttributes_epoxyGeneratedModel.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconImageSrc_Drawable = iconImageSrc;
    return this;
  }

  @NonNull
  public String iconContentIdString() {
    return iconContentId_String;
  }

  /**
   * Returns null unless iconUrl was the last icon setter called.
   */
  @NonNull
  public String iconUrlString() {
    return iconUrl_String;
  }

  @Override
  public ActionBannerModel_ iconUrl(@NonNull String iconUrl) {
    if (iconUrl == null) {
      throw new IllegalArgumentException("iconUrl cannot be null");
    }
    // Marks the URL as the icon source after the null check, and clears the drawable, resource and
    // content id.
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    this.assignedAttributes_epoxyGeneratedModel.clear(0);
    iconImageSrc_Drawable = null;
    this.assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageResource_Int = 0;
    this.assignedAttributes_epoxyGeneratedModel.clear(2);
    iconContentId_String = null;
    onMutation();
    this.iconUrl_String = iconUrl;
    return this;
  }

  public boolean showChevron() {
    return showChevron_Boolean;
  }

  @Override
  public ActionBannerModel_ showChevron(boolean showChevron) {
    // Independent of the icon group; setting it clears nothing else.
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.showChevron_Boolean = showChevron;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public ActionBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Null is rejected before index 5 is marked, so an unassigned margin falls back to the view
    // default.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @Override
  public ActionBannerModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    // All four title setters mark index 6 and overwrite the same holder, so the last call wins
    // whichever form it used.
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    this.titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ActionBannerModel_ titleText(@StringRes int titleTextRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    this.titleText_StringAttributeData.setValue(titleTextRes);
    return this;
  }

  @Override
  public ActionBannerModel_ titleText(@StringRes int titleTextRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    this.titleText_StringAttributeData.setValue(titleTextRes, formatArgs);
    return this;
  }

  @Override
  public ActionBannerModel_ titleText(@NonNull CharSequence titleText) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  /**
   * Resolves the stored title with the given context. For example, a plural resource picks its
   * form from the stored quantity and fills in the format arguments.
   */
  public CharSequence getTitleText(Context context) {
    return this.titleText_StringAttributeData.toString(context);
  }

  /**
   * Only whether a listener is present affects equality, so swapping one non-null listener for
   * another does not count as a change.
   */
  @Override
  public ActionBannerModel_ onBind(OnModelBoundListener<ActionBannerModel_, ActionBanner> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ActionBannerModel_ onUnbind(OnModelUnboundListener<ActionBannerModel_, ActionBanner> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ActionBannerModel_ reset() {
    // Clears every property and bit and replaces the title holder, so a following bind applies
    // every view default.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    iconImageSrc_Drawable = null;
    iconImageResource_Int = 0;
    iconContentId_String = null;
    iconUrl_String = null;
    showChevron_Boolean = false;
    marginRes_SpacingAttrRes = null;
    this.titleText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ActionBanner object) {
    // The unbound listener runs before the click listener is cleared, so it still sees the view as
    // it was bound. Clearing the click listener keeps the recycled view from calling this model's
    // listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public void bind(ActionBanner object) {
    super.bind(object);
    // Icon sources are checked in index order 0 to 3. The setters leave at most one of these bits
    // set, and with none set the view's default icon is applied.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIconImageSrc(iconImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setIconImageResource(iconImageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setIconContentId(iconContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setIconUrl(iconUrl_String);
    } else {
      object.setIconImageSrc();
    }
    // The title is resolved with the view's own context on every full bind.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setTitleText(this.titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setShowChevron(showChevron_Boolean);
    } else {
      object.setShowChevron();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @Override
  public void bind(ActionBanner object, EpoxyModel previousModel) {
    // Without a previous banner model there is nothing to compare, so every property is applied.
    if (!(previousModel instanceof ActionBannerModel_)) {
      bind(object);
      return;
    }
    ActionBannerModel_ that = (ActionBannerModel_) previousModel;
    super.bind(object);
    // Each property follows the same rule. If it is set now and was set before, the view is
    // updated only when the values differ. If it is set now but was not before, it is always
    // applied. If it was set only before, the view default is restored. If it was set in neither,
    // nothing is done.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (iconImageSrc_Drawable != null ? !iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable != null) {
          object.setIconImageSrc(iconImageSrc_Drawable);
        }
      } else {
        object.setIconImageSrc(iconImageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            // The resource is compared with the previous model's field even if that model used
            // another icon source, where the field is 0. Example: previous used iconUrl and now
            // resource R is non-zero, so R != 0 and setIconImageResource(R) runs.
            if (iconImageResource_Int != that.iconImageResource_Int) {
        object.setIconImageResource(iconImageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (iconContentId_String != null ? !iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String != null) {
          object.setIconContentId(iconContentId_String);
        }
      } else {
        object.setIconContentId(iconContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (iconUrl_String != null ? !iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null) {
          object.setIconUrl(iconUrl_String);
        }
      } else {
        object.setIconUrl(iconUrl_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)||that.assignedAttributes_epoxyGeneratedModel.get(1)||that.assignedAttributes_epoxyGeneratedModel.get(2)||that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setIconImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        // Equality of the holders decides whether the title is resolved and set again.
        if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
          object.setTitleText(this.titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(this.titleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            // Applies the chevron when it was unassigned before or when the boolean flipped, such
            // as true before and false now.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(4) || showChevron_Boolean != that.showChevron_Boolean) {
        object.setShowChevron(showChevron_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setShowChevron();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // Listeners are compared only by whether they are null. Replacing one non-null listener with
      // another therefore leaves the view's existing listener in place.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(7)
          || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnClick();
    }
  }

  @Override
  public ActionBannerModel_ onClick(@Nullable OnModelClickListener<ActionBannerModel_, ActionBanner> onClick) {
    // Index 7 is set even for null, so bind passes null rather than calling the view default. A
    // non-null model listener is wrapped as a plain View.OnClickListener.
    this.assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    if (onClick == null) {
          this.onClick_OnClickListener = null;
    } else {
          this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  public ActionBannerModel_ onClick(@Nullable View.OnClickListener onClick) {
    // Stores the view listener as is; like the other click setter it marks index 7 whether or not
    // the listener is null.
    this.assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public ActionBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ActionBannerModel_, ActionBanner> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public ActionBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActionBannerModel_, ActionBanner> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ActionBanner object) {
    // The user listener runs before the base class handles the same visibility update.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActionBanner object) {
    // Same order as above: user listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public ActionBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ActionBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // The show, hide, span-size and id overrides below delegate to EpoxyModel and return this type
    // so chained calls keep the banner setters.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ActionBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActionBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActionBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActionBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActionBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActionBannerModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ActionBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base class adds the model, addWithDebugValidation records its state for the
    // mutation checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ActionBannerModel_)) {
      return false;
    }
    // The base comparison runs before any banner field is compared.
    if (!super.equals(o)) {
      return false;
    }
    ActionBannerModel_ that = (ActionBannerModel_) o;
    // Each of the four lifecycle listeners counts only by presence.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Icon, chevron, margin and title fields are compared by value; null equals only null.
    if (iconImageSrc_Drawable != null ? !iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable != null) {
      return false;
    }
    if (iconImageResource_Int != that.iconImageResource_Int) {
      return false;
    }
    if (iconContentId_String != null ? !iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String != null) {
      return false;
    }
    if (iconUrl_String != null ? !iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null) {
      return false;
    }
    if (showChevron_Boolean != that.showChevron_Boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    // The click listener counts only by presence, matching the diffing bind.
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Layout resources are not supported because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes each banner fill an entire grid row.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with listeners adding 1 or 0. Example: two models differing
    // only in which non-null click listener they hold produce the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (iconImageSrc_Drawable != null ? iconImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + iconImageResource_Int;
    result = 31 * result + (iconContentId_String != null ? iconContentId_String.hashCode() : 0);
    result = 31 * result + (iconUrl_String != null ? iconUrl_String.hashCode() : 0);
    result = 31 * result + (showChevron_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text; the click listener and every banner
    // field are printed, followed by the base class text.
    return "ActionBannerModel_{"
        + "iconImageSrc_Drawable=" + iconImageSrc_Drawable
        + ", iconImageResource_Int=" + iconImageResource_Int
        + ", iconContentId_String=" + iconContentId_String
        + ", iconUrl_String=" + iconUrl_String
        + ", showChevron_Boolean=" + showChevron_Boolean
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }
}
