/*
 * Binds fragment_music, a LinearLayout root with six required children: two TextViews, an
 * ImageView, a RelativeLayout and two RecyclerViews. inflate builds the tree and always ends in
 * bind. bind looks the children up by id in declaration order and hands them to the private
 * constructor, and throws naming the first missing id if any is absent. Callers reach the views
 * through the public final fields.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so the view under bt_music_add only has to be a TextView; a Button also
     * satisfies the assignment, since Button extends TextView.
     */
    @NonNull
    public final TextView btMusicAdd;

    @NonNull
    public final ImageView imgMusicNot;

    /**
     * Held as a RelativeLayout, so the view under rl_music_add must be one for bind's assignment
     * to succeed.
     */
    @NonNull
    public final RelativeLayout rlMusicAdd;

    /**
     * rvMusic and rvMusicSend are bound from separate ids, and neither list is configured here.
     */
    @NonNull
    public final RecyclerView rvMusic;

    @NonNull
    public final RecyclerView rvMusicSend;

    @NonNull
    public final TextView tvMusicProgress;

    /**
     * The parameter order matches the lookup order in bind, and only bind can call this private
     * constructor.
     */
    private FragmentMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView btMusicAdd,
            @NonNull ImageView imgMusicNot, @NonNull RelativeLayout rlMusicAdd,
            @NonNull RecyclerView rvMusic, @NonNull RecyclerView rvMusicSend,
            @NonNull TextView tvMusicProgress) {
        this.rootView = rootView;
        this.btMusicAdd = btMusicAdd;
        this.imgMusicNot = imgMusicNot;
        this.rlMusicAdd = rlMusicAdd;
        this.rvMusic = rvMusic;
        this.rvMusicSend = rvMusicSend;
        this.tvMusicProgress = tvMusicProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent without attaching, so the returned view is the
        // fragment_music root that bind expects to cast.
        View root = inflater.inflate(R.layout.fragment_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_music_add;
            TextView btMusicAdd = ViewBindings.findChildViewById(rootView, id);
            if (btMusicAdd == null) {
                break missingId;
            }

            id = R.id.img_music_not;
            ImageView imgMusicNot = ViewBindings.findChildViewById(rootView, id);
            if (imgMusicNot == null) {
                break missingId;
            }

            id = R.id.rl_music_add;
            RelativeLayout rlMusicAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlMusicAdd == null) {
                break missingId;
            }

            id = R.id.rv_music;
            RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
            if (rvMusic == null) {
                break missingId;
            }

            id = R.id.rv_music_send;
            RecyclerView rvMusicSend = ViewBindings.findChildViewById(rootView, id);
            if (rvMusicSend == null) {
                break missingId;
            }

            // Last of six checks. For example, with the first five views present and
            // tv_music_progress absent, id is left at R.id.tv_music_progress when the block exits.
            id = R.id.tv_music_progress;
            TextView tvMusicProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicProgress == null) {
                break missingId;
            }

            return new FragmentMusicBinding((LinearLayout) rootView, btMusicAdd, imgMusicNot,
                    rlMusicAdd, rvMusic, rvMusicSend, tvMusicProgress);
        }
        // For a missing progress text, the message ends with com.ixrinex.running:id/tv_music_progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
