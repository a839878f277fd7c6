/*
 * Inflates the fragment_wechat layout and binds its LinearLayout root to one ImageView and two
 * TextViews found by id. Inflation and binding are split so that a caller holding an already
 * inflated tree can call bind directly. Any absent child stops bind with an exception before a
 * binding object is created.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWechatCode;

  @NonNull
  public final TextView tvWechatSave;

  @NonNull
  public final TextView tvWechatText;

  /**
   * Reachable only from bind, which passes references it has already checked for null.
   */
  private FragmentWechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWechatCode,
      @NonNull TextView tvWechatSave, @NonNull TextView tvWechatText) {
    this.rootView = rootView;
    this.imgWechatCode = imgWechatCode;
    this.tvWechatSave = tvWechatSave;
    this.tvWechatText = tvWechatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attachment, when requested, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWechatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order img_wechat_code, tv_wechat_save, tv_wechat_text. The first null
    // breaks out with id still set to that view's id, and later lookups are skipped.
    missingId: {
      id = R.id.img_wechat_code;
      ImageView imgWechatCode = ViewBindings.findChildViewById(rootView, id);
      if (imgWechatCode == null) {
        break missingId;
      }

      id = R.id.tv_wechat_save;
      TextView tvWechatSave = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatSave == null) {
        break missingId;
      }

      id = R.id.tv_wechat_text;
      TextView tvWechatText = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentWechatBinding((LinearLayout) rootView, imgWechatCode, tvWechatSave,
          tvWechatText);
    }
    // getResourceName converts the remembered id into its text name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
