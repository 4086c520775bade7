/*
 * Serializable holder for an ad configuration: a result code and message, a map of string settings
 * in obj, and the integer fields closeAd and vacation. It has only getters and setters and no
 * logic, so unset ints read 0 and unset msg or obj read null.
 */
package com.lanvemex.flodfgg.bean;

import java.io.Serializable;
import java.util.Map;

public class AdConfigEntity implements Serializable {

    private int code;
    private int closeAd;
    private String msg;
    private Map<String,String> obj;
    private int vacation;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

}
