package app.view.dispatch

import android.app.Activity
import android.os.Looper
import android.view.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScrollDetectViewTest {
    private val events = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val view = object : ScrollDetectView(activity) {
        override fun notifyScrollEnd() {
            events += "end"
        }
    }

    private fun touch(action: Int, x: Float) = view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 5f, 0))

    @Test
    fun tapClicksAndDragDispatchesScrollEnd() {
        view.addView(View(activity).apply { minimumWidth = 1000 })
        activity.setContentView(view, ViewGroup.LayoutParams(100, 10))
        shadowOf(Looper.getMainLooper()).idle()
        view.scrollTo(50, 0)
        ViewDispatcher(view)
        view.setOnTouchClickListener(object : ScrollDetectView.OnTouchClickListener {
            override fun onTouchStart(x: Float, y: Float) { events += "start $x" }
            override fun onTouchClick(x: Float, y: Float) { events += "click $x" }
            override fun onTouchRelease() { events += "release" }
        })
        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_UP, 10f)
        assertEquals(listOf("start 60.0", "release", "click 60.0"), events)
        events.clear()
        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_MOVE, 60f)
        touch(MotionEvent.ACTION_UP, 60f)
        assertEquals(listOf("start 60.0", "release", "release"), events)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("end", events.last())
    }
}
