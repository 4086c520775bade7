package com.lanvemex.flodfgg.bean;

/**
 * pos defaults to 0, and o and checkName default to null until they are set.
 */
public class EventBean<T> {
    private T o;
    private int pos;
    private String checkName;

    public String getCheckName() {
        return checkName;
    }

    public T getO() {
        return o;
    }

    public int getPos() {
        return pos;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public void setO(T o) {
        this.o = o;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
