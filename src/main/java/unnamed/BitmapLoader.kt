/*
 * Turns the drawable held by a request into a bitmap, runs it through a chain of bitmap
 * transformations and wraps the result in a new BitmapDrawable built from the given resources. A
 * BitmapDrawable's own bitmap is used directly when ef.J accepts its config. Any other drawable,
 * or a bitmap whose config fails that check, is converted through l81.o with four values from
 * sizeResolver. The returned mh0 copies the request's remaining three fields unchanged.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal class BitmapLoader(
    private val engine: RequestEngineInterceptor,
    private val request: mh0,
    private val sizeResolver: t02,
    private val transformationList: List<*>,
    private val memoryCache: LoadEventListener,
    private val resources: o41
) {
    suspend operator fun invoke(scope: j20): mh0? {
        val drawableValue: Drawable = request.a
        if (drawableValue is BitmapDrawable) {
            val bitmap = drawableValue.bitmap
            // Bitmap.getConfig can return null, so ARGB_8888 is used in that case, which means the
            // check below always receives a config.
            val config: Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888
            // the original bitmap is reused only when its config is supported
            var bitmap2 = if (!ef.J(h.a, config)) {
                l81.o(
                    drawableValue,
                    sizeResolver.b,
                    sizeResolver.d,
                    sizeResolver.e,
                    sizeResolver.f
                )
            } else {
                bitmap
            }
            // Each transformation takes the previous one's bitmap, at the options' size.
            for (transformation in transformationList) {
                // Each element is cast without a check, so anything other than a
                // BitmapTransformation throws ClassCastException. An empty list leaves the bitmap
                // unchanged.
                bitmap2 = (transformation as BitmapTransformation).transform(bitmap2, sizeResolver.d)
            }
            return mh0(
                BitmapDrawable(resources.a.getResources(), bitmap2),
                request.b,
                request.c,
                request.d
            )
        }
        // Non-bitmap drawables take the same conversion and transformation path as a bitmap whose
        // config fails the check.
        var bitmap22 = l81.o(drawableValue, sizeResolver.b, sizeResolver.d, sizeResolver.e, sizeResolver.f)
        for (transformation in transformationList) {
            bitmap22 = (transformation as BitmapTransformation).transform(bitmap22, sizeResolver.d)
        }

        return mh0(
            BitmapDrawable(resources.a.getResources(), bitmap22),
            request.b,
            request.c,
            request.d
        )

    }
}
