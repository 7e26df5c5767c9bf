/*
 * Glide bitmap transformation that produces circular avatars. If the source size differs from the
 * target, the source is scaled until it fills the target and drawn into a pooled bitmap, and then
 * Glide's circleCrop cuts the circle. The disk cache key comes only from the class ID, and any two
 * instances compare equal, so Glide treats all instances as one transformation whatever width and
 * height they were built with.
 */
package com.zebra.imageloader.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class RoundAvatarCrop(width: Int, height: Int) : BitmapTransformation() {
    val cacheKeyBytes = ID.toByteArray(Key.CHARSET)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }

    private val mPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
            isDither = true
        }
    }

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = if (toTransform.width != outWidth || toTransform.height != outHeight) {
            var sourceWidth = toTransform.width
            var sourceHeight = toTransform.height

            // Scale to fill the output, keeping the top edge aligned
            val dx: Float
            val scale: Float
            // This compares aspect ratios without division. Source 200x100 into 100x100: 20000 >
            // 10000, so the scale is 1 and dx is -50, which centres the image horizontally. Source
            // 100x200: the scale is 1 and dx is 0, so the bottom is cut off.
            if (sourceWidth * outHeight > sourceHeight * outWidth) {
                scale = outHeight.toFloat() / sourceHeight.toFloat()
                dx = (outWidth - sourceWidth * scale) * 0.5f
            } else {
                scale = outWidth.toFloat() / sourceWidth.toFloat()
                dx = 0f
            }
            val matrix = Matrix().apply {
                // 根据结果图片的尺寸设置matrix,最后生成的Bitmap也和matrix的尺寸相同
                setScale(scale, scale)
                // dx is rounded to the nearest whole pixel before translating.
                postTranslate((dx + 0.5f).toInt().toFloat(), 0f)
            }

            // 准备输出位图
            val bitmap = pool.get(
                outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
            // The alpha flag is copied so that an opaque source does not gain a transparent
            // background.
            bitmap.setHasAlpha(toTransform.hasAlpha())
            val canvas = Canvas(bitmap).apply {
                drawBitmap(toTransform, matrix, Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG))
                // The canvas is detached so that it no longer holds the pooled bitmap.
                setBitmap(null)
            }
            bitmap
        } else {
            toTransform
        }
        // The circle crop runs in both branches, on either the resized bitmap or the untouched
        // source.
        return TransformationUtils.circleCrop(pool, result, outWidth, outHeight)
    }

    override fun equals(other: Any?) = other is RoundAvatarCrop

    override fun hashCode() = -680275329

    companion object {
        private val ID = "com.zebra.imageloader.transform.RoundAvatarCrop"
    }
}
