package com.syratix.merchant.mvp.model.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index on location allows at most one row per location, so a second insert with the
 * same location conflicts unless the insert names a conflict strategy; SQLite still lets several
 * rows hold a null location.
 */
@Entity(tableName = "preference_setting", indices = {@Index(value = {"location"}, unique = true)})
public class PreferenceSetting {

    @ColumnInfo(name = "is_close")
    private int isClose;
    @ColumnInfo(name = "is_show")
    private int isShow;
    @ColumnInfo(name = "location")
    private String location;
    // With autoGenerate, an id of 0 on insert is treated as unset and SQLite assigns the next
    // rowid.
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "never_show")
    private int neverShow;

    public long getId() {
        return id;
    }

    public int getIsClose() {
        return isClose;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getLocation() {
        return location;
    }

    public int getNeverShow() {
        return neverShow;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNeverShow(int neverShow) {
        this.neverShow = neverShow;
    }
}
