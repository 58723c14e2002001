/*
 * Turns a string into a QR bitmap. ZXing builds a bit matrix, each set bit becomes a black ARGB
 * pixel and each clear bit a white one, and the whole array is copied into a new bitmap in one
 * call.
 */
package com.zaldenia.wxylsx.qwsp.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtils {
    /**
     * Requested side in pixels. ZXing may return a larger matrix when the code needs more modules
     * than fit.
     */
    private const val QR_SIZE = 400

    /**
     * Encodes content as a square QR code bitmap, black modules on white, with a one-module margin.
     */
    fun generateQRCode(content: String): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints)
        val width = matrix.width
        val height = matrix.height
        // Row-major buffer: pixel (x, y) sits at y * width + x, the layout setPixels reads with
        // stride width.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
