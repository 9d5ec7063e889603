/*
 * View binding for the login phone number layout, whose ScrollView root contains call-me and
 * send-code buttons, a header and a phone number input row. inflate creates the layout and always
 * ends in bind. bind resolves every child by id, in declaration order, and throws
 * NullPointerException naming the first id it cannot find. A returned binding therefore never
 * holds a null view. The root is exposed twice, as getRoot() and as scrollView.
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
import life.league.genesis.commons.widget.input.PhoneNumberInputRow;

public final class FragmentLoginPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button callMe;

  @NonNull
  public final Header header;

  @NonNull
  public final PhoneNumberInputRow phoneNumber;

  /**
   * Same object as rootView; the layout's root is itself the scroll view, so no child lookup is
   * done for it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendCode;

  private FragmentLoginPhoneNumberBinding(@NonNull ScrollView rootView, @NonNull Button callMe,
      @NonNull Header header, @NonNull PhoneNumberInputRow phoneNumber,
      @NonNull ScrollView scrollView, @NonNull Button sendCode) {
    this.rootView = rootView;
    this.callMe = callMe;
    this.header = header;
    this.phoneNumber = phoneNumber;
    this.scrollView = scrollView;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent layout params apply. addView then runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Checks run call_me, header, phone_number, send_code. The first missing view breaks out with
    // id set to it, skipping the rest.
    missingId: {
      id = R.id.call_me;
      Button callMe = ViewBindings.findChildViewById(rootView, id);
      if (callMe == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.phone_number;
      PhoneNumberInputRow phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Taken straight from the root rather than searched for. A root that is not a ScrollView
      // throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send_code;
      Button sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      return new FragmentLoginPhoneNumberBinding((ScrollView) rootView, callMe, header, phoneNumber,
          scrollView, sendCode);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
