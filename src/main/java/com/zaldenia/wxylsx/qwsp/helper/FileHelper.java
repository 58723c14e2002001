package com.zaldenia.wxylsx.qwsp.helper;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.Objects;

public class FileHelper {
    /**
     * View保存到相册
     */
    public static void saveImageToAlbum(View view) {
        File file = ImageUtils.save2Album(ImageUtils.view2Bitmap(view), Bitmap.CompressFormat.PNG);
        // requireNonNull throws NullPointerException if the save returned null, so the failure
        // toast only covers a file that does not exist.
        if (Objects.requireNonNull(file).exists()) {
            ToastUtils.showShort("保存成功");
        } else {
            ToastUtils.showShort("保存失败");
        }
    }
}
