/*
 * Mutable pair of an int index and an untyped value, which are 0 and null until set; getValue
 * returns the Object uncast.
 */
package com.caltenor.cutie.ble;

public final class ValueHolder {

    private int index;

    private Object value;

    public ValueHolder() {
        super();

    }

    public final Object getValue() {
        return this.value;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public final int getIndex() {
        return this.index;
    }
}
