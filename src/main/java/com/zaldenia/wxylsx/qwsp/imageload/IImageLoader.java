/*
 * Contract for image backends. url is typed Object, so each implementation decides what it
 * accepts. The View overload targets any view, not only an ImageView.
 */
package com.zaldenia.wxylsx.qwsp.imageload;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public interface IImageLoader {

    void load(Context context, ImageView view, Object url);

    void load(Context context, View view, Object url);

    void load(Context context, ImageView view, Object url, int resourceId);

    void loadWithCorners(Context context, ImageView view, Object url, int corner);

    void loadCircleView(Context context, ImageView view, String url);

    void loadCircleView(Context context, ImageView view, File file);

}
