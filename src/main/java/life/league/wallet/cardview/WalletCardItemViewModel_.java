/*
 * Epoxy model that builds and binds one full-width WalletCardItemView, created in code rather than
 * from a layout resource. Setters store their values in fields and flag each one in a BitSet, so
 * bind can tell a value that was set, even to null, from one that was never set. bind pushes those
 * values into the view, while the two-argument bind pushes only what differs from the previous
 * model. Every setter calls onMutation, and addTo checks that walletCardData was supplied; Epoxy
 * then checks that nothing changed before or during binding. equals and hashCode drive Epoxy's
 * diffing.
 */
package life.league.wallet.cardview;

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

import kotlin.jvm.functions.Function2;

import life.league.wallet.carddetails.domain.model.BenefitAction;
import life.league.wallet.model.WalletCardAction;

public class WalletCardItemViewModel_ extends EpoxyModel<WalletCardItemView> implements GeneratedModel<WalletCardItemView>, WalletCardItemViewModelBuilder {
  /**
   * Lifecycle listeners are compared in equals and hashCode only by whether each is null, so
   * swapping one listener for another does not make the model compare unequal.
   */
  private OnModelBoundListener<WalletCardItemViewModel_, WalletCardItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WalletCardItemViewModel_, WalletCardItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WalletCardItemViewModel_, WalletCardItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WalletCardItemViewModel_, WalletCardItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were set: bit 0 is walletCardData, 1 is onActionsMenuClicked, 2 is
   * onSingleActionClicked and 3 is onFlipCardsClicked; reset clears all of them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Bind checks bit 1, not this value, to decide whether the view receives this callback or falls
   * back to its own default.
   */
  @Nullable
  private Function2<? super List<BenefitAction>, ? super WalletCardView, kotlin.Unit> onActionsMenuClicked_Function2 = null;

  @Nullable
  private Function2<? super WalletCardAction, ? super WalletCardView, kotlin.Unit> onSingleActionClicked_Function2 = null;

  @Nullable
  private kotlin.jvm.functions.Function0<kotlin.Unit> onFlipCardsClicked_Function0 = null;

  /**
   * Has no initializer, so it is null until walletCardData is called, and addTo rejects the model
   * in that state.
   */
  @NonNull
  private WalletCardView.WalletCardData walletCardData_WalletCardData;

  public WalletCardItemViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registration and debug validation run first, and the check on bit 0 for walletCardData
    // follows them.
    addWithDebugValidation(controller);

    // Example: a model given only an id and onFlipCardsClicked has only bit 3 set, so bit 0 is
    // clear and this throws.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setWalletCardData");
    }
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view is built in buildView, so this model has no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WalletCardItemView object,
      final int position) {
    // Compares the current state with the state recorded when the model was added, so a setter
    // called after addTo is reported here before any view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WalletCardItemView object, int position) {
    // The bound listener runs after bind has filled the view, and the validation that follows
    // catches a listener or bind that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(final WalletCardItemView object) {
    super.bind(object);

    // Each callback reaches the view only if its bit is set, even when its value is null;
    // otherwise the no-argument setter leaves the view on its own default. Callbacks are applied
    // in the order of bits 1, 3 and 2, with walletCardData applied last.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setOnActionsMenuClicked(onActionsMenuClicked_Function2);
    } else {
      object.setOnActionsMenuClicked();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setOnFlipCardsClicked(onFlipCardsClicked_Function0);
    } else {
      object.setOnFlipCardsClicked();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setOnSingleActionClicked(onSingleActionClicked_Function2);
    } else {
      object.setOnSingleActionClicked();
    }
    // Always applied, because addTo has already ensured it was set.
    object.setWalletCardData(walletCardData_WalletCardData);
  }

  @Override
  public void bind(final WalletCardItemView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so a full bind is
    // done instead.
    if (!(previousModel instanceof WalletCardItemViewModel_)) {
      bind(object);
      return;
    }
    WalletCardItemViewModel_ that = (WalletCardItemViewModel_) previousModel;
    super.bind(object);

    // Each callback falls into one of four cases. If it is set in both models, the view is updated
    // only when the values differ by equals. If it is set only here, it is always applied. If it
    // is set only in the previous model, the view is reset to its default. If it is set in
    // neither, the view is left untouched.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if ((onActionsMenuClicked_Function2 != null ? !onActionsMenuClicked_Function2.equals(that.onActionsMenuClicked_Function2) : that.onActionsMenuClicked_Function2 != null)) {
          object.setOnActionsMenuClicked(onActionsMenuClicked_Function2);
        }
      } else {
        object.setOnActionsMenuClicked(onActionsMenuClicked_Function2);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setOnActionsMenuClicked();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((onFlipCardsClicked_Function0 != null ? !onFlipCardsClicked_Function0.equals(that.onFlipCardsClicked_Function0) : that.onFlipCardsClicked_Function0 != null)) {
          object.setOnFlipCardsClicked(onFlipCardsClicked_Function0);
        }
      } else {
        object.setOnFlipCardsClicked(onFlipCardsClicked_Function0);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setOnFlipCardsClicked();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((onSingleActionClicked_Function2 != null ? !onSingleActionClicked_Function2.equals(that.onSingleActionClicked_Function2) : that.onSingleActionClicked_Function2 != null)) {
          object.setOnSingleActionClicked(onSingleActionClicked_Function2);
        }
      } else {
        object.setOnSingleActionClicked(onSingleActionClicked_Function2);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setOnSingleActionClicked();
    }
    // Example: a new model with equal card data but a new onFlipCardsClicked lambda re-sets only
    // the flip callback and does not touch the card data.
    if ((walletCardData_WalletCardData != null ? !walletCardData_WalletCardData.equals(that.walletCardData_WalletCardData) : that.walletCardData_WalletCardData != null)) {
      object.setWalletCardData(walletCardData_WalletCardData);
    }
  }

  @Override
  public void unbind(WalletCardItemView object) {
    super.unbind(object);
    // The unbind listener runs after the superclass has finished its unbind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final WalletCardItemView object) {
    // For both visibility callbacks, the user listener runs before the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final WalletCardItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WalletCardItemViewModel_ id(long id) {
    // Each id overload delegates to the superclass and returns this as the concrete model type, so
    // chained calls keep the full API.
    super.id(id);
    return this;
  }

  @Override
  public WalletCardItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WalletCardItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WalletCardItemViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public WalletCardItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public WalletCardItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WalletCardItemViewModel_ onBind(
      OnModelBoundListener<WalletCardItemViewModel_, WalletCardItemView> listener) {
    // onMutation is called before the field is written so Epoxy can react to a change made after
    // the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WalletCardItemViewModel_ onUnbind(
      OnModelUnboundListener<WalletCardItemViewModel_, WalletCardItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WalletCardItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WalletCardItemViewModel_, WalletCardItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WalletCardItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WalletCardItemViewModel_, WalletCardItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WalletCardItemViewModel_ onActionsMenuClicked(@Nullable Function2<? super List<BenefitAction>, ? super WalletCardView, kotlin.Unit> onActionsMenuClicked) {
    // Setting bit 1 marks the callback as chosen, so bind passes the stored value to the view even
    // when it is null.
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.onActionsMenuClicked_Function2 = onActionsMenuClicked;
    return this;
  }

  /**
   * This no-argument overload is a getter: it returns the stored callback, which may be null even
   * when bit 1 is set.
   */
  @Nullable
  public Function2<? super List<BenefitAction>, ? super WalletCardView, kotlin.Unit> onActionsMenuClicked(
  ) {
    return onActionsMenuClicked_Function2;
  }

  @Override
  public WalletCardItemViewModel_ onSingleActionClicked(@Nullable Function2<? super WalletCardAction, ? super WalletCardView, kotlin.Unit> onSingleActionClicked) {
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.onSingleActionClicked_Function2 = onSingleActionClicked;
    return this;
  }

  @Nullable
  public Function2<? super WalletCardAction, ? super WalletCardView, kotlin.Unit> onSingleActionClicked(
  ) {
    return onSingleActionClicked_Function2;
  }

  @Override
  public WalletCardItemViewModel_ onFlipCardsClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onFlipCardsClicked) {
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.onFlipCardsClicked_Function0 = onFlipCardsClicked;
    return this;
  }

  @Nullable
  public kotlin.jvm.functions.Function0<kotlin.Unit> onFlipCardsClicked() {
    return onFlipCardsClicked_Function0;
  }

  @Override
  public WalletCardItemViewModel_ walletCardData(@NonNull WalletCardView.WalletCardData walletCardData) {
    // Checked at runtime as well, because the @NonNull annotation does not stop callers from
    // passing null.
    if (walletCardData == null) {
      throw new IllegalArgumentException("walletCardData cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.walletCardData_WalletCardData = walletCardData;
    return this;
  }

  @NonNull
  public WalletCardView.WalletCardData walletCardData() {
    return walletCardData_WalletCardData;
  }

  @Override
  public WalletCardItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WalletCardItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WalletCardItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WalletCardItemViewModel_ reset() {
    // Returns the model to its unset state by clearing the listeners, all four bits and every
    // value, so addTo fails again until walletCardData is set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    walletCardData_WalletCardData = null;
    this.onActionsMenuClicked_Function2 = null;
    this.onSingleActionClicked_Function2 = null;
    this.onFlipCardsClicked_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public WalletCardItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WalletCardItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    WalletCardItemViewModel_ that = (WalletCardItemViewModel_) o;

    // Listeners are compared only by null-ness, while card data and callbacks use equals; two
    // models with different non-null bound listeners still compare equal.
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
    if ((walletCardData_WalletCardData != null ? !walletCardData_WalletCardData.equals(that.walletCardData_WalletCardData) : that.walletCardData_WalletCardData != null)) {
      return false;
    }
    if ((onActionsMenuClicked_Function2 != null ? !onActionsMenuClicked_Function2.equals(that.onActionsMenuClicked_Function2) : that.onActionsMenuClicked_Function2 != null)) {
      return false;
    }
    if ((onSingleActionClicked_Function2 != null ? !onSingleActionClicked_Function2.equals(that.onSingleActionClicked_Function2) : that.onSingleActionClicked_Function2 != null)) {
      return false;
    }
    if ((onFlipCardsClicked_Function0 != null ? !onFlipCardsClicked_Function0.equals(that.onFlipCardsClicked_Function0) : that.onFlipCardsClicked_Function0 != null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds only 1 or 0, so equal models hash alike. Example: from
    // the superclass hash h with only the bound listener set, the first step gives 31*h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (walletCardData_WalletCardData != null ? walletCardData_WalletCardData.hashCode() : 0);
    result = 31 * result + (onActionsMenuClicked_Function2 != null ? onActionsMenuClicked_Function2.hashCode() : 0);
    result = 31 * result + (onSingleActionClicked_Function2 != null ? onSingleActionClicked_Function2.hashCode() : 0);
    result = 31 * result + (onFlipCardsClicked_Function0 != null ? onFlipCardsClicked_Function0.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only walletCardData, followed by the superclass text.
    return "WalletCardItemViewModel_{"
        + "walletCardData_WalletCardData=" + walletCardData_WalletCardData
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public WalletCardItemView buildView(ViewGroup parent) {
    // The view is created from the parent's context, spans the parent's full width and sizes its
    // height to its content.
    WalletCardItemView v = new WalletCardItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    );
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the item fill a full grid row; with 3 spans, for
    // example, it returns 3.
    return totalSpanCount;
  }

  @Override
  public WalletCardItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Fails for the same reason as getDefaultLayout: this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}
