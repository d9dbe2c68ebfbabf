/*
 * Image record that serves three interfaces at once. As MultiItemEntity it returns templateType as
 * the row type. As ImageInfo it maps the big-image, thumbnail and view sizes to pic, thumbnail,
 * width and height. As ImagePathSource it exposes url as the path. Equality and hashing use only
 * id, so two instances with the same id are equal even when their urls differ.
 */
package com.syratix.merchant.mvp.model.entity.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.syratix.arms.supportwidget.ninegrid.ImageInfo;

import java.io.Serializable;

import com.syratix.merchant.widget.multiimage.ImagePathSource;

public class ImageResource implements MultiItemEntity, ImageInfo, ImagePathSource,Serializable {

    private static final long serialVersionUID = 1;

    private String id;
    private String url;
    private String pic;
    /**
     * picSmall has no accessor and appears only in toString.
     */
    private String picSmall;
    private String size;
    private int width;
    private int height;
    private String thumbnail;
    private int templateType;

    public ImageResource() {
    }

    public ImageResource(String url) {
        this.url = url;
    }

    /**
     * Returns pic, not url, so the large image and getImagePath can point at different fields.
     */
    @Override
    public String getBigImageUrl() {
        return getPic();
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns url. ImageGroupResource's ImagePathSource constructor reads this, while its
     * ImageResource constructor reads pic instead.
     */
    @Override
    public String getImagePath() {
        return getUrl();
    }

    @Override
    public int getImageViewHeight() {
        return getHeight();
    }

    @Override
    public int getImageViewWidth() {
        return getWidth();
    }

    @Override
    public int getItemType() {
        return templateType;
    }

    public String getPic() {
        return pic;
    }

    public String getSize() {
        return size;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public String getThumbnailUrl() {
        return getThumbnail();
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Returns false for every instance, whatever its fields hold.
     */
    @Override
    public boolean isLast() {
        return false;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Two instances with null ids are equal to each other. Classes are compared exactly, so a
     * subclass instance never equals a plain ImageResource.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageResource that = (ImageResource) o;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    /**
     * Stays consistent with equals: a null id hashes to 0, and any other id to the id string's
     * hash.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Leaves out thumbnail and templateType, and prints size without quotes.
     */
    @Override
    public String toString() {
        return "ImageResource{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", pic='" + pic + '\'' +
                ", picSmall='" + picSmall + '\'' +
                ", size=" + size +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
