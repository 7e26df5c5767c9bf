// Stand-in: the part of Glide's bitmap transformation API (BitmapTransformation, BitmapPool,
// Key.CHARSET, TransformationUtils.circleCrop) that the app's transforms use under renamed names.
// Glide is not served here.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import java.nio.charset.Charset
import java.security.MessageDigest

/** A bitmap pool: hands out a bitmap of the size asked for. */
open class ImageDecoder2 {
    open fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)
}

/** A transformation of a loaded bitmap to the target's size; its cache key goes into the digest. */
abstract class BaseTransformation {
    abstract fun updateDiskCacheKey(messageDigest: MessageDigest)

    abstract fun transform(pool: ImageDecoder2, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap

    fun transform(toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        transform(ImageDecoder2(), toTransform, outWidth, outHeight)
}

object CacheKey {
    @JvmField
    val CHARSET: Charset = Charsets.UTF_8
}

object BitmapTransforms {
    /** The largest centred circle of [bitmap], scaled to fill [width] x [height], outside it transparent. */
    @JvmStatic
    fun transformBitmap(pool: ImageDecoder2, bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val side = minOf(width, height)
        val scale = maxOf(side.toFloat() / bitmap.width, side.toFloat() / bitmap.height)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(android.graphics.Matrix().apply {
            setScale(scale, scale)
            postTranslate((side - bitmap.width * scale) / 2, (side - bitmap.height * scale) / 2)
        })
        val result = pool.get(side, side, Bitmap.Config.ARGB_8888)
        Canvas(result).drawCircle(side / 2f, side / 2f, side / 2f, Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader })
        return result
    }
}
