/*
 * Binds the add-credit dialog layout, a ConstraintLayout root with a title, a description, an
 * image, a close icon, a primary button and a close button. inflate builds the tree and hands it
 * to bind, which resolves the six children by id. bind throws, naming the first one absent, so a
 * returned binding has every field set.
 */
package life.league.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.button.Button;
import life.league.wallet.WalletResources;

public final class WalletCardAddCreditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the Genesis Button imported above, not the framework class, and closeButton uses the
   * same type.
   */
  @NonNull
  public final Button button;

  /**
   * close and closeButton are separate views under different ids, so a handler wired to one does
   * not cover the other.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public static WalletCardAddCreditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCardAddCreditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(WalletResources.layout.wallet_card_add_credit_dialog, parent, false);
    // addView runs before bind, so if bind then throws, the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private WalletCardAddCreditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView close, @NonNull Button closeButton,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.closeButton = closeButton;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static WalletCardAddCreditDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups follow field order, so a layout missing both description and title reports only
      // description, and image and title are never looked up.
      id = WalletResources.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = WalletResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = WalletResources.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = WalletResources.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = WalletResources.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = WalletResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a layout that has every id but a
      // non-ConstraintLayout root fails here with ClassCastException.
      return new WalletCardAddCreditDialogBinding((ConstraintLayout) rootView, button, close,
          closeButton, description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
