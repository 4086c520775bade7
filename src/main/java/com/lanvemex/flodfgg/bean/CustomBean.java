/*
 * Plain bean that pairs a type name with three int image values: img, topImg and btnImg. It can be
 * filled through setters or through one of two constructors.
 */
package com.lanvemex.flodfgg.bean;

public class CustomBean {
    private int img;
    private int topImg;
    private String typeName;
    private int btnImg;

    public CustomBean() {
    }

    public int getBtnImg() {
        return btnImg;
    }

    public int getImg() {
        return img;
    }

    public int getTopImg() {
        return topImg;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setBtnImg(int btnImg) {
        this.btnImg = btnImg;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setTopImg(int topImg) {
        this.topImg = topImg;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * The parameter order (typeName, img, topImg, btnImg) differs from the field order, so
     * positional arguments must follow this signature.
     */
    public CustomBean(String typeName, int img, int topImg, int btnImg) {
        this.img = img;
        this.typeName = typeName;
        this.btnImg=btnImg;
        this.topImg=topImg;
    }

    /**
     * This constructor leaves btnImg at 0.
     */
    public CustomBean(String typeName, int img, int topImg) {
        this.img = img;
        this.typeName = typeName;
        this.topImg=topImg;
    }
}
