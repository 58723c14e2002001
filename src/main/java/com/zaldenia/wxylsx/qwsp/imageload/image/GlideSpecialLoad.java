/*
 * Static Glide helpers for cases the IImageLoader contract does not cover: GIFs, resizing an
 * ImageView to fit the loaded picture, and loading into a caller's own target. The resizing
 * helpers pass GlideTransformationUtils a TransformationParam that picks how to size the view once
 * the bitmap is decoded. Only the two GIF methods check for a live Activity; the rest call
 * Glide.with on any context.
 */
package com.zaldenia.wxylsx.qwsp.imageload.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.zaldenia.wxylsx.qwsp.R;

public class GlideSpecialLoad {

    /**
     * Plays the bundled loading GIF. RESOURCE caches the decoded result on disk, so later calls
     * skip the decode.
     */
    public static void PageLoading(Context context, ImageView imageView) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // Only isDestroyed is checked here, so a finishing but not yet destroyed activity still
        // starts the GIF.
        if (activity.isDestroyed()) {
            return;
        }

        //存盘策略：RESOURCE、ALL、None、Data、Automatic
        Glide.with(context)
                .asGif()
                .load(R.drawable.loading_gif)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);

    }

    /**
     * Same guard as PageLoading, but any GIF resource id is accepted and the default disk cache
     * strategy is used.
     */
    public static void GifLoading(Context context, ImageView imageView, int resourceId) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isDestroyed()) {
            return;
        }
        Glide.with(context)
                .asGif()
                .load(resourceId)
                .into(imageView);
    }

    /**
     * 功能：利用 Glide 加载图片，然后按图片宽高比调整 ImageView 高度
     *
     * @param Url       加载路径
     */
    public static void loadIntoUseFitHeight(Context context, final String Url, final ImageView imageView) {
        // No placeholder or error image is set, so the view stays empty until the picture arrives.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate();
        Glide.with(context)
                .load(Url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (null == imageView || null == resource) {
                        return false;
                    }
                    // FIT_XY stretches the image to fill the view, so the new height must keep the
                    // picture's aspect ratio.
                    if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY); }
                    // The layout params are changed before the listener returns false, so Glide
                    // then sets the drawable into the view with its new height.
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    //按比例计算缩放后的图片高度
                    float factor = imageView.getWidth() / (float) resource.getIntrinsicWidth();
                    // Example: a view 1080 px wide and a 540 by 300 image give factor 2.0 and a
                    // height of 600. A view not yet laid out has width 0, which gives height 0.
                    int imageHeight = (int) (resource.getIntrinsicHeight() * factor);
                    layoutParams.height = imageHeight;
                    imageView.setLayoutParams(layoutParams);
                    return false;
                }
            }).into(imageView);
    }

    //以网络地址加载图片，按传入的比例或固定宽高调整 ImageView 大小
    public static void loadScaleImages(Context context, String url, final ImageView view, int placeRes,
                                       final int scaleX, final int fixX, final int scaleY, final int fixY, GlideTransformationUtils.OnSetParamsListener mOnParamListener) {
        // scaleX, fixX, scaleY and fixY go to GlideTransformationUtils, which applies the first
        // positive one in that order, so pass 0 for the unused ones.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().placeholder(placeRes).error(placeRes).fallback(placeRes))
                .into(new GlideTransformationUtils(view, new GlideTransformationUtils.TransformationParam() {
                    // Each accessor returns the captured argument and is read only once the bitmap
                    // arrives. scaleX and scaleY come in as int, so only whole-number scales can
                    // be passed here.
                    @Override
                    public float scaleX() {
                        return scaleX;
                    }

                    @Override
                    public int fixX() {
                        return fixX;
                    }

                    @Override
                    public float scaleY() {
                        return scaleY;
                    }

                    @Override
                    public int fixY() {
                        return fixY;
                    }

                }, mOnParamListener));
    }

    //以资源文件id的方式加载图片，按传入的比例或固定宽高调整 ImageView 大小
    public static void loadScaleImages(Context context, final int id, final ImageView view, int placeRes,
                                       final int scaleX, final int fixX, final int scaleY, final int fixY,
                                       GlideTransformationUtils.OnSetParamsListener mOnParamListener) {
        // Same as the url overload, but the model is a resource id. placeRes is shown while
        // loading, on failure and for a null model.
        Glide.with(context)
                .asBitmap()
                .load(id)
                .apply(new RequestOptions().placeholder(placeRes).error(placeRes).fallback(placeRes))
                .into(new GlideTransformationUtils(view, new GlideTransformationUtils.TransformationParam() {
                    @Override
                    public float scaleX() {
                        return scaleX;
                    }

                    @Override
                    public int fixX() {
                        return fixX;
                    }

                    @Override
                    public float scaleY() {
                        return scaleY;
                    }

                    @Override
                    public int fixY() {
                        return fixY;
                    }

                }, mOnParamListener));
    }


    //占位：网络图片；宽度固定为屏幕宽减去20dp，高度按比例
    public static void OccupyLoad(Context context, String url, final ImageView view) {
        // Only fixX is positive, so the width is fixed and the height follows the bitmap's aspect
        // ratio.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new GlideTransformationUtils(view, new GlideTransformationUtils.TransformationParam() {
                    @Override
                    public float scaleX() {
                        return 0;
                    }

                    @Override
                    public int fixX() {
                        // Read when the bitmap arrives. Example: a 1080 px screen at density 3
                        // gives 1080 - 60 = 1020; a 600 by 400 bitmap then gives 1020 * 400 / 600
                        // = 680 px high.
                        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20);
                    }

                    @Override
                    public float scaleY() {
                        return 0;
                    }

                    @Override
                    public int fixY() {
                        return 0;
                    }
                }));
    }

    //分类按照比例
    public static void ClassifyLineLoad(Context context, String url, final ImageView view) {
        // No placeholder is set, so the view stays empty until the bitmap is decoded.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new GlideTransformationUtils(view, new GlideTransformationUtils.TransformationParam() {
                    @Override
                    public float scaleX() {
                        // Both sides become 1.6 times the decoded bitmap, which Glide can already
                        // have fitted to the view. Example: 100 by 50 becomes 160 by 80.
                        return 1.6f;
                    }

                    @Override
                    public int fixX() {
                        return 0;
                    }

                    @Override
                    public float scaleY() {
                        return 0;
                    }

                    @Override
                    public int fixY() {
                        return 0;
                    }

                }));
    }


    /**
     * The caller owns the target, so placeRes reaches it only through its onLoadStarted and
     * onLoadFailed callbacks. A target that overrides only onResourceReady never shows placeRes. A
     * null url is treated as failure and goes to fallback.
     */
    public static void loadDrawable(Context context, String url, int placeRes, SimpleTarget<Drawable> simpleTarget) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeRes)
                .error(placeRes)
                .fallback(placeRes);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(simpleTarget);
    }
}
