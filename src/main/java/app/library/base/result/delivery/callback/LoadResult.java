package app.library.base.result.delivery.callback;

/** A load's result, as delivered to a listener. */
public class LoadResult {
}
