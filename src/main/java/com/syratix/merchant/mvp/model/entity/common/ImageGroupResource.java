/*
 * Bundles one image with a list of images and always reduces them to path strings: imgStr holds
 * the single path and imgListStr holds the list. Three constructors accept plain strings,
 * ImageResource objects or ImagePathSource objects. index stays 0 until setIndex is called.
 */
package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.syratix.merchant.widget.multiimage.ImagePathSource;

public class ImageGroupResource implements Serializable {

    private static final long serialVersionUID = 1;

    private ImageResource img;
    private List<ImageResource> imgList;

    private String imgStr;

    private List<String> imgListStr;

    private int index;

    /**
     * Both values are stored as given: the list is not copied, and img and imgList stay null.
     */
    public ImageGroupResource(String imgStr, List<String> imgList) {
        this.imgStr = imgStr;
        this.imgListStr = imgList;
    }

    /**
     * Takes each path from getPic, not getUrl. A null img throws NullPointerException, while a
     * null imgList leaves imgListStr null.
     */
    public ImageGroupResource(ImageResource img, List<ImageResource> imgList) {
        this.img = img;
        this.imgList = imgList;
        this.imgStr = img.getPic();
        if (imgList != null) {
            this.imgListStr = new ArrayList<>();
            for (ImageResource src : imgList) {
                imgListStr.add(src.getPic());
            }
        }
    }

    /**
     * Takes paths from getImagePath, which for an ImageResource returns url rather than pic. img
     * and imgList stay null here.
     */
    public ImageGroupResource(ImagePathSource src, List<ImagePathSource> imgList) {
        this.imgStr = src.getImagePath();
        if (imgList != null) {
            this.imgListStr = new ArrayList<>();
            for (ImagePathSource item : imgList) {
                imgListStr.add(item.getImagePath());
            }
        }
    }


    public ImageResource getImg() {
        return img;
    }

    public List<ImageResource> getImgList() {
        return imgList;
    }

    public List<String> getImgListStr() {
        return imgListStr;
    }

    public String getImgStr() {
        return imgStr;
    }

    public int getIndex() {
        return index;
    }

    public void setImg(ImageResource img) {
        this.img = img;
    }

    public void setImgList(List<ImageResource> imgList) {
        this.imgList = imgList;
    }

    public void setImgListStr(List<String> imgListStr) {
        this.imgListStr = imgListStr;
    }

    public void setImgStr(String imgStr) {
        this.imgStr = imgStr;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
