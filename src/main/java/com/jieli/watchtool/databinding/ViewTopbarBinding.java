/*
 * Binds the view_topbar layout, a ConstraintLayout root with three TextViews, to typed fields.
 * inflate loads the layout and calls bind. bind first takes the root itself as clTopbarMain. It
 * then looks the three TextViews up in order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

public final class ViewTopbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind fills both from the one root, so it is the root, not a
     * child.
     */
    @NonNull
    public final ConstraintLayout clTopbarMain;

    @NonNull
    public final TextView tvTopbarLeft;

    @NonNull
    public final TextView tvTopbarRight;

    @NonNull
    public final TextView tvTopbarTitle;

    /**
     * Private, so only bind creates instances, after its checks.
     */
    private ViewTopbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTopbarMain, @NonNull TextView tvTopbarLeft,
            @NonNull TextView tvTopbarRight, @NonNull TextView tvTopbarTitle) {
        this.rootView = rootView;
        this.clTopbarMain = clTopbarMain;
        this.tvTopbarLeft = tvTopbarLeft;
        this.tvTopbarRight = tvTopbarRight;
        this.tvTopbarTitle = tvTopbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root instead of parent; a true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_topbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTopbarBinding bind(@NonNull View rootView) {
        // A missing child view is reported by the id last looked up.
        int id;
        missingId: {
            // Cast rather than looked up because findChildViewById searches only below the root;
            // this runs before the id checks, so a root of another type throws ClassCastException
            // before any missing TextView is reported.
            ConstraintLayout clTopbarMain = (ConstraintLayout) rootView;

            // Order decides the reported id: with tv_topbar_left and tv_topbar_title both absent,
            // the message names tv_topbar_left.
            id = R.id.tv_topbar_left;
            TextView tvTopbarLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTopbarLeft == null) {
                break missingId;
            }

            id = R.id.tv_topbar_right;
            TextView tvTopbarRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTopbarRight == null) {
                break missingId;
            }

            id = R.id.tv_topbar_title;
            TextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopbarTitle == null) {
                break missingId;
            }

            // rootView is cast again here and gives the same object as clTopbarMain.
            return new ViewTopbarBinding((ConstraintLayout) rootView, clTopbarMain, tvTopbarLeft,
                    tvTopbarRight, tvTopbarTitle);
        }
        // Reached only when a lookup broke out of the block; getResourceName turns the int id into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
