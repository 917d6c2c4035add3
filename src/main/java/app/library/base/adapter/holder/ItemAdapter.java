package app.library.base.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter<D> extends RecyclerView.Adapter<ViewHolder<D>> {
    protected final List<D> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder<D> holder, int position) {
        holder.bind(items.get(position));
    }
}
