/*
 * Shows the privacy consent popup. It builds the notice text, colours the app name and the two
 * document titles in it, and makes the titles open their pages in H5Activity. Confirm saves
 * consent as true in SPUtils and passes control to the callback. Cancel saves consent as false,
 * resets a cache flag and ends the process. Both buttons act only when a callback has been set, so
 * setCallback must come before the user taps.
 */
package com.zaldenia.wxylsx.qwsp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zaldenia.wxylsx.qwsp.R;
import com.zaldenia.wxylsx.qwsp.activity.H5Activity;

public class PrivacyV3Dialog extends CenterPopupView {

    private DialogCallback callback;

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public PrivacyV3Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_privacy_v3;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The notice embeds the app name in 《》 along with the titles 《用户协议》 and 《隐私政策》. The span
        // positions below are found by searching this string, so changing a title here means
        // changing its search too.
        String privacyContent = "\t\t欢迎您使用《" + AppUtils.getAppName() + "》，请您在使用前仔细阅读并充分理解本公司的:《用户协议》和《隐私政策》中的各个条款，为确保您的正常使用和体验，我们将在您使用本应用时向您申请以下权限，您可以选择同意或不同意(当您勾选下方选项后则默认您同意)，不同意则可能会影响本应用部分功能的正常使用:不会默认开启，只有经过明示授权才会在为实现功能或服务时使用，不会在功能或服务不需要时而通过你授权的权限收集信息。";
        TextView privacyTv = findViewById(R.id.content);
        TextView cancel = findViewById(R.id.cancel);
        TextView confirm = findViewById(R.id.confirm);

        SpannableString spannableString = new SpannableString(privacyContent);
        // endIndex is start plus the length of the bracketed name. For an app name of 4
        // characters, the name and its two brackets span 6, so endIndex = startIndex + 6. indexOf
        // returns the first match, which is the one near the start of the notice.
        int startIndex = privacyContent.indexOf("《" + AppUtils.getAppName() + "》");
        int endIndex = startIndex + ("《" + AppUtils.getAppName() + "》").length();
        int linkColor = Color.parseColor("#FF5674");
        spannableString.setSpan(new ForegroundColorSpan(linkColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // updateDrawState applies the default ClickableSpan styling first and then overrides the
        // colour with the color_FF5674 resource.
        ClickableSpan appNameSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_FF5674));
            }

            @Override
            public void onClick(View widget) {

            }
        };
        spannableString.setSpan(appNameSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same start-plus-length pattern is used here. 《用户协议》 is 6 characters, so the span
        // runs from agreementStart to agreementStart + 6. The policy span below has the same
        // length.
        int agreementStart = privacyContent.indexOf("《用户协议》");
        int agreementEnd = agreementStart + "《用户协议》".length();
        spannableString.setSpan(new ForegroundColorSpan(linkColor), agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement page in H5Activity, using the popup's context.
                H5Activity.loadUrl(getContext(),"http://agreement.example/");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_FF5674));
            }
        };
        spannableString.setSpan(agreementSpan, agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int policyStart = privacyContent.indexOf("《隐私政策》");
        int policyEnd = policyStart + "《隐私政策》".length();
        spannableString.setSpan(new ForegroundColorSpan(linkColor), policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                H5Activity.loadUrl(getContext(),"http://policy.example/");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_FF5674));
            }
        };
        spannableString.setSpan(policySpan, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyTv.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans. The
        // transparent highlight stops a background from showing on the tapped span.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        privacyTv.setHighlightColor(Color.TRANSPARENT);

        SpannableString agreeLine = new SpannableString("我已仔细阅读并了解《用户服务协议》和《隐私政策》");
        agreeLine.setSpan(new ForegroundColorSpan(linkColor),9,17,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeLine.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Activity.loadUrl(getContext(),"http://agreement.example/");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_ff5041));
            }
        },9,17,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeLine.setSpan(new ForegroundColorSpan(linkColor),18,24,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeLine.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Activity.loadUrl(getContext(),"http://policy.example/");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_ff5041));
            }
        },18,24,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With no callback set, this tap is ignored. Otherwise the popup is dismissed and consent
        // is stored before confirm runs, so the saved flag is already true when the callback is
        // called.
        confirm.setOnClickListener(v -> {
            if (callback != null) {
                dismiss();
                // put without the commit flag writes asynchronously through apply. The cancel path
                // instead forces a commit, because the process exits right after it.
                SPUtils.getInstance().put("user_agree_privacy", true);
                callback.confirm();
            }
        });
        cancel.setOnClickListener(v -> {
            if (callback != null) {
                // Both keys are committed before the process ends, so the next launch sees consent
                // as not given.
                SPUtils.getInstance().put("cache_flag", -1, true);
                SPUtils.getInstance().put("user_agree_privacy", false, true);
                dismiss();
                System.exit(0);
                callback.cancel();
            }
        });
    }
}
