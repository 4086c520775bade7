/*
 * Room maps each field to a column through its getter and setter. Rows are built with the empty
 * constructor and filled through the setters, so each persisted field needs both.
 */
package com.lanvemex.flodfgg.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One row of the `movie` table. Serializable because it is passed to the info screens in a Bundle
 * under "MovieInfo". Field order is the column order of the table.
 */
@Entity(tableName = "movie")
public class MovieDataEntity implements Serializable {

    /**
     * The field ids maps to the column id. A value of 0 on insert lets Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int ids;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "movieContentType")
    private String movieContentType;
    @ColumnInfo(name = "img")
    private String img;
    @ColumnInfo(name = "rating")
    private int rating;
    @ColumnInfo(name = "directors")
    private String directors;
    @ColumnInfo(name = "actors")
    private String actors;
    @ColumnInfo(name = "locationName")
    private String locationName;
    @ColumnInfo(name = "videoUrl")
    private String videoUrl;
    @ColumnInfo(name = "otherTitles")
    private String otherTitles;
    @ColumnInfo(name = "movieType")
    private String movieType;
    @ColumnInfo(name = "story")
    private String story;
    @ColumnInfo(name = "content")
    private String content;
    // Not a column: 1 marks the ad page that the banner puts in front of the movies.
    @Ignore
    private int type;

    /**
     * Room uses this constructor for every loaded row; the setters then fill in each column.
     */
    public MovieDataEntity() {
    }

    public int getIds() {
        return ids;
    }

    /**
     * Leaving this at 0 before an insert lets Room assign the next key.
     */
    public void setIds(int ids) {
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMovieContentType() {
        return movieContentType;
    }

    public void setMovieContentType(String movieContentType) {
        this.movieContentType = movieContentType;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The rating is stored as a whole number, so any fraction is lost before it reaches this
     * field.
     */
    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getDirectors() {
        return directors;
    }

    public void setDirectors(String directors) {
        this.directors = directors;
    }

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getOtherTitles() {
        return otherTitles;
    }

    public void setOtherTitles(String otherTitles) {
        this.otherTitles = otherTitles;
    }

    public String getMovieType() {
        return movieType;
    }

    public void setMovieType(String movieType) {
        this.movieType = movieType;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Rows read from the table always report 0 here, since the column does not exist.
     */
    public int getType() {
        return type;
    }

    /**
     * Because the field is ignored by Room, a value set here lasts only as long as this object and
     * is lost on a save and reload.
     */
    public void setType(int type) {
        this.type = type;
    }
}
