package app.library.base.adapter.holder;

/** Marks a holder class among an adapter's type arguments. */
public interface HolderType {
}
