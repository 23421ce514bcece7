package unnamed

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The media3 and recyclerview copies that work on Android classes. */
@RunWith(RobolectricTestRunner::class)
class MediaAndroidCopiesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test fun layoutAnchorKeepsTheChildVisibleWhenTheListShrinks() {
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        parent.layout(0, 0, 200, 100)
        child.layout(0, 30, 200, 120)

        val anchor = AnchorInfo()
        anchor.orientationHelper = OrientationHelper(parent).apply { lastValue = 120 }
        anchor.assignFromView(child, 4)
        assertEquals(4, anchor.position)
        assertEquals(10, anchor.coordinate)
    }
}
