package io.rx_cache2;

/**
 * Stand-in for RxCache's Reply (RxCache is not served): the data a cache provider gives, and
 * where it came from.
 */
public final class Reply<T> {
    private final T data;
    private final Source source;

    public Reply(T data, Source source) {
        this.data = data;
        this.source = source;
    }

    public T getData() {
        return data;
    }

    public Source getSource() {
        return source;
    }

    @Override
    public String toString() {
        return "Reply{data=" + data + ", source=" + source + '}';
    }
}
