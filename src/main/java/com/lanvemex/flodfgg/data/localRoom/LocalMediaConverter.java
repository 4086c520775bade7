/*
 * Turns a LocalMedia into one JSON text column and back with Gson, so Room can store a type it has
 * no column type for.
 */
package com.lanvemex.flodfgg.data.localRoom;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Stores a LocalMedia as one JSON text column. null stays null both ways.
 */
public class LocalMediaConverter {

    /**
     * A single Gson instance is reused for every conversion this converter performs.
     */
    private final Gson gson = new Gson();

    @TypeConverter
    public String toJson(LocalMedia localMedia) {
        return localMedia == null ? null : gson.toJson(localMedia);
    }

    @TypeConverter
    public LocalMedia fromJson(String json) {
        return json == null ? null : gson.fromJson(json, LocalMedia.class);
    }
}
