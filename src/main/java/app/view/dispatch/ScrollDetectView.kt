/*
 * Detects whether a touch gesture on this horizontal scroller is horizontal, then either keeps it
 * for the scroller or hands it back to the parent. onTouchEvent drives a small state machine.
 * ACTION_DOWN enters PREPARE. The first move past the touch slop picks SCROLLING for horizontal
 * travel or STOP for vertical travel. The state's intercept flag decides whether the parent may
 * take the gesture. Each event also goes, in order, to an optional scroll-end listener and to a
 * TouchClickHelper, which turns taps into start, click and release callbacks; any horizontal
 * scroll cancels the click.
 */
package app.view.dispatch

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView

open class ScrollDetectView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : HorizontalScrollView(context, attributeSet, defStyleAttr) {
    /**
     * intercept tells onTouchEvent whether to keep the gesture from the parent and feed it to
     * HorizontalScrollView; only STOP gives it up.
     */
    enum class ScrollState(val intercept: Boolean) {
        PREPARE(true),
        SCROLLING(true),
        STOP(false)
    }

    /**
     * Index 0 is x and index 1 is y of the last ACTION_DOWN, in view-local coordinates, used as
     * the origin for the slop checks.
     */
    private val lastDownPos = FloatArray(2)
    /**
     * Starts as STOP and only ACTION_DOWN resets it to PREPARE, so once a move has chosen
     * SCROLLING or STOP the state holds until the next down.
     */
    private var scrollState = ScrollState.STOP
    private var mEnabled = true

    /**
     * 恢复状态出错时，改用当前保存的状态恢复
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        try {
            super.onRestoreInstanceState(state)
        } catch (e: Exception) {
            super.onRestoreInstanceState(onSaveInstanceState())
        }

    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The scroll-end listener sees every event, including the ones this view later leaves to
        // the parent.
        handleUserScroll(ev)

        val absX = ev.x
        val absY = ev.y
        var bRet: Boolean? = null
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDownPos[0] = absX
                lastDownPos[1] = absY

                spin()
                scrollState = ScrollState.PREPARE
                spin2()
            }
            MotionEvent.ACTION_MOVE -> when (scrollState) {
                // Horizontal travel is tested first, so a diagonal move past the slop on both axes
                // counts as scrolling; e.g. with a slop of 8, dx 10 and dy 30 gives SCROLLING.
                // Below the slop on both axes the state stays PREPARE.
                ScrollState.PREPARE -> if (Math.abs(lastDownPos[0] - absX) >= mTouchSlop) {
                    scrollState = ScrollState.SCROLLING
                } else if (Math.abs(lastDownPos[1] - absY) >= mTouchSlop) {
                    scrollState = ScrollState.STOP
                }
                else -> {}
            }
        }

        // The helper gets the state after this event's update, so the very move that crosses the
        // slop already cancels the pending click.
        mClickHelper?.run {
            dispatchTouch(ev, scrollState)
            spin()
        }

        // While intercepting, the parent is barred from taking the gesture and the scroller
        // handles the event; in STOP the parent is allowed back in and the event is reported as
        // unhandled.
        if (scrollState.intercept) {
            parent.requestDisallowInterceptTouchEvent(true)
            bRet = super.onTouchEvent(ev)
        } else {
            parent.requestDisallowInterceptTouchEvent(false)
        }

        return bRet ?: false
    }

    open fun spin(): String {
        spin3()
        val t = javaClass.simpleName
        return if (t.isEmpty()) t else t + t
    }

    open fun spin2() {
        repeat(70) { }
    }

    private fun spin4(): String {
        spin()
        val t = javaClass.simpleName
        return if (t.isEmpty()) t else t + t
    }

    open fun spin3(): String {
        val t = javaClass.simpleName
        val t1 = t
        return if (t1.isEmpty()) t1 else t1 + t1
    }


    open fun notifyScrollEnd() {}

    private var mClickHelper: TouchClickHelper? = null
    /**
     * The helper is built on the first call only; later calls just replace its listener.
     */
    fun setOnTouchClickListener(l: OnTouchClickListener) {
        if (null == mClickHelper) {
            spin4()
            spin2()
            mClickHelper = TouchClickHelper(this)
        }
        mClickHelper?.listener = l
    }

    private var mScrollListener: OnUserScrollListener? = null
    private var mLastTouch = false
    /**
     * Read from the view's context on first use, which is the first move after a down.
     */
    private val mTouchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Reports a scroll end on ACTION_UP only if at least one ACTION_MOVE arrived since the last
     * ACTION_DOWN, so a plain tap reports nothing; it does nothing while no listener is set.
     */
    private fun handleUserScroll(ev: MotionEvent) {
        mScrollListener ?: return

        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                mLastTouch = true
            }

            MotionEvent.ACTION_DOWN -> {
                mLastTouch = false
            }

            MotionEvent.ACTION_UP -> {
                if (mLastTouch) {
                    mScrollListener?.onScrollEnd()
                }
            }
        }
    }

    fun setOnUserScrollListener(l: OnUserScrollListener) {
        mScrollListener = l
    }

    interface OnUserScrollListener {
        fun onScrollEnd()
    }

    interface OnTouchClickListener {
        fun onTouchStart(x: Float, y: Float)

        fun onTouchClick(x: Float, y: Float)

        fun onTouchRelease()
    }

    class TouchClickHelper(
            val view: ScrollDetectView) {
        //view的绝对判定
        private val absX: Float
            get() = (lastEvent?.x?.plus(this.view.scrollX) ?: 0.0).toFloat()

        //view的绝对判定
        private val absY: Float
            get() = (lastEvent?.y?.plus(this.view.scrollY) ?: 0.0).toFloat()

        /**
         * Holds the ACTION_DOWN event. absX and absY add the view's current scroll offset to its
         * coordinates to give content coordinates, or 0 before any down.
         */
        private var lastEvent: MotionEvent? = null
        var listener: OnTouchClickListener? = null
        private var cancelTouch: Boolean = false

        /**
         * Each SCROLLING move marks the tap cancelled and calls onTouchRelease again, so release
         * can fire many times in one gesture. ACTION_UP always releases, then reports a click at
         * the down position unless the tap was cancelled. ACTION_CANCEL only releases.
         */
        fun dispatchTouch(ev: MotionEvent, mState: ScrollState) {
            when (ev.action) {
                MotionEvent.ACTION_MOVE -> {
                    when (mState) {
                        ScrollState.SCROLLING -> {
                            //滑动时终止本次点击
                            cancelTouch = true
                            listener?.onTouchRelease()
                        }
                        else -> {}
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    cancelTouch = false
                    lastEvent = ev
                    listener?.onTouchStart(absX, absY)
                }
                MotionEvent.ACTION_UP -> {
                    listener?.onTouchRelease()
                    if (!cancelTouch) {
                        listener?.onTouchClick(absX, absY)
                    }
                }
                //外方拦截
                MotionEvent.ACTION_CANCEL -> listener?.onTouchRelease()
            }
        }
    }
}
