package com.lanvemex.flodfgg.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Room needs a type converter for the LocalMedia column, because it is stored as one column rather
 * than embedded.
 */
@Entity
public class LocalVideoEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "localMedia")
    private LocalMedia localMedia;

    /**
     * id stays 0 here, so Room assigns it on insert.
     */
    public LocalVideoEntity(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public int getId() {
        return id;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }
}
