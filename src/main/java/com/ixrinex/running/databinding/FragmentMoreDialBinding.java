/*
 * Binds fragment_more_dial, a RelativeLayout root holding a LoadingView and a RecyclerView.
 * Callers either inflate a new tree or bind an existing one. bind looks up both children by id and
 * builds the binding only when both are found; otherwise it throws with the missing id's resource
 * name.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;
import com.ixrinex.running.view.LoadingView;

public final class FragmentMoreDialBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the project's LoadingView, so the view under loading_moredia must be that class or
     * a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final LoadingView loadingMoredia;

    @NonNull
    public final RecyclerView rvMoreDial;

    private FragmentMoreDialBinding(@NonNull RelativeLayout rootView,
            @NonNull LoadingView loadingMoredia, @NonNull RecyclerView rvMoreDial) {
        this.rootView = rootView;
        this.loadingMoredia = loadingMoredia;
        this.rvMoreDial = rvMoreDial;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreDialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root joins the parent only when
        // attachToParent adds it afterwards.
        View root = inflater.inflate(R.layout.fragment_more_dial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The final cast requires the root to be a RelativeLayout, unlike the LinearLayout roots of
     * the other bindings.
     */
    @NonNull
    public static FragmentMoreDialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loading_moredia;
            LoadingView loadingMoredia = ViewBindings.findChildViewById(rootView, id);
            if (loadingMoredia == null) {
                break missingId;
            }

            id = R.id.rv_more_dial;
            RecyclerView rvMoreDial = ViewBindings.findChildViewById(rootView, id);
            if (rvMoreDial == null) {
                break missingId;
            }

            return new FragmentMoreDialBinding((RelativeLayout) rootView, loadingMoredia, rvMoreDial);
        }
        // id still holds whichever lookup failed; loading_moredia is checked before rv_more_dial.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
