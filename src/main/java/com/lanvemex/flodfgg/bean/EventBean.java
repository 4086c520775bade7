package com.lanvemex.flodfgg.bean;

/**
 * pos defaults to 0, and item and checkName default to null until they are set.
 */
public class EventBean<T> {
    private T item;
    private int pos;
    private String checkName;

    public String getCheckName() {
        return checkName;
    }

    public T getItem() {
        return item;
    }

    public int getPos() {
        return pos;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
