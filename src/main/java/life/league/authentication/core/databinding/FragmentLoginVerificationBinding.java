/*
 * View binding for the login verification layout. Its ScrollView root holds call, confirm and
 * send-code-again buttons, a header and a text input row for the code. inflate builds the view
 * tree and hands it to bind, which finds each child by id and fails fast with a
 * NullPointerException naming the first id not found. So every binding it returns has all six
 * views set. scrollView and getRoot() return the same root object.
 */
package life.league.authentication.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.authentication.core.R;
import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.header.Header;
import life.league.genesis.commons.widget.input.TextInputRow;

public final class FragmentLoginVerificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button call;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Header header;

  /**
   * Refers to the root itself, because the layout's top-level view is this scroll view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendCodeAgain;

  @NonNull
  public final TextInputRow verificationCode;

  private FragmentLoginVerificationBinding(@NonNull ScrollView rootView, @NonNull Button call,
      @NonNull Button confirm, @NonNull Header header, @NonNull ScrollView scrollView,
      @NonNull Button sendCodeAgain, @NonNull TextInputRow verificationCode) {
    this.rootView = rootView;
    this.call = call;
    this.confirm = confirm;
    this.header = header;
    this.scrollView = scrollView;
    this.sendCodeAgain = sendCodeAgain;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's layout params are used, then adds the view to
    // parent only when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_login_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Order is call, confirm, header, send_code_again, verification_code. For example, if confirm
    // is absent, the block exits with id set to confirm and the later lookups never run.
    missingId: {
      id = R.id.call;
      Button call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Cast from the root instead of a lookup, so no id check exists for it. A non-ScrollView
      // root throws ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send_code_again;
      Button sendCodeAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextInputRow verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, which is what lets every field be declared
      // non-null.
      return new FragmentLoginVerificationBinding((ScrollView) rootView, call, confirm, header,
          scrollView, sendCodeAgain, verificationCode);
    }
    // Resolves the last attempted id, which is the missing one, to its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
