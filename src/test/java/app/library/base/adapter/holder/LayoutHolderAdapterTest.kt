package app.library.base.adapter.holder

import android.view.View
import android.widget.FrameLayout
import app.weather.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

open class Adapter<K : ViewHolder<String>> : LayoutHolderAdapter<String, K>(R.layout.card_tip) {
    var bound: Pair<ViewHolder<String>, String>? = null

    init {
        items.add("x")
    }

    override fun onBindHolder(holder: ViewHolder<String>, data: String) {
        bound = holder to data
    }
}

class InnerAdapter : Adapter<InnerAdapter.Holder>() {
    inner class Holder(view: View) : ViewHolder<String>(view)
}

class NestedAdapter : Adapter<NestedAdapter.Holder>() {
    class Holder(view: View) : ViewHolder<String>(view)
}

@RunWith(RobolectricTestRunner::class)
class LayoutHolderAdapterTest {
    @Test
    fun createsDeclaredHolderAndBindsThroughIt() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        for ((adapter, type) in listOf(InnerAdapter() to InnerAdapter.Holder::class.java,
                NestedAdapter() to NestedAdapter.Holder::class.java, Adapter<ViewHolder<String>>() to ViewHolder::class.java)) {
            val holder = adapter.onCreateViewHolder(parent, 0)
            assertEquals(type, holder.javaClass)
            adapter.onBindViewHolder(holder, 0)
            assertEquals(holder to "x", adapter.bound)
        }
    }
}
