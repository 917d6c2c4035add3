package app.weather.client.module.list.adapter

import app.library.base.adapter.holder.LayoutHolderAdapter
import app.library.base.adapter.holder.ViewHolder

/** Each item's layout is its view type. */
open class ListAdapter<T : ListItem> : LayoutHolderAdapter<T, ViewHolder<T>>(0) {
    override fun getItemViewType(position: Int) = items[position].layoutId

    override fun getLayoutId(viewType: Int) = viewType

    override fun onBindHolder(holder: ViewHolder<T>, data: T) = data.bindView(holder.itemView)
}
