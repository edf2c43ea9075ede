package com.torbebex.electreefilib.utils;

/**
 * A value the host app delivers to the library (vehicle location, charge) with its stage, so the
 * observers act only on SUCCESS.
 */
public class ElectreeFiResource<T> {
    private final ResourceState status;
    private final T data;

    public ElectreeFiResource(ResourceState status, T data) {
        this.status = status;
        this.data = data;
    }

    public ResourceState getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
