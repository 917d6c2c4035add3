package app.library.base.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder<D> extends RecyclerView.ViewHolder implements HolderType {
    private HolderListener<ViewHolder<D>, D> listener;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public void setHolderListener(HolderListener<ViewHolder<D>, D> listener) {
        this.listener = listener;
    }

    public void bind(D data) {
        listener.onBindHolder(this, data);
    }

    public interface HolderListener<VH, D> {
        void onBindHolder(VH holder, D data);
    }
}
