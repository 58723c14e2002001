package com.zaldenia.wxylsx.qwsp.helper;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public class FileHelper {
    /**
     * View保存到相册
     */
    public static void saveImageToAlbum(View view) {
        File file = ImageUtils.save2Album(ImageUtils.view2Bitmap(view), Bitmap.CompressFormat.PNG);
        // A refused save returns null, which shows the failure toast like a missing file.
        if (file != null && file.exists()) {
            ToastUtils.showShort("保存成功");
        } else {
            ToastUtils.showShort("保存失败");
        }
    }
}
