/*
 * An unchangeable event: an int code naming its kind and an untyped payload that receivers cast.
 */
package com.zaltabex.lib_data.entity.eventbus;

public class EventEntity {
    private final int type;
    private final Object data;

    public EventEntity(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
