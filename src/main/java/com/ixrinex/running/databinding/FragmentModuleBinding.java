/*
 * Binds fragment_module, whose LinearLayout root holds two RecyclerViews. inflate creates the tree
 * and passes it to bind. bind finds both lists by id and builds the binding through the private
 * constructor, or throws naming the first id it could not find.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both lists are non-null once the binding is built; the binding sets no adapter or layout
     * manager on them.
     */
    @NonNull
    public final RecyclerView rvModuleIn;

    @NonNull
    public final RecyclerView rvModuleNotIn;

    private FragmentModuleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvModuleIn,
            @NonNull RecyclerView rvModuleNotIn) {
        this.rootView = rootView;
        this.rvModuleIn = rvModuleIn;
        this.rvModuleNotIn = rvModuleNotIn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, is returned and bound;
        // attachToParent set to true then adds it and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rv_module_in is checked before rv_module_not_in, so if both are absent only
            // rv_module_in is named in the exception.
            id = R.id.rv_module_in;
            RecyclerView rvModuleIn = ViewBindings.findChildViewById(rootView, id);
            if (rvModuleIn == null) {
                break missingId;
            }

            id = R.id.rv_module_not_in;
            RecyclerView rvModuleNotIn = ViewBindings.findChildViewById(rootView, id);
            if (rvModuleNotIn == null) {
                break missingId;
            }

            return new FragmentModuleBinding((LinearLayout) rootView, rvModuleIn, rvModuleNotIn);
        }
        // The message reads e.g. "Missing required view with ID: com.ixrinex.running:id/rv_module_in".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
