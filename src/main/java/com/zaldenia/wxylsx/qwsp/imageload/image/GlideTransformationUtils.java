/*
 * Glide target that shows a decoded bitmap and then resizes its ImageView from the bitmap's pixel
 * size. It uses the first positive value in TransformationParam and then tells an optional
 * listener that the new layout params are set. The view is sized only after a load succeeds;
 * placeholders and error images are shown without resizing.
 */
package com.zaldenia.wxylsx.qwsp.imageload.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

//按图片尺寸调整 ImageView 宽高的 Target
public class GlideTransformationUtils extends BitmapImageViewTarget {
    /**
     * Holds the same ImageView as the inherited view field; it is used for the layout params and
     * the listener call.
     */
    private ImageView target;
    private TransformationParam mParams;
    /**
     * Stays null with the two-argument constructor, so the callback is skipped.
     */
    private OnSetParamsListener mOnParamListener;

    public GlideTransformationUtils(ImageView target, TransformationParam params) {
        super(target);
        this.target = target;
        this.mParams = params;
    }

    public GlideTransformationUtils(ImageView target, TransformationParam params, OnSetParamsListener mOnParamListener) {
        super(target);
        this.target = target;
        this.mParams = params;
        this.mOnParamListener = mOnParamListener;
    }

    /**
     * Null drawables are dropped and never reach the view. Any other drawable, a bitmap or a
     * shape, colour or vector placeholder, is set as it is.
     */
    @Override
    public void setDrawable(Drawable drawable) {
        if (drawable == null) {//加载失败图片时需要特殊处理下。
            return;
        }
        super.setDrawable(drawable);
    }

    @Override
    protected void setResource(Bitmap resource) {
        // setImageBitmap runs before the null check, so a null resource still clears the image.
        view.setImageBitmap(resource);
        if (resource == null) {//加载失败图片时需要特殊处理下。
            return;
        }
        int actW = resource.getWidth();
        int actH = resource.getHeight();

        ViewGroup.LayoutParams params = target.getLayoutParams();
        // With null params the layout params are set again unchanged and the listener still runs.
        if (mParams != null) {
            float scaleX = mParams.scaleX();
            int fixX = mParams.fixX();
            float scaleY = mParams.scaleY();
            int fixY = mParams.fixY();
            // Only positive values count, and the first one in the order scaleX, fixX, scaleY,
            // fixY decides. A positive scaleY leaves the size as it is even when fixY is set.
            if (scaleX > 0) {
                //按照图片的原始宽高比例
                params.width = (int) (scaleX * actW);
                // Example: scaleX 1.5 on a 200 by 100 bitmap gives 300 by 150; the casts drop any
                // fraction.
                params.height = (int) (scaleX * actH);
            } else if (fixX > 0) {
                //根据设置的宽计算对应高
                int h = fixX * actH / actW;
                // Multiplying before dividing keeps integer precision. Example: fixX 600 on a 400
                // by 300 bitmap gives 600 * 300 / 400 = 450 high.
                params.width = fixX;
                params.height = h;
            } else if (scaleY > 0) {
                //scaleY 不调整大小

            } else if (fixY > 0) {
                //根据设置的高计算对应宽
                int w = fixY * actW / actH;
                // Example: fixY 300 on a 400 by 200 bitmap gives 300 * 400 / 200 = 600 wide.
                params.width = w;
                params.height = fixY;
            }

        }
        // Called even when nothing changed, which asks the view to lay out again.
        target.setLayoutParams(params);
        if (mOnParamListener != null) {
            // Runs after the params are set but before the next layout pass, so the listener
            // should read layoutParams rather than the measured size.
            mOnParamListener.onSetParamsFinish(target);
        }
    }

    public interface TransformationParam {
        //按某个比例图片大小---优先1
        float scaleX();

        //或者固定大小---优先2
        int fixX();

        //按某个比例图片大小---优先1
        float scaleY();

        //或者固定大小---优先2
        int fixY();
    }

    public interface OnSetParamsListener {
        void onSetParamsFinish(ImageView imageView);
    }
}
