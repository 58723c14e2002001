/*
 * Shows a modal loading dialog with a progress image and a caption supplied at construction. The
 * constructor stores the caption, and onCreate applies it after setting the layout. The progress
 * view is made visible while the dialog is attached to its window and hidden when it is detached.
 */
package com.zaldenia.wxylsx.qwsp.design;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldenia.wxylsx.qwsp.R;

public class LoadingDialogWithContent extends Dialog{
    TextView mTvContent;
    ProgressImageView mProgressView;
    String mContent;

    public LoadingDialogWithContent(Context context, String mContent) {
        super(context, R.style.DialogStyle);
        this.mContent = mContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_content);
        mProgressView = findViewById(R.id.view_list_empty_progress);
        mTvContent = findViewById(R.id.tv_content);
        mTvContent.setText(mContent);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mProgressView stays null until onCreate has looked it up, which is why this method and
        // the detach method both check for null.
        if (mProgressView != null) {
            mProgressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mProgressView != null) {
            mProgressView.setVisibility(View.GONE);
        }
    }
}
