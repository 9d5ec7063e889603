/*
 * Gives typed access to the dependent email-invite form under a ConstraintLayout root. It holds
 * header and description text, an email input row, a confirmation checkbox row with its own error
 * icon and message, privacy policy text, a send button, a toolbar and a layout guideline. The
 * inflate overloads produce the tree and bind resolves ten ids in the order the fields are
 * declared. Any absent view aborts binding with a NullPointerException that names it, so code
 * holding an instance can use every field without null checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.input.CheckboxInputRow;
import life.league.genesis.commons.widget.input.TextInputRow;
import life.league.wallet.WalletResources;

public final class FragmentDependentInviteByEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkboxErrorIcon;

  @NonNull
  public final TextView checkboxErrorMessage;

  @NonNull
  public final CheckboxInputRow confirmCheckbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputRow email;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing; it is
   * still required here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final GenesisToolbar inviteToolbar;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final Button sendInvitation;

  private FragmentDependentInviteByEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkboxErrorIcon, @NonNull TextView checkboxErrorMessage,
      @NonNull CheckboxInputRow confirmCheckbox, @NonNull TextView description,
      @NonNull TextInputRow email, @NonNull Guideline guideline, @NonNull TextView header,
      @NonNull GenesisToolbar inviteToolbar, @NonNull TextView privacyPolicy,
      @NonNull Button sendInvitation) {
    this.rootView = rootView;
    this.checkboxErrorIcon = checkboxErrorIcon;
    this.checkboxErrorMessage = checkboxErrorMessage;
    this.confirmCheckbox = confirmCheckbox;
    this.description = description;
    this.email = email;
    this.guideline = guideline;
    this.header = header;
    this.inviteToolbar = inviteToolbar;
    this.privacyPolicy = privacyPolicy;
    this.sendInvitation = sendInvitation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDependentInviteByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDependentInviteByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment, so the view's layout params come from parent without adding it;
    // addView attaches it afterwards and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(WalletResources.layout.fragment_dependent_invite_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDependentInviteByEmailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ten lookups follow in field order and stop at the first null; for example, if
      // confirm_checkbox and send_invitation are both absent, the message reports
      // confirm_checkbox, the third id, and nothing after it is searched.
      id = WalletResources.id.checkbox_error_icon;
      ImageView checkboxErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkboxErrorIcon == null) {
        break missingId;
      }

      id = WalletResources.id.checkbox_error_message;
      TextView checkboxErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxErrorMessage == null) {
        break missingId;
      }

      id = WalletResources.id.confirm_checkbox;
      CheckboxInputRow confirmCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheckbox == null) {
        break missingId;
      }

      id = WalletResources.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = WalletResources.id.email;
      TextInputRow email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = WalletResources.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = WalletResources.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so the layout must declare exactly inviteToolbar
      // for the lookup to find it.
      id = WalletResources.id.inviteToolbar;
      GenesisToolbar inviteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inviteToolbar == null) {
        break missingId;
      }

      id = WalletResources.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = WalletResources.id.send_invitation;
      Button sendInvitation = ViewBindings.findChildViewById(rootView, id);
      if (sendInvitation == null) {
        break missingId;
      }

      // The root is cast only after all ten views are found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException, never as the missing-view exception.
      return new FragmentDependentInviteByEmailBinding((ConstraintLayout) rootView,
          checkboxErrorIcon, checkboxErrorMessage, confirmCheckbox, description, email, guideline,
          header, inviteToolbar, privacyPolicy, sendInvitation);
    }
    // id is left at the failed lookup's value; getResourceName maps it to a name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
