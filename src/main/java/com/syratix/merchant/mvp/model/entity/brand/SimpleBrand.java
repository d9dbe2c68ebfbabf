/*
 * Extends BaseBrand with a detail picture and intro text, inheriting the index tag and item type
 * behaviour unchanged.
 */
package com.syratix.merchant.mvp.model.entity.brand;

public class SimpleBrand extends BaseBrand {

    private static final long serialVersionUID = 1;

    private String brandDetailPic;
    private String brandIntro;

    public String getBrandDetailPic() {
        return brandDetailPic;
    }

    public String getBrandIntro() {
        return brandIntro;
    }

    public void setBrandDetailPic(String brandDetailPic) {
        this.brandDetailPic = brandDetailPic;
    }

    public void setBrandIntro(String brandIntro) {
        this.brandIntro = brandIntro;
    }
}
