/*
 * Binds the redeem confirmation layout under a ConstraintLayout root: cancel and redeem buttons
 * plus title and info texts. inflate makes the tree and passes it to bind. bind resolves the four
 * children in the order cancel, info, redeem, title, and throws naming the first one missing.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.button.Button;
import life.league.rewards.achievements.R;

/**
 * The binding class for the {@link R.layout#rewards_redeem_confirmation_view rewards_redeem_confirmation_view.xml} layout file.
 */
public final class RewardsRedeemConfirmationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons use the widget class imported from the commons widget package, not
   * android.widget.Button.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button redeem;

  @NonNull
  public final TextView title;

  private RewardsRedeemConfirmationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull TextView info, @NonNull Button redeem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.info = info;
    this.redeem = redeem;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsRedeemConfirmationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller gets a detached root and must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsRedeemConfirmationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The manual addView for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rewards_redeem_confirmation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsRedeemConfirmationViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. For
    // example, a layout lacking redeem fails on that ID, and title is never searched.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.redeem;
      Button redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four children are found; any other root
      // type throws ClassCastException here.
      return new RewardsRedeemConfirmationViewBinding((ConstraintLayout) rootView, cancel, info,
          redeem, title);
    }
    // Turns the last attempted ID into its resource name so the NullPointerException states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
