/*
 * A Room entity whose id is generated on insert; the other four fields are set only through the
 * constructor and read through getters.
 */
package com.lanvemex.flodfgg.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A finished edit kept as a draft: the video file, its kind, file name and MIME type.
 */
@Entity
public class EditVideoEventBean {

    /**
     * A new bean keeps id 0 until a row is read back, because the insert does not write the
     * generated key into this object.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String path;
    private int type;
    private String name;
    private String mimeType;

    /**
     * Room also uses this constructor when reading rows, then sets the id through setId.
     */
    public EditVideoEventBean(String path, int type, String name, String mimeType) {
        this.path = path;
        this.type = type;
        this.name = name;
        this.mimeType = mimeType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }
}
