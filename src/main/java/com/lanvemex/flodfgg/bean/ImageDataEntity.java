/*
 * Room entity for the "image" table, with one row per picture holding two category strings, a
 * title, small and large picture strings, and tags. Room builds rows through the no-argument
 * constructor and the setters, because the seven-argument constructor is marked @Ignore. That
 * constructor is for code that creates instances by hand.
 */
package com.lanvemex.flodfgg.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "image")
public class ImageDataEntity {

    /**
     * The Java field is ids but the column is named id, so queries must use id. Because of
     * autoGenerate, an insert with ids left at 0 gets a new key from the table.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int ids;
    //分类
    @ColumnInfo(name = "type1")
    private String type1;
    @ColumnInfo(name = "type2")
    private String type2;
    @ColumnInfo(name = "title")
    private String title;
    //小图
    @ColumnInfo(name = "smallpicture")
    private String smallpicture;
    //大图
    @ColumnInfo(name = "bigpicture")
    private String bigpicture;
    @ColumnInfo(name = "tags")
    private String tags;

    public ImageDataEntity() {

    }


    @Ignore
    public ImageDataEntity(int ids, String type1, String type2, String title, String bigpicture, String smallpicture, String tags) {
        this.ids = ids;
        this.type1 = type1;
        this.type2 = type2;
        this.title = title;
        this.smallpicture = smallpicture;
        this.bigpicture = bigpicture;
        this.tags = tags;
    }

    public String getBigpicture() {
        return bigpicture;
    }

    public int getIds() {
        return ids;
    }

    public String getSmallpicture() {
        return smallpicture;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getType1() {
        return type1;
    }

    public String getType2() {
        return type2;
    }

    public void setBigpicture(String bigpicture) {
        this.bigpicture = bigpicture;
    }

    public void setIds(int ids) {
        this.ids = ids;
    }

    public void setSmallpicture(String smallpicture) {
        this.smallpicture = smallpicture;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    @Override
    public String toString() {
        // The output labels the key "id", matching the column name rather than the field name.
        return "ImageDataEntity{" +
                "id=" + ids +
                ", type1='" + type1 + '\'' +
                ", type2='" + type2 + '\'' +
                ", title='" + title + '\'' +
                ", smallpicture='" + smallpicture + '\'' +
                ", bigpicture='" + bigpicture + '\'' +
                ", tags='" + tags + '\'' +
                '}';
    }
}
