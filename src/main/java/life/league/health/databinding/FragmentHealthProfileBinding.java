/*
 * Gives typed, final access to the root ConstraintLayout and eight child views of the
 * fragment_health_profile layout, among them a Compose host, a recycler view and a settings
 * button. The inflate overloads build the tree and pass it to bind. bind resolves the children by
 * id one after another and constructs the binding only when all eight are found. Otherwise it
 * throws a NullPointerException naming the first missing id, so an instance always has every field
 * set.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.health.R;

public final class FragmentHealthProfileBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgDim;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final Group dataState;

    @NonNull
    public final ProgressBar loadingSpinner;

    @NonNull
    public final Group loadingState;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final ImageButton settingsIcon;

    @NonNull
    public final GenesisToolbar toolbar;

    @NonNull
    public static FragmentHealthProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHealthProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is never delegated to the inflater: the parent only lends layout params, and
        // addView attaches the view afterwards, which requires a non-null viewGroup when
        // attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_health_profile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Receives views that bind has already checked, in field order. bgDim is typed as a plain
     * View, so unlike the other children no cast is applied to it.
     */
    private FragmentHealthProfileBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ComposeView composeView2, @NonNull Group group, @NonNull ProgressBar progressBar, @NonNull Group group2, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull ImageButton imageButton, @NonNull GenesisToolbar genesisToolbar) {
        this.rootView = constraintLayout;
        this.bgDim = view;
        this.composeView = composeView2;
        this.dataState = group;
        this.loadingSpinner = progressBar;
        this.loadingState = group2;
        this.recyclerView = epoxyRecyclerView;
        this.settingsIcon = imageButton;
        this.toolbar = genesisToolbar;
    }

    @NonNull
    public static FragmentHealthProfileBinding bind(@NonNull View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.bgDim;
        // Children are looked up in this order: bgDim, compose_view, dataState, loadingSpinner,
        // loadingState, recycler_view, settingsIcon, toolbar. For example, if only settingsIcon is
        // absent, six lookups succeed, toolbar is never searched, and the error names
        // settingsIcon.
        View bgDimView = ViewBindings.findChildViewById(view, id);
        if (bgDimView != null) {
            id = R.id.compose_view;
            ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (composeView2 != null) {
                id = R.id.dataState;
                Group group = (Group) ViewBindings.findChildViewById(view, id);
                if (group != null) {
                    id = R.id.loadingSpinner;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.loadingState;
                        Group group2 = (Group) ViewBindings.findChildViewById(view, id);
                        if (group2 != null) {
                            id = R.id.recycler_view;
                            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
                            if (epoxyRecyclerView != null) {
                                id = R.id.settingsIcon;
                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                if (imageButton != null) {
                                    id = R.id.toolbar;
                                    GenesisToolbar genesisToolbar = (GenesisToolbar) ViewBindings.findChildViewById(view, id);
                                    if (genesisToolbar != null) {
                                        return new FragmentHealthProfileBinding((ConstraintLayout) view, bgDimView, composeView2, group, progressBar, group2, epoxyRecyclerView, imageButton, genesisToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message identifies the view readably.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
