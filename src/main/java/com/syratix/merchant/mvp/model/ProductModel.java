/*
 * Data layer for a product detail screen. Each method obtains a Retrofit service (ProductApi,
 * CommonApi, StoreApi or FileService) from the injected repository manager, calls one endpoint and
 * returns the Observable for a presenter to subscribe to. Responses arrive wrapped in BaseJson.
 * Query methods pass the envelope through one of the static extractors at the bottom, which cast
 * its data to the promised entity, while mutation calls hand back the envelope itself. The class
 * keeps no state of its own beyond the repository manager, so its methods can be called in any
 * order.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.ProductDetailContract;

import app.api.CommonApi;
import app.api.FileService;
import app.api.ProductApi;
import app.api.StoreApi;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.FavoriteResource;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.common.SocialCard;
import com.syratix.merchant.mvp.model.entity.product.ProductBackParm;
import com.syratix.merchant.mvp.model.entity.product.ProductUpdateParm;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Scoped per fragment, so one instance is shared by everything injected within that fragment's
 * component.
 */
@FragmentScope
public class ProductModel extends BaseModel implements ProductDetailContract.Model {

    @Inject
    public ProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SimpleProduct> fetchProductDetail(String productId) {
        // fetchProductDetail, fetchProductSimple and fetchProduct all yield SimpleProduct, but
        // from three different endpoints (getPeerCircleProductInfo, getProductH5Info,
        // getProductInfo), each through its own extractor.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getPeerCircleProductInfo(productId)
                .map(ProductModel::extractProductDetail);
    }

    @Override
    public Observable<BaseJson> updateProduct(ProductUpdateParm parm) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .editProduct(parm);
    }

    @Override
    public Observable<SocialCard> fetchSocialCard(String productId) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getSocialCard(productId)
                .map(ProductModel::extractSocialCardList);
    }

    @Override
    public Observable<SimpleProduct> fetchProductSimple(String productId) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getProductH5Info(productId)
                .map(ProductModel::extractProductInfo);
    }

    @Override
    public Observable<SocialCard> fetchDefaultSocialCard() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getDefaultSocialCard()
                .map(ProductModel::extractSocialCard);
    }

    @Override
    public Observable<ShareBean> fetchShareInfo(String type, String id) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getShareInfo(type, id)
                .map(ProductModel::extractShareBean);
    }

    @Override
    public Observable<InputStream> downloadQrCode(String url) {
        // Maps the raw body to its byte stream without buffering it, which leaves reading and
        // closing the stream to the subscriber.
        return mRepositoryManager.obtainRetrofitService(FileService.class)
                .downloadFile(url)
                .map(ProductModel::toStream);
    }

    @Override
    public Observable<SimpleProduct> fetchProduct(String productId) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getProductInfo(productId)
                .map(ProductModel::extractProductSummary);
    }

    @Override
    public Observable<SocialCard> fetchSocialCardOf(String store) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getSocialCardOf(store)
                .map(ProductModel::extractSocialProfile);
    }

    @Override
    public Observable<BaseJson> addFavorite(String productId) {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .attentionFans(productId);
    }

    @Override
    public Observable<BaseJson> followShop(String storeId) {
        // Wraps the store id in a FavoriteResource with the fixed second value "1"; shareProduct
        // below builds the same shape for a product id but posts it to shareResource.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .followShopResource(new FavoriteResource(storeId, "1"));
    }

    @Override
    public Observable<BaseJson> removeFavorite(String productId) {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class).cancelAttention(productId);
    }

    @Override
    public Observable<ShareBean> fetchShareContent(String productId) {
        // Uses the same endpoint as fetchShareInfo, with the type argument fixed to "1" and the
        // product id passed as the id.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getShareInfo("1", productId)
                .map(ProductModel::extractShareInfo);
    }

    @Override
    public Observable<BaseJson> submitShare(String productId, String shopPrice, String desc) {
        // Builds the request body by hand from three entries, so the map is sized for exactly
        // three; the keys are the names the endpoint receives, e.g. shopPrice is sent under
        // "price" and desc under "msg".
        Map<String, String> map = new HashMap<>(3);
        map.put("productId", productId);
        map.put("price", shopPrice);
        map.put("msg", desc);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).saveBargain(map);
    }

    @Override
    public Observable<BaseJson> shareProduct(String productId) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).shareResource(new FavoriteResource(productId, "1"));
    }

    @Override
    public Observable<BaseJson> deleteProduct(String productId) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).deleteProduct(productId);
    }

    @Override
    public Observable<BaseJson> returnProduct(ProductBackParm parm) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).returnProduct(parm);
    }

    /**
     * Each extractor casts getData() to its target type. A data object of a different runtime type
     * throws ClassCastException, and null data makes the mapper return null, which RxJava 2
     * rejects; in both cases the Observable ends with onError instead of emitting.
     */
    public static SimpleProduct extractProductDetail(BaseJson baseJson) throws Exception {
        return (SimpleProduct) baseJson.getData();
    }

    public static SocialCard extractSocialCard(BaseJson baseJson) throws Exception {
        return (SocialCard) baseJson.getData();
    }

    public static SimpleProduct extractProductSummary(BaseJson baseJson) throws Exception {
        return (SimpleProduct) baseJson.getData();
    }

    public static SimpleProduct extractProductInfo(BaseJson baseJson) throws Exception {
        return (SimpleProduct) baseJson.getData();
    }

    public static ShareBean extractShareBean(BaseJson baseJson) throws Exception {
        return (ShareBean) baseJson.getData();
    }

    public static ShareBean extractShareInfo(BaseJson baseJson) throws Exception {
        return (ShareBean) baseJson.getData();
    }

    public static SocialCard extractSocialProfile(BaseJson baseJson) throws Exception {
        return (SocialCard) baseJson.getData();
    }

    public static SocialCard extractSocialCardList(BaseJson baseJson) throws Exception {
        return (SocialCard) baseJson.getData();
    }

    /**
     * Method-reference target for the map step in downloadQrCode; the returned stream still reads
     * from the open response.
     */
    public static InputStream toStream(ResponseBody responseBody) throws Exception {
        return responseBody.byteStream();
    }


}
