package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

private class BitmapLoader(
    private val engine: th0,
    private val request: mh0,
    private val sizeResolver: t02,
    private val transformationList: List<*>,
    private val memoryCache: mj0,
    private val resources: o41
) {
    suspend operator fun invoke(scope: j20): mh0? {
        val drawableValue: Drawable = request.a
        if (drawableValue is BitmapDrawable) {
            val bitmap = drawableValue.bitmap
            // A bitmap with no config is checked as ARGB_8888.
            val config: Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888
            // the original bitmap is reused only when its config is supported
            val bitmap2 = if (!ef.J(h.a, config)) {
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
            // A non-null transformation makes the loader return null after fx0.f(), and a null one
            // throws. Only an empty list reaches the result.
            for (transformation in transformationList) {
                if (transformation != null) {
                    fx0.f()
                    return null
                }
                // a null transformation cannot be applied
                throw NullPointerException()
            }
            // The result keeps b, c and d from the request and wraps the chosen bitmap with the
            // app resources.
            return mh0(
                BitmapDrawable(resources.a.getResources(), bitmap2),
                request.b,
                request.c,
                request.d
            )
        }
        // Drawables that are not bitmaps are always converted with the size resolver's values.
        val bitmap22 = l81.o(drawableValue, sizeResolver.b, sizeResolver.d, sizeResolver.e, sizeResolver.f)
        for (transformation in transformationList) {
            if (transformation != null) {
                fx0.f()
                return null
            }
            // a null transformation cannot be applied
            throw NullPointerException()
        }

        return mh0(
            BitmapDrawable(resources.a.getResources(), bitmap22),
            request.b,
            request.c,
            request.d
        )

    }
}
