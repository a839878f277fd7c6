/*
 * Wraps the item_sync_message layout, whose root is a SwipeMenuLayout, and keeps its twelve child
 * views in final fields so callers reach them without repeated lookups. Either inflate overload
 * loads the layout and passes the root to bind, or a caller hands an already inflated root
 * straight to bind. bind looks each child up by id in a fixed order and builds the object only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the id that
 * failed. Fields never change after construction, so one binding stays tied to one view tree.
 */
package com.jieli.watchtool.databinding;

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

import com.jieli.watchtool.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemSyncMessageBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as SwipeMenuLayout so
     * callers get the swipe container without a cast.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    /**
     * Every public view field here is non-null because bind reaches the constructor only after
     * each lookup has returned a view.
     */
    @NonNull
    public final ConstraintLayout clMessageControl;

    @NonNull
    public final ConstraintLayout clMessageMain;

    @NonNull
    public final ImageView ivDeleteBtn;

    @NonNull
    public final ImageView ivRetractBtn;

    @NonNull
    public final ImageView ivSendBtn;

    @NonNull
    public final TextView tvMessageApp;

    @NonNull
    public final TextView tvMessageAppValue;

    @NonNull
    public final TextView tvMessageContent;

    @NonNull
    public final TextView tvMessageContentValue;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvMessageTitle;

    @NonNull
    public final TextView tvMessageTitleValue;

    /**
     * Private, so instances come only from bind, which has already null-checked every child it
     * passes in.
     */
    private ItemSyncMessageBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull ConstraintLayout clMessageControl, @NonNull ConstraintLayout clMessageMain,
            @NonNull ImageView ivDeleteBtn, @NonNull ImageView ivRetractBtn,
            @NonNull ImageView ivSendBtn, @NonNull TextView tvMessageApp,
            @NonNull TextView tvMessageAppValue, @NonNull TextView tvMessageContent,
            @NonNull TextView tvMessageContentValue, @NonNull TextView tvMessageTime,
            @NonNull TextView tvMessageTitle, @NonNull TextView tvMessageTitleValue) {
        this.rootView = rootView;
        this.clMessageControl = clMessageControl;
        this.clMessageMain = clMessageMain;
        this.ivDeleteBtn = ivDeleteBtn;
        this.ivRetractBtn = ivRetractBtn;
        this.ivSendBtn = ivSendBtn;
        this.tvMessageApp = tvMessageApp;
        this.tvMessageAppValue = tvMessageAppValue;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageContentValue = tvMessageContentValue;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageTitle = tvMessageTitle;
        this.tvMessageTitleValue = tvMessageTitleValue;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout's root gets no layout params from a container; use the
     * three-argument form when the view is headed into a list or another parent.
     */
    @NonNull
    public static ItemSyncMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSyncMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout's own root rather than
        // parent, which is what bind needs, while parent still supplies layout params; attaching
        // happens separately just below.
        View root = inflater.inflate(R.layout.item_sync_message, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSyncMessageBinding bind(@NonNull View rootView) {
        // A missing child view is reported by the id last looked up.
        int id;
        // break missingId skips the return and falls through to the throw after the block, with id
        // still holding the value assigned just before the failed lookup.
        missingId: {
            // Lookups run in this order, so when several views are absent only the first is
            // reported; if iv_send_btn and tv_message_time are both missing, the message names
            // iv_send_btn.
            id = R.id.cl_message_control;
            // findChildViewById searches the views below rootView, not rootView itself.
            ConstraintLayout clMessageControl = ViewBindings.findChildViewById(rootView, id);
            if (clMessageControl == null) {
                break missingId;
            }

            id = R.id.cl_message_main;
            ConstraintLayout clMessageMain = ViewBindings.findChildViewById(rootView, id);
            if (clMessageMain == null) {
                break missingId;
            }

            id = R.id.iv_delete_btn;
            ImageView ivDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteBtn == null) {
                break missingId;
            }

            id = R.id.iv_retract_btn;
            ImageView ivRetractBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivRetractBtn == null) {
                break missingId;
            }

            id = R.id.iv_send_btn;
            ImageView ivSendBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivSendBtn == null) {
                break missingId;
            }

            id = R.id.tv_message_app;
            TextView tvMessageApp = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageApp == null) {
                break missingId;
            }

            id = R.id.tv_message_app_value;
            TextView tvMessageAppValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageAppValue == null) {
                break missingId;
            }

            id = R.id.tv_message_content;
            TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageContent == null) {
                break missingId;
            }

            id = R.id.tv_message_content_value;
            TextView tvMessageContentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageContentValue == null) {
                break missingId;
            }

            id = R.id.tv_message_time;
            TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTime == null) {
                break missingId;
            }

            id = R.id.tv_message_title;
            TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTitle == null) {
                break missingId;
            }

            id = R.id.tv_message_title_value;
            TextView tvMessageTitleValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTitleValue == null) {
                break missingId;
            }

            // The root is cast only after all twelve lookups pass, so a root that is not a
            // SwipeMenuLayout fails here with ClassCastException rather than the missing-view
            // error.
            return new ItemSyncMessageBinding((SwipeMenuLayout) rootView, clMessageControl,
                    clMessageMain, ivDeleteBtn, ivRetractBtn, ivSendBtn, tvMessageApp,
                    tvMessageAppValue, tvMessageContent, tvMessageContentValue, tvMessageTime,
                    tvMessageTitle, tvMessageTitleValue);
        }
        // Resolved only on this failure path; getResourceName gives the package:type/entry form,
        // for example com.jieli.watchtool:id/cl_message_main.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate need no try block; the layout
        // file and the ids looked up above must stay in step.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
