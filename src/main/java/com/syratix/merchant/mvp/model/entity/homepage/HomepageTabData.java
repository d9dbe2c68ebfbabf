/*
 * Groups the nine lists that make up one homepage tab, each a separate field with a plain getter
 * and setter and each null until set. Four lists (banner, gaoJiePic, groupPic, zhanLanPic) share
 * the AdBean type and two (brand, pinLei) share BaseBrand, so the compiler cannot catch a list
 * passed to the wrong setter of the same type. Products appear at two depths: directly in list,
 * and nested in hot, where each ProductGroup carries its own product list.
 */
package com.syratix.merchant.mvp.model.entity.homepage;

import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.live.BaseLive;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;

import java.io.Serializable;
import java.util.List;

public class HomepageTabData implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AdBean> banner;
    private List<BaseBrand> brand;
    private List<AdBean> gaoJiePic;
    private List<AdBean> groupPic;
    /**
     * Each entry nests its own product list, so reading hot products means iterating the groups
     * and then each group's getProduct, which may be null.
     */
    private List<ProductGroup> hot;
    private List<SimpleProduct> list;
    private List<BaseLive> live;
    private List<BaseBrand> pinLei;
    private List<AdBean> zhanLanPic;

    public List<AdBean> getBanner() {
        return banner;
    }

    public List<BaseBrand> getBrand() {
        return brand;
    }

    public List<AdBean> getGaoJiePic() {
        return gaoJiePic;
    }

    public List<AdBean> getGroupPic() {
        return groupPic;
    }

    public List<ProductGroup> getHot() {
        return hot;
    }

    public List<SimpleProduct> getList() {
        return list;
    }

    public List<BaseLive> getLive() {
        return live;
    }

    public List<BaseBrand> getPinLei() {
        return pinLei;
    }

    public List<AdBean> getZhanLanPic() {
        return zhanLanPic;
    }

    public void setBanner(List<AdBean> banner) {
        this.banner = banner;
    }

    public void setBrand(List<BaseBrand> brand) {
        this.brand = brand;
    }

    public void setGaoJiePic(List<AdBean> gaoJiePic) {
        this.gaoJiePic = gaoJiePic;
    }

    public void setGroupPic(List<AdBean> groupPic) {
        this.groupPic = groupPic;
    }

    public void setHot(List<ProductGroup> hot) {
        this.hot = hot;
    }

    public void setList(List<SimpleProduct> list) {
        this.list = list;
    }

    public void setLive(List<BaseLive> live) {
        this.live = live;
    }

    public void setPinLei(List<BaseBrand> pinLei) {
        this.pinLei = pinLei;
    }

    public void setZhanLanPic(List<AdBean> zhanLanPic) {
        this.zhanLanPic = zhanLanPic;
    }
}
