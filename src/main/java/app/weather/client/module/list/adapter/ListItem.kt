package app.weather.client.module.list.adapter

import android.view.View

/** One entry of a list: its layout, and how its data goes into that layout. */
interface ListItem {
    val layoutId: Int

    fun bindView(view: View)
}
