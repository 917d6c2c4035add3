package app.common.base.widget.recycler.adapter

import app.weather.client.module.list.adapter.ListAdapter
import app.weather.client.module.list.adapter.ListItem

class MultiTypeAdapter : ListAdapter<ListItem>() {
    fun setItems(items: List<Any>) {
        this.items.clear()
        items.mapTo(this.items) { it as ListItem }
        notifyDataSetChanged()
    }
}
