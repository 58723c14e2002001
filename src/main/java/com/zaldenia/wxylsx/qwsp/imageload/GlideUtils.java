/*
 * Routes image loading through one swappable backend. init stores an IImageLoader in a static
 * field, and each method of the shared instance hands its arguments to that loader unchanged.
 * Until init runs with a non-null loader, every call returns without loading or showing anything.
 */
package com.zaldenia.wxylsx.qwsp.imageload;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public class GlideUtils implements IImageLoader {

    private static GlideUtils mInstance;
    /**
     * Static, so the loader set by init is seen by every GlideUtils object, whether it was created
     * before or after init ran.
     */
    private static IImageLoader mImageLoader;

    public static void init(IImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static GlideUtils getInstance() {
        if (mInstance == null) {
            // Created lazily on the first call; later calls return the same object.
            mInstance = new GlideUtils();
        }
        return mInstance;
    }


    @Override
    public void load(Context context, ImageView view, Object url) {
        // The same guard opens each method below: with no loader set, the view is left as it is,
        // with no placeholder and no error image.
        if (mImageLoader == null) {
            return;
        }
        mImageLoader.load(context, view, url);
    }

    @Override
    public void load(Context context, View view, Object url) {
        if (mImageLoader == null) {
            return;
        }
        mImageLoader.load(context, view, url);
    }

    @Override
    public void load(Context context, ImageView view, Object url, int resourceId) {
        if (mImageLoader == null) {
            return;
        }
        mImageLoader.load(context, view, url, resourceId);
    }

    @Override
    public void loadWithCorners(Context context, ImageView view, Object url, int corner) {
        if (mImageLoader == null) {
            return;
        }
        mImageLoader.loadWithCorners(context, view, url, corner);
    }

    @Override
    public void loadCircleView(Context context, ImageView imageView, String url) {
        if (mImageLoader == null) {
            return;
        }
        mImageLoader.loadCircleView(context, imageView, url);
    }

    @Override
    public void loadCircleView(Context context, ImageView view, File file) {
        if (mImageLoader == null) {
            return;
        }
        mImageLoader.loadCircleView(context, view, file);
    }
}
