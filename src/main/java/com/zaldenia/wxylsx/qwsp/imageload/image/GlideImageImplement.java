/*
 * Glide-backed IImageLoader. Every method first requires the context to be an Activity that is
 * neither finishing nor destroyed, and otherwise returns silently. It then builds RequestOptions
 * for placeholders and transforms and starts a load that first shows a half-size thumbnail. The
 * methods share no state, so each call is independent.
 */
package com.zaldenia.wxylsx.qwsp.imageload.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zaldenia.wxylsx.qwsp.R;
import com.zaldenia.wxylsx.qwsp.imageload.IImageLoader;

import java.io.File;

public class GlideImageImplement implements IImageLoader {

    @Override
    public void load(final Context context, final View view, Object url) {
        // Any Context that is not itself an Activity, such as an application context, loads
        // nothing. The check also keeps Glide from being started for an activity that is already
        // destroyed, which Glide refuses.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The memory cache stays on, and dontAnimate drops the crossfade, so the image replaces
        // the placeholder at once.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.place_img)
                .skipMemoryCache(false)
                .dontAnimate();
        // Only onResourceReady is overridden, so the background changes only when an image
        // arrives; the placeholder and any failure leave the background untouched. The default
        // SimpleTarget asks for the original size, so the full-size image is decoded.
        Glide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .apply(requestOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }
                });
    }

    @Override
    public void load(Context context, ImageView view, Object url) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.place_img)
                .skipMemoryCache(false)
                .dontAnimate();
        Glide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .apply(requestOptions)
                .into(view);

    }

    @Override
    public void load(Context context, ImageView view, Object url, int resourceId) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // One resource covers all three states: while loading, when the load fails, and when url
        // is null.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(resourceId)
                .error(resourceId)
                .fallback(resourceId)
                .skipMemoryCache(false)
                .dontAnimate();
        Glide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(view);
    }

    @Override
    public void loadWithCorners(Context context, ImageView view, Object url, int corner) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The transform applies only to the loaded image, not to glide_default. RoundedCorners
        // rejects a radius that is not above zero, so corner must be positive.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(corner))
                .placeholder(R.drawable.glide_default)
                .error(R.drawable.glide_default)
                .skipMemoryCache(false)
                .dontAnimate();
        Glide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(view);
    }

    @Override
    public void loadCircleView(Context context, ImageView imageView, String url) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // CircleCrop crops the loaded image to a circle. A null url shows glide_default through
        // fallback.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.drawable.glide_default)
                .error(R.drawable.glide_default)
                .fallback(R.drawable.glide_default)
                .skipMemoryCache(false)
                .dontAnimate();
        Glide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadCircleView(Context context, ImageView imageView, File file) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // No placeholder, error or fallback is set, so the view shows nothing while loading, on
        // failure, or for a null file.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .skipMemoryCache(false)
                .dontAnimate();
        Glide.with(context)
                .load(file)
                .thumbnail(0.5f)
                .apply(options)
                .into(imageView);
    }
}
