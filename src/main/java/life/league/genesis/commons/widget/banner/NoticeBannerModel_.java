/*
 * Describes one notice banner row for an Epoxy list. Builder calls record the image, compact flag,
 * style, margin, title, description, image content description and click listener, and a nine-bit
 * set remembers which of these were assigned. When Epoxy binds the row, bind pushes each assigned
 * value into a NoticeBanner view and calls the view's no-argument setter for each unassigned one.
 * The two-argument bind compares with the previously bound model and touches only attributes that
 * differ. equals and hashCode cover every attribute so diffing sees changes, and setters must run
 * before addTo, which handlePreBind and handlePostBind check.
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
 * Builds its view in code through buildView, so layout resources are refused, and it asks for the
 * full row width in a grid through getSpanSize.
 */
public class NoticeBannerModel_ extends EpoxyModel<NoticeBanner>
    implements GeneratedModel<NoticeBanner>, NoticeBannerModelBuilder {
  /**
   * One bit per attribute: 0 image drawable, 1 image resource id, 2 compact flag, 3 style, 4
   * margin, 5 title, 6 description, 7 image content description, 8 click listener. A set bit means
   * a builder call assigned the value, which lets bind tell an explicit false or 0 apart from a
   * value that was never set.
   */
  private final BitSet assignedAttributes = new BitSet(9);

  /**
   * The four lifecycle listeners are set through onBind, onUnbind and the two visibility methods
   * and are called from handlePostBind, unbind and the visibility callbacks; equals only checks
   * whether each one is null.
   */
  private OnModelBoundListener<NoticeBannerModel_, NoticeBanner> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NoticeBannerModel_, NoticeBanner> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NoticeBannerModel_, NoticeBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NoticeBannerModel_, NoticeBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds the image when it was given as a Drawable; imageSrc and imageResourceId clear each
   * other's bit, so at most one of bits 0 and 1 is set at a time.
   */
  @Nullable
  private Drawable imageSrc_Drawable = null;

  @DrawableRes
  private int imageResourceId_Int = 0;

  private boolean isCompact_Boolean;

  /**
   * Passed to setNoticeBannerStyle as given when bit 3 is set; reset puts it back to 0.
   */
  private int noticeBannerStyle_Int;

  /**
   * Has no initial value, so it stays null until marginRes is called, and reset sets it back to
   * null.
   */
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Each text holder keeps a CharSequence, a string resource with format arguments, or a plurals
   * resource, and is turned into text against a Context at bind time or through the getters below.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private StringAttributeData description_StringAttributeData = new StringAttributeData();

  private StringAttributeData imageContentDescription_StringAttributeData = new StringAttributeData();

  /**
   * Stored as a plain View.OnClickListener; the model-click overload wraps its listener into one
   * before storing it.
   */
  @Nullable
  private View.OnClickListener onClick_OnClickListener = null;

  /**
   * Each id overload hands its key parts to the base class and returns this model's own type so
   * builder calls can be chained.
   */
  @Override
  public NoticeBannerModel_ id(@Nullable Number... _epoxyIdHash) {
    super.id(_epoxyIdHash);
    return this;
  }

  @Override
  public NoticeBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoticeBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoticeBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoticeBannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NoticeBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Every title overload calls onMutation, sets bit 5 and hands its value to the same title
   * holder, so the most recent title call decides what bind resolves.
   */
  @Override
  public NoticeBannerModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public NoticeBannerModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public NoticeBannerModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedAttributes.set(5);
    // A null CharSequence is refused with IllegalArgumentException; the resource overloads need no
    // check because an int cannot be null.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * The quantity picks the plural form when the text is resolved, so quantity 1 and quantity 5 can
   * give different strings from the same pluralRes.
   */
  @Override
  public NoticeBannerModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same pattern as title, recorded under bit 6 and stored in the description holder.
   */
  @Override
  public NoticeBannerModel_ description(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    description_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public NoticeBannerModel_ description(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public NoticeBannerModel_ description(@NonNull CharSequence description) {
    onMutation();
    assignedAttributes.set(6);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public NoticeBannerModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same pattern again, recorded under bit 7 for the image's content description.
   */
  @Override
  public NoticeBannerModel_ imageContentDescription(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(7);
    imageContentDescription_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public NoticeBannerModel_ imageContentDescription(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    imageContentDescription_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public NoticeBannerModel_ imageContentDescription(@NonNull CharSequence imageContentDescription) {
    onMutation();
    assignedAttributes.set(7);
    if (imageContentDescription == null) {
      throw new IllegalArgumentException("imageContentDescription cannot be null");
    }
    imageContentDescription_StringAttributeData.setValue(imageContentDescription);
    return this;
  }

  @Override
  public NoticeBannerModel_ imageContentDescriptionQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    imageContentDescription_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * WrappedEpoxyModelClickListener adapts the model-aware listener into a View.OnClickListener.
   * Passing null still sets bit 8, so bind calls setOnClick(null) rather than the no-argument
   * setOnClick().
   */
  @Override
  public NoticeBannerModel_ onClick(
      @Nullable OnModelClickListener<NoticeBannerModel_, NoticeBanner> onClick) {
    assignedAttributes.set(8);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener(onClick);
    }
    return this;
  }

  @Override
  public NoticeBannerModel_ onClick(@Nullable View.OnClickListener onClick) {
    assignedAttributes.set(8);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  /**
   * Drawable to be used for the image resource.
   */
  @Nullable
  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  /**
   * Drawable to be used for the image resource.
   */
  @Override
  public NoticeBannerModel_ imageSrc(@Nullable Drawable imageSrc) {
    // Sets bit 0, clears bit 1 and zeroes the resource id. Example: imageResourceId(r) then
    // imageSrc(d) leaves bit 0 set, bit 1 clear and the id 0, so bind calls setImageSrc(d);
    // imageSrc(null) also sets bit 0 and binds null.
    assignedAttributes.set(0);
    assignedAttributes.clear(1);
    imageResourceId_Int = 0;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  /**
   * Resource id to be used for the image resource.
   */
  @DrawableRes
  public int imageResourceIdInt() {
    return imageResourceId_Int;
  }

  /**
   * Resource id to be used for the image resource.
   */
  @Override
  public NoticeBannerModel_ imageResourceId(@DrawableRes int imageResourceId) {
    // Mirror of imageSrc: sets bit 1, clears bit 0 and drops any drawable; the given id, 0
    // included, is treated as assigned and passed to setImageResourceId.
    assignedAttributes.set(1);
    assignedAttributes.clear(0);
    imageSrc_Drawable = null;
    onMutation();
    this.imageResourceId_Int = imageResourceId;
    return this;
  }

  /**
   * Whether the banner is compact or not
   */
  public boolean isCompact() {
    return isCompact_Boolean;
  }

  /**
   * Whether the banner is compact or not
   */
  @Override
  public NoticeBannerModel_ isCompact(boolean isCompact) {
    assignedAttributes.set(2);
    onMutation();
    this.isCompact_Boolean = isCompact;
    return this;
  }

  /**
   * Styling attributes for the view
   */
  public int noticeBannerStyle() {
    return noticeBannerStyle_Int;
  }

  /**
   * Styling attributes for the view
   */
  @Override
  public NoticeBannerModel_ noticeBannerStyle(int noticeBannerStyle) {
    assignedAttributes.set(3);
    onMutation();
    this.noticeBannerStyle_Int = noticeBannerStyle;
    return this;
  }

  /**
   * Spacing res of this view
   */
  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Set the spacing of this view with a spacing res
   */
  @Override
  public NoticeBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // The null check runs before anything else, so a rejected call leaves bit 4, the stored margin
    // and the mutation check untouched.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(4);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  /**
   * These four listener setters leave the bit set alone; the listeners are never pushed to the
   * view in bind but are invoked from the lifecycle callbacks below.
   */
  @Override
  public NoticeBannerModel_ onBind(
      OnModelBoundListener<NoticeBannerModel_, NoticeBanner> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoticeBannerModel_ onUnbind(
      OnModelUnboundListener<NoticeBannerModel_, NoticeBanner> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoticeBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoticeBannerModel_, NoticeBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoticeBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoticeBannerModel_, NoticeBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * addWithDebugValidation records the model's state at add time so handlePreBind and
   * handlePostBind can detect later changes when the controller validates.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Full bind, used when there is no earlier model of this class to compare with. For each
   * attribute a set bit pushes the stored value, with text resolved through the view's Context,
   * and a clear bit calls the no-argument setter, so every attribute's setter runs on each full
   * bind.
   */
  @Override
  public void bind(NoticeBanner object) {
    super.bind(object);
    // The drawable bit is checked before the resource bit; with neither set, setImageSrc() is
    // called.
    if (assignedAttributes.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes.get(1)) {
      object.setImageResourceId(imageResourceId_Int);
    } else {
      object.setImageSrc();
    }
    if (assignedAttributes.get(2)) {
      object.isCompact(isCompact_Boolean);
    } else {
      object.isCompact();
    }
    if (assignedAttributes.get(7)) {
      object.setImageContentDescription(imageContentDescription_StringAttributeData.toString(object.getContext()));
    } else {
      object.setImageContentDescription();
    }
    if (assignedAttributes.get(5)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitle();
    }
    if (assignedAttributes.get(4)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(6)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescription();
    }
    if (assignedAttributes.get(8)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes.get(3)) {
      object.setNoticeBannerStyle(noticeBannerStyle_Int);
    } else {
      object.setNoticeBannerStyle();
    }
  }

  /**
   * Diffing bind. Epoxy passes the model last bound to this view, and only attributes whose
   * assigned state or value changed reach the view, which avoids redundant setter calls on
   * updates.
   */
  @Override
  public void bind(NoticeBanner object, EpoxyModel previousModel) {
    // A previous model of another class has no comparable fields, so this falls back to the full
    // bind.
    if (!(previousModel instanceof NoticeBannerModel_)) {
      bind(object);
      return;
    }
    NoticeBannerModel_ that = (NoticeBannerModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        // Drawables are compared with equals; when both models set bit 0 and hold equal drawables,
        // setImageSrc is skipped.
        if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes.get(1)) {
      // If the previous model used a drawable, its id field is 0, so any nonzero id here differs
      // and is set.
      if (imageResourceId_Int != that.imageResourceId_Int) {
        object.setImageResourceId(imageResourceId_Int);
      }
    } else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1)) {
      object.setImageSrc();
    }
    if (assignedAttributes.get(2)) {
      if (isCompact_Boolean != that.isCompact_Boolean) {
        object.isCompact(isCompact_Boolean);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.isCompact();
    }
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if ((imageContentDescription_StringAttributeData != null ? !imageContentDescription_StringAttributeData.equals(that.imageContentDescription_StringAttributeData) : that.imageContentDescription_StringAttributeData != null)) {
          object.setImageContentDescription(imageContentDescription_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setImageContentDescription(imageContentDescription_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setImageContentDescription();
    }
    // Example: the previous model bound the title "Welcome" and this one also sets "Welcome"; the
    // holders are equal, so setTitle is not called. If this model leaves bit 5 clear while the
    // previous one had set it, setTitle() runs instead.
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
          object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setTitle();
    }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
          object.setDescription(description_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setDescription();
    }
    if (assignedAttributes.get(8)) {
      // Click listeners are compared only by being null or not, matching equals, so replacing one
      // non-null listener with another non-null one makes no setOnClick call here.
      if (!that.assignedAttributes.get(8) || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setOnClick();
    }
    if (assignedAttributes.get(3)) {
      if (noticeBannerStyle_Int != that.noticeBannerStyle_Int) {
        object.setNoticeBannerStyle(noticeBannerStyle_Int);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setNoticeBannerStyle();
    }
  }

  /**
   * The unbound listener runs after the base unbind and before the view's click listener is
   * replaced with null.
   */
  @Override
  public void unbind(NoticeBanner object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public NoticeBannerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Spans every column: in a grid of 3 spans it returns 3 whatever the position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Creates the view in code with the parent's Context, as wide as the parent and as tall as its
   * content; MarginLayoutParams gives the view room for margins.
   */
  @Override
  public NoticeBanner buildView(ViewGroup parent) {
    NoticeBanner v = new NoticeBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before bind and throws with this message if a setter was called between addTo and
   * binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NoticeBanner object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener fires after bind and the check runs afterwards, so a listener that changes
   * the model triggers the exception with this second message.
   */
  @Override
  public void handlePostBind(final NoticeBanner object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Resolves the stored title against the given Context, the same way bind does with the view's
   * Context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  public CharSequence getImageContentDescription(Context context) {
    return imageContentDescription_StringAttributeData.toString(context);
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public NoticeBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NoticeBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoticeBannerModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The view comes from buildView, so there is no layout resource; both layout methods throw
   * UnsupportedOperationException.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public NoticeBannerModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Returns every field to its starting value and clears all assignment bits, so a later bind
   * calls each no-argument setter; the text holders are replaced with fresh instances, and the
   * margin goes back to null.
   */
  @Override
  public NoticeBannerModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    imageSrc_Drawable = null;
    imageResourceId_Int = 0;
    isCompact_Boolean = false;
    noticeBannerStyle_Int = 0;

    marginRes_SpacingAttrRes = null;
    title_StringAttributeData = new StringAttributeData();
    description_StringAttributeData = new StringAttributeData();
    imageContentDescription_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * The model's own listener runs before the base class handles the event; onVisibilityChanged
   * below keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, NoticeBanner object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NoticeBanner object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Lists each attribute field and appends the base class's text; the four lifecycle listeners are
   * not printed.
   */
  @Override
  public String toString() {
    return "NoticeBannerModel_{"
        + "imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageResourceId_Int=" + imageResourceId_Int
        + ", isCompact_Boolean=" + isCompact_Boolean
        + ", noticeBannerStyle_Int=" + noticeBannerStyle_Int
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", description_StringAttributeData=" + description_StringAttributeData
        + ", imageContentDescription_StringAttributeData=" + imageContentDescription_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}" + super.toString();
  }

  /**
   * Two models are equal only when the base state and every attribute match. Listeners count only
   * by being null or not, so models that differ only in which non-null listener they hold compare
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoticeBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoticeBannerModel_ that = (NoticeBannerModel_) o;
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
    if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
      return false;
    }
    if (imageResourceId_Int != that.imageResourceId_Int) {
      return false;
    }
    if (isCompact_Boolean != that.isCompact_Boolean) {
      return false;
    }
    if (noticeBannerStyle_Int != that.noticeBannerStyle_Int) {
      return false;
    }
    if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      return false;
    }
    if ((imageContentDescription_StringAttributeData != null ? !imageContentDescription_StringAttributeData.equals(that.imageContentDescription_StringAttributeData) : that.imageContentDescription_StringAttributeData != null)) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals with the usual multiply-by-31 fold, and listeners add only 1 or 0. Example: if
   * result is 10 at the isCompact step, it becomes 31 * 10 + 1 = 311 when compact is true, or 310
   * when false.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageResourceId_Int;
    result = 31 * result + (isCompact_Boolean ? 1 : 0);
    result = 31 * result + noticeBannerStyle_Int;
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (imageContentDescription_StringAttributeData != null ? imageContentDescription_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }
}
