/*
 * Shows a centred consent dialog that back press and outside touches cannot close; its agree and
 * decline buttons both close it. In onCreate it loads the privacy message for the device language
 * and turns two marked stretches of that text into blue clickable links, both of which call the
 * listener's privacy callback. The agree button passes true to the listener and decline passes
 * false, then the dialog dismisses. A listener must be set before the dialog is shown, because
 * each click path calls it directly.
 */
package com.ixrinex.running.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.SystemUtil;

public class AlertDialogPrivacy extends Dialog implements View.OnClickListener {
    private static final String TAG = "AlertDialogPrivacy";

    private OnDialogButtonClickListener listener;
    /**
     * This stays false and has no setter, so neither back press nor an outside touch closes the
     * dialog, and the user must pick a button.
     */
    private boolean cancelable = false;

    private Context context;

    public AlertDialogPrivacy(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);

        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);

        TextView tvMessage = findViewById(R.id.tv_dialog_privacy_message);
        TextView btnPositive = findViewById(R.id.tv_dialog_privacy_positive);
        TextView btnNegative = findViewById(R.id.tv_dialog_privacy_negative);

        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);

        // The two spans behave the same way. Separate instances are needed because calling setSpan
        // again with an object already attached to a Spannable moves it instead of adding a second
        // range.
        ClickableSpan clickSpanPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onDialogPrivacyClick();
            }
        };

        ClickableSpan clickSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onDialogPrivacyClick();
            }
        };

        // This value is only a placeholder, because every branch of the switch replaces it,
        // default included.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder("");
        String language = SystemUtil.getLanguage();
        Log.e("TAG", "language--"+language);
        String msg = UIUtils.getString(R.string.privacy_message);
        String priv = "《";
        // pos1 and pos2 are the first and last positions of the marker in the Chinese message, and
        // only the zh case uses them. If the marker appears once, the two are equal and both links
        // cover the same range.
        int pos1 = msg.indexOf(priv);
        int pos2 = msg.lastIndexOf(priv);
        // Each language has its own message resource and its own link length, which is the fixed
        // number of characters highlighted from each marker. English and any unlisted language
        // code fall through to default, which marks links with "[" instead of "《".
        switch(language) {
            case "zh":
                spanBuilder = new SpannableStringBuilder(msg);
                // Chinese links are 11 characters long, so a marker at index 30 gives a span from
                // 30 up to 41, end exclusive.
                spanBuilder.setSpan(clickSpanPolicy, pos1, pos1 + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.textBlue)), pos1, pos1 + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.setSpan(clickSpanTerms, pos2, pos2 + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.textBlue)), pos2, pos2 + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "de":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_de, priv,22);
                break;
            case "it":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_it, priv,24 );
                break;
            case "ru":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_ru, priv,29);
                break;
            case "fr":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_fr, priv,31 );
                break;
            case "tr":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_tr, priv,21 );
                break;
            case "es":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_es,priv, 24);
                break;
            case "ko":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_ko,priv, 11 );
                break;
            case "ja":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_ja,priv, 12 );
                break;
            case "ms":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_ms, priv, 15 );
                break;
            case "ar":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_ar, priv, 16 );
                break;
            case "pt":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_pt, priv, 25 );
                break;
            case "pl":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_pl,priv, 22 );
                break;
            case "hi":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_hi,priv, 15);
                break;
            case "iw":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_iw, priv, 17);
                break;
            case "th":
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_th, priv, 23);
                break;
            case "en":
            default:
                spanBuilder = getSpannableStringBuilder(clickSpanPolicy, clickSpanTerms, R.string.privacy_message_en, "[", 16 );
                break;
        }

        // LinkMovementMethod routes taps on the text to the ClickableSpans. Without it the links
        // would be coloured but not clickable.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setText(spanBuilder);
        //去除长按点击背景
        tvMessage.setHighlightColor(UIUtils.getColor(android.R.color.transparent));

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    /**
     * Loads the message for the given resource id and finds the first and last occurrence of
     * substring. The policy span and blue colour go at the first occurrence and the terms span and
     * blue colour at the last, each covering length characters. For example, length 22 with
     * markers at 15 and 80 gives links over [15, 37) and [80, 102). The message must contain the
     * marker and have at least length characters after its last occurrence, or setSpan rejects the
     * range.
     */
    @NonNull
    private SpannableStringBuilder getSpannableStringBuilder(ClickableSpan clickSpanPolicy, ClickableSpan clickSpanTerms, int privacy_message_en, String substring, int length) {
        SpannableStringBuilder spanBuilder;
        String msg_en = UIUtils.getString(privacy_message_en);
        int pos1_en = msg_en.indexOf(substring);
        int pos2_en= msg_en.lastIndexOf(substring);
        spanBuilder = new SpannableStringBuilder(msg_en);
        spanBuilder.setSpan(clickSpanPolicy, pos1_en, pos1_en+length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.textBlue)), pos1_en, pos1_en+length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(clickSpanTerms, pos2_en, pos2_en+length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.textBlue)), pos2_en, pos2_en+length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanBuilder;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_privacy_positive) {
            // Both buttons fall through to dismiss(), and the listener is called first, while the
            // dialog is still showing.
            listener.onDialogButtonClick(true);
        } else if(v.getId() == R.id.tv_dialog_privacy_negative){
            listener.onDialogButtonClick(false);
        }
        dismiss();
    }

    public void setOnDialogClickListener(OnDialogButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(boolean isAgree);
        void onDialogPrivacyClick();
    }
}
