/*
 * Binds the fragment_mine layout to typed view references. Both inflate overloads build the tree
 * from R.layout.fragment_mine and pass its root to bind. bind looks up each of the 25 required
 * child views by id and hands them, with the root, to the private constructor. Callers either
 * inflate fresh or bind a tree inflated elsewhere, then reach the children through the public
 * final fields and the whole tree through getRoot. A binding exists only once every child has been
 * found; otherwise bind throws, naming the first id that was not found.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, both buttons are set once in the constructor from views that
     * bind has already null-checked, so callers can use them without null checks for the binding's
     * lifetime.
     */
    @NonNull
    public final Button btMineGooglefit;

    @NonNull
    public final Button btMineRaiseHand;

    @NonNull
    public final ImageView imgMineGender;

    @NonNull
    public final ImageView imgMinePortrait;

    @NonNull
    public final ImageView ivSetUserinfo;

    /**
     * Thirteen LinearLayout rows, each bound from its own ll_mine_ id; the binding only holds them
     * and attaches no listeners itself.
     */
    @NonNull
    public final LinearLayout llMineAbout;

    @NonNull
    public final LinearLayout llMineDormant;

    @NonNull
    public final LinearLayout llMineFeedback;

    @NonNull
    public final LinearLayout llMineFirmware;

    @NonNull
    public final LinearLayout llMineGooglefit;

    @NonNull
    public final LinearLayout llMineMetric;

    @NonNull
    public final LinearLayout llMineProblem;

    @NonNull
    public final LinearLayout llMineQrCode;

    @NonNull
    public final LinearLayout llMineRaiseHand;

    @NonNull
    public final LinearLayout llMineRestore;

    @NonNull
    public final LinearLayout llMineTime;

    @NonNull
    public final LinearLayout llMineUi;

    @NonNull
    public final LinearLayout llMineWechat;

    /**
     * Seven TextViews, looked up last in bind, so a missing text view is reported only when every
     * button, image and row before it was found.
     */
    @NonNull
    public final TextView tvMineDormant;

    @NonNull
    public final TextView tvMineFirmware;

    @NonNull
    public final TextView tvMineMetricMode;

    @NonNull
    public final TextView tvMineTimeMode;

    @NonNull
    public final TextView tvMineUi;

    @NonNull
    public final TextView tvMineUserInfo;

    @NonNull
    public final TextView tvMineUserName;

    /**
     * Being private, this constructor can only be called from bind, so every argument has already
     * passed its null check; the parameters follow the order in which bind looks the views up.
     */
    private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Button btMineGooglefit,
            @NonNull Button btMineRaiseHand, @NonNull ImageView imgMineGender,
            @NonNull ImageView imgMinePortrait, @NonNull ImageView ivSetUserinfo,
            @NonNull LinearLayout llMineAbout, @NonNull LinearLayout llMineDormant,
            @NonNull LinearLayout llMineFeedback, @NonNull LinearLayout llMineFirmware,
            @NonNull LinearLayout llMineGooglefit, @NonNull LinearLayout llMineMetric,
            @NonNull LinearLayout llMineProblem, @NonNull LinearLayout llMineQrCode,
            @NonNull LinearLayout llMineRaiseHand, @NonNull LinearLayout llMineRestore,
            @NonNull LinearLayout llMineTime, @NonNull LinearLayout llMineUi,
            @NonNull LinearLayout llMineWechat, @NonNull TextView tvMineDormant,
            @NonNull TextView tvMineFirmware, @NonNull TextView tvMineMetricMode,
            @NonNull TextView tvMineTimeMode, @NonNull TextView tvMineUi,
            @NonNull TextView tvMineUserInfo, @NonNull TextView tvMineUserName) {
        // Plain assignment with no validation; each field refers to the same view object that sits
        // in the tree under rootView.
        this.rootView = rootView;
        this.btMineGooglefit = btMineGooglefit;
        this.btMineRaiseHand = btMineRaiseHand;
        this.imgMineGender = imgMineGender;
        this.imgMinePortrait = imgMinePortrait;
        this.ivSetUserinfo = ivSetUserinfo;
        this.llMineAbout = llMineAbout;
        this.llMineDormant = llMineDormant;
        this.llMineFeedback = llMineFeedback;
        this.llMineFirmware = llMineFirmware;
        this.llMineGooglefit = llMineGooglefit;
        this.llMineMetric = llMineMetric;
        this.llMineProblem = llMineProblem;
        this.llMineQrCode = llMineQrCode;
        this.llMineRaiseHand = llMineRaiseHand;
        this.llMineRestore = llMineRestore;
        this.llMineTime = llMineTime;
        this.llMineUi = llMineUi;
        this.llMineWechat = llMineWechat;
        this.tvMineDormant = tvMineDormant;
        this.tvMineFirmware = tvMineFirmware;
        this.tvMineMetricMode = tvMineMetricMode;
        this.tvMineTimeMode = tvMineTimeMode;
        this.tvMineUi = tvMineUi;
        this.tvMineUserInfo = tvMineUserInfo;
        this.tvMineUserName = tvMineUserName;
    }

    /**
     * Satisfies ViewBinding by returning the root, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attaching, the root gets no layout params from a container and
     * must be added somewhere by the caller.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, since addView is then called on it.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // still returning the inflated root rather than the parent, which is the view bind has to
        // search and cast.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Attaching after inflation adds the root as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout lacking any required id fails right after
        // inflation.
        return bind(root);
    }

    /**
     * Works for any view tree inflated from fragment_mine, including one inflated outside this
     * class.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the view that was not found.
        int id;
        // Each step sets id first and breaks out on null, in a fixed order. For example, if
        // bt_mine_googlefit and bt_mine_raise_hand resolve but img_mine_gender does not, the break
        // leaves id equal to R.id.img_mine_gender and no later lookup runs.
        missingId: {
            id = R.id.bt_mine_googlefit;
            // findChildViewById looks the id up among rootView's descendants and returns null
            // instead of throwing when it is absent; its generic result is cast to the variable's
            // type, so a view of another type under that id fails with ClassCastException instead.
            Button btMineGooglefit = ViewBindings.findChildViewById(rootView, id);
            if (btMineGooglefit == null) {
                break missingId;
            }

            id = R.id.bt_mine_raise_hand;
            Button btMineRaiseHand = ViewBindings.findChildViewById(rootView, id);
            if (btMineRaiseHand == null) {
                break missingId;
            }

            id = R.id.img_mine_gender;
            ImageView imgMineGender = ViewBindings.findChildViewById(rootView, id);
            if (imgMineGender == null) {
                break missingId;
            }

            id = R.id.img_mine_portrait;
            ImageView imgMinePortrait = ViewBindings.findChildViewById(rootView, id);
            if (imgMinePortrait == null) {
                break missingId;
            }

            id = R.id.iv_set_userinfo;
            ImageView ivSetUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (ivSetUserinfo == null) {
                break missingId;
            }

            id = R.id.ll_mine_about;
            LinearLayout llMineAbout = ViewBindings.findChildViewById(rootView, id);
            if (llMineAbout == null) {
                break missingId;
            }

            id = R.id.ll_mine_dormant;
            LinearLayout llMineDormant = ViewBindings.findChildViewById(rootView, id);
            if (llMineDormant == null) {
                break missingId;
            }

            id = R.id.ll_mine_feedback;
            LinearLayout llMineFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llMineFeedback == null) {
                break missingId;
            }

            id = R.id.ll_mine_firmware;
            LinearLayout llMineFirmware = ViewBindings.findChildViewById(rootView, id);
            if (llMineFirmware == null) {
                break missingId;
            }

            id = R.id.ll_mine_googlefit;
            LinearLayout llMineGooglefit = ViewBindings.findChildViewById(rootView, id);
            if (llMineGooglefit == null) {
                break missingId;
            }

            id = R.id.ll_mine_metric;
            LinearLayout llMineMetric = ViewBindings.findChildViewById(rootView, id);
            if (llMineMetric == null) {
                break missingId;
            }

            id = R.id.ll_mine_problem;
            LinearLayout llMineProblem = ViewBindings.findChildViewById(rootView, id);
            if (llMineProblem == null) {
                break missingId;
            }

            id = R.id.ll_mine_qr_code;
            LinearLayout llMineQrCode = ViewBindings.findChildViewById(rootView, id);
            if (llMineQrCode == null) {
                break missingId;
            }

            id = R.id.ll_mine_raise_hand;
            LinearLayout llMineRaiseHand = ViewBindings.findChildViewById(rootView, id);
            if (llMineRaiseHand == null) {
                break missingId;
            }

            id = R.id.ll_mine_restore;
            LinearLayout llMineRestore = ViewBindings.findChildViewById(rootView, id);
            if (llMineRestore == null) {
                break missingId;
            }

            id = R.id.ll_mine_time;
            LinearLayout llMineTime = ViewBindings.findChildViewById(rootView, id);
            if (llMineTime == null) {
                break missingId;
            }

            id = R.id.ll_mine_ui;
            LinearLayout llMineUi = ViewBindings.findChildViewById(rootView, id);
            if (llMineUi == null) {
                break missingId;
            }

            id = R.id.ll_mine_wechat;
            LinearLayout llMineWechat = ViewBindings.findChildViewById(rootView, id);
            if (llMineWechat == null) {
                break missingId;
            }

            id = R.id.tv_mine_dormant;
            TextView tvMineDormant = ViewBindings.findChildViewById(rootView, id);
            if (tvMineDormant == null) {
                break missingId;
            }

            id = R.id.tv_mine_firmware;
            TextView tvMineFirmware = ViewBindings.findChildViewById(rootView, id);
            if (tvMineFirmware == null) {
                break missingId;
            }

            id = R.id.tv_mine_metric_mode;
            TextView tvMineMetricMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMineMetricMode == null) {
                break missingId;
            }

            id = R.id.tv_mine_time_mode;
            TextView tvMineTimeMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMineTimeMode == null) {
                break missingId;
            }

            id = R.id.tv_mine_ui;
            TextView tvMineUi = ViewBindings.findChildViewById(rootView, id);
            if (tvMineUi == null) {
                break missingId;
            }

            id = R.id.tv_mine_user_info;
            TextView tvMineUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMineUserInfo == null) {
                break missingId;
            }

            // Final lookup; reaching the return below means all 25 views were found.
            id = R.id.tv_mine_user_name;
            TextView tvMineUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvMineUserName == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a missing child is reported
            // before a wrong root type would be.
            return new FragmentMineBinding((LinearLayout) rootView, btMineGooglefit, btMineRaiseHand,
                    imgMineGender, imgMinePortrait, ivSetUserinfo, llMineAbout, llMineDormant,
                    llMineFeedback, llMineFirmware, llMineGooglefit, llMineMetric, llMineProblem,
                    llMineQrCode, llMineRaiseHand, llMineRestore, llMineTime, llMineUi, llMineWechat,
                    tvMineDormant, tvMineFirmware, tvMineMetricMode, tvMineTimeMode, tvMineUi,
                    tvMineUserInfo, tvMineUserName);
        }
        // getResourceName gives the full package:type/entry form, e.g.
        // com.ixrinex.running:id/tv_mine_ui when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the NonNull contract on bind and on both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
