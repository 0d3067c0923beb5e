package com.landania.tsb.liuanapp.utils.eventbus;

/**
 * Event sent over EventBus: a code from EventConfig and its payload.
 */
public class EventMessage<T> {
    private int type;
    private T data;

    public EventMessage(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
