/*
 * Binds the dialog_add_message layout, which has a CardView root. It looks up twelve required
 * children in a fixed order and throws with the resource name of the first one that is absent.
 * Both inflate overloads add the view to the parent only after inflating it detached, then bind
 * it.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

/**
 * 用于添加消息的Dialog
 */
public final class DialogAddMessageBinding implements ViewBinding {
    /**
     * A CardView rather than a ConstraintLayout, so bind casts the root to CardView and a
     * different root type fails with ClassCastException.
     */
    private final CardView rootView;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnConfirm;
    public final EditText etMessageContent;
    public final EditText etMessageTime;
    public final EditText etMessageTitle;
    public final Spinner spAppName;
    public final TextView tvAddMessageTitle;
    public final TextView tvAppName;
    public final TextView tvMessageContent;
    public final TextView tvMessageTime;
    public final TextView tvMessageTitle;
    /**
     * A layout Guideline, checked like the other views, so the dialog cannot be bound if it is
     * removed from the layout.
     */
    public final Guideline viewMidLine;

    /**
     * cvContain becomes the root, and the remaining twelve arguments are the looked-up children in
     * the same order that bind finds them.
     */
    private DialogAddMessageBinding(CardView cvContain, AppCompatButton btnCancel, AppCompatButton btnConfirm,
                                    EditText etMessageContent, EditText etMessageTime, EditText etMessageTitle,
                                    Spinner spAppName, TextView tvAddMessageTitle, TextView tvAppName,
                                    TextView tvMessageContent, TextView tvMessageTime, TextView tvMessageTitle,
                                    Guideline viewMidLine) {
        this.rootView = cvContain;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etMessageContent = etMessageContent;
        this.etMessageTime = etMessageTime;
        this.etMessageTitle = etMessageTitle;
        this.spAppName = spAppName;
        this.tvAddMessageTitle = tvAddMessageTitle;
        this.tvAppName = tvAppName;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageTitle = tvMessageTitle;
        this.viewMidLine = viewMidLine;
    }

    public @NonNull
    CardView getRoot() {
        return this.rootView;
    }

    public static DialogAddMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogAddMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached and then added by hand when attachToParent is true. A null viewGroup
        // with attachToParent true throws in addView.
        View view = layoutInflater.inflate(R.layout.dialog_add_message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The lookups run in a fixed order from btn_cancel to view_mid_line, and id is reassigned
     * before each one. When a lookup returns null, id names that view. For example, if sp_app_name
     * is absent, the five earlier views are found and the error names sp_app_name.
     */
    public static DialogAddMessageBinding bind(@NonNull View rootView) {
        int id;
        // Control only reaches the end of this block when a lookup fails, because success returns
        // from inside it.
        missingId:
        {
            id = R.id.btn_cancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.btn_confirm;
                AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
                if (btnConfirm != null) {
                    id = R.id.et_message_content;
                    EditText etMessageContent = ViewBindings.findChildViewById(rootView, id);
                    if (etMessageContent != null) {
                        id = R.id.et_message_time;
                        EditText etMessageTime = ViewBindings.findChildViewById(rootView, id);
                        if (etMessageTime != null) {
                            id = R.id.et_message_title;
                            EditText etMessageTitle = ViewBindings.findChildViewById(rootView, id);
                            if (etMessageTitle != null) {
                                id = R.id.sp_app_name;
                                Spinner spAppName = ViewBindings.findChildViewById(rootView, id);
                                if (spAppName != null) {
                                    id = R.id.tv_add_message_title;
                                    TextView tvAddMessageTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAddMessageTitle != null) {
                                        id = R.id.tv_app_name;
                                        TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
                                        if (tvAppName != null) {
                                            id = R.id.tv_message_content;
                                            TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
                                            if (tvMessageContent != null) {
                                                id = R.id.tv_message_time;
                                                TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
                                                if (tvMessageTime != null) {
                                                    id = R.id.tv_message_title;
                                                    TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvMessageTitle != null) {
                                                        id = R.id.view_mid_line;
                                                        Guideline viewMidLine = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewMidLine != null) {
                                                            // The constructor receives the looked-up views in
                                                            // declaration order. Reordering these arguments
                                                            // would silently bind the wrong widget to a field of
                                                            // the same type, such as swapping the three EditText
                                                            // fields.
                                                            return new DialogAddMessageBinding((CardView) rootView, btnCancel, btnConfirm,
                                                                    etMessageContent, etMessageTime, etMessageTitle,spAppName,tvAddMessageTitle,
                                                                    tvAppName,tvMessageContent,tvMessageTime, tvMessageTitle,
                                                                    viewMidLine);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the first lookup that failed. getResourceName converts it to a
        // readable resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
