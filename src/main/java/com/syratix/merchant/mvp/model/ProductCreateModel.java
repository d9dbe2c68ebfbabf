/*
 * Supports creating and editing products. It loads upload configuration, uploads image files as
 * multipart parts, downloads images as streams, loads dictionary values and brand groups, matches
 * attributes by barcode, checks a membership permission and submits the product. Each method
 * obtains a Retrofit service from the repository manager and casts the BaseJson data field to the
 * declared type. The exception is downloadImage, which maps the raw response body to its byte
 * stream. Loading a product for editing also copies the envelope's permissions onto the returned
 * parameters.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.api.FileService;
import app.api.ProductApi;
import app.api.StoreApi;
import app.contract.ProductEditContract;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.base.UserPermissions;
import com.syratix.merchant.mvp.model.entity.brand.BrandGroup;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.product.BaseProductAttr;
import com.syratix.merchant.mvp.model.entity.product.ProductCreateParm;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;

import io.reactivex.Observable;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@FragmentScope
public class ProductCreateModel extends BaseModel implements ProductEditContract.Model {

    @Inject
    public ProductCreateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FileUploadParm> fetchUploadToken() {
        // fetchUploadToken and fetchUploadConfig send the same request with argument 2 and differ
        // only in which of two identical converters they use.
        return mRepositoryManager.obtainRetrofitService(FileService.class)
                .getUploadConfig(2)
                .map(ProductCreateModel::toImageUploadParm);
    }

    @Override
    public Observable<InputStream> downloadImage(String url) {
        // The emitted stream reads straight from the open response body. The caller owns it and
        // must close it when done to release the connection.
        return mRepositoryManager.obtainRetrofitService(FileService.class)
                .downloadFile(url)
                .map(ProductCreateModel::toInputStream);
    }

    @Override
    public Observable<OptionPermission> fetchPermission() {
        // Checks one fixed certificate code, so the result covers only that operation.
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .checkMembership("addProductManage")
                .map(ProductCreateModel::toOptionPermission);
    }

    @Override
    public Observable<SimpleProduct> fetchProduct(String productId) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getProductInfo(productId)
                .map(ProductCreateModel::toSimpleProduct);
    }

    @Override
    public Observable<ProductCreateParm> createProduct(ProductCreateParm productCreateParm) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .addProduct(productCreateParm)
                .map(ProductCreateModel::toProductCreateParm);
    }

    @Override
    public Observable<FileUploadParm> fetchUploadConfig() {
        return mRepositoryManager.obtainRetrofitService(FileService.class)
                .getUploadConfig(2)
                .map(ProductCreateModel::toUploadParm);
    }

    @Override
    public Observable<List<KeyValueBean>> fetchKeyValues() {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getDictDetails("chengSe")
                .map(ProductCreateModel::toKeyValueList);
    }

    @Override
    public Observable<List<BrandGroup>> fetchBrandGroups() {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getCommonBrandGroups()
                .map(ProductCreateModel::toBrandList);
    }

    @Override
    public Observable<List<BrandGroup>> fetchAllBrandGroups() {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getBrandGroups()
                .map(ProductCreateModel::toBrandOptionList);
    }

    @Override
    public Observable<ProductCreateParm> fetchProductForEdit(String productId, int productType) {
        // productType is passed through unchanged. The converter attaches the response
        // permissions, so the editor gets both the product and its permissions from one request.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .initProduct(productId, productType)
                .map(ProductCreateModel::toProductWithPermission);
    }

    @Override
    public Observable<BaseProductAttr> fetchProductAttr(String barcode) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .matchProductAttr(barcode)
                .map(ProductCreateModel::toProductAttr);
    }

    @Override
    public Observable<List<ImageResource>> uploadImages(List<File> fileList) {
        // Parts are built eagerly when this method is called, not on subscription. An empty list
        // produces a request with no parts.
        List<MultipartBody.Part> fileParts = new ArrayList<>();
        for (File file : fileList) {
            // Each file body is typed multipart/form-data, and OkHttp reads the bytes only when
            // the request is written. A file removed before then makes the upload fail.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every part uses the same form field name plus the file's own name, so three files
            // give three parts under one repeated field.
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData(
                    "files", file.getName(), requestBody
            );
            fileParts.add(imagePart);
        }

        return mRepositoryManager.obtainRetrofitService(FileService.class)
                .uploadFiles(fileParts)
                .map(ProductCreateModel::toImageList);
    }

    private static InputStream toInputStream(ResponseBody body) throws Exception {
        return body.byteStream();
    }

    private static List toBrandOptionList(BaseJson o) throws  Exception {
        return (List)o.getData();
    }
    private static SimpleProduct toSimpleProduct(BaseJson o) throws  Exception {
        return (SimpleProduct)o.getData();
    }

    private static List toBrandList(BaseJson o) throws Exception {
        return (List)o.getData();
    }
    private static List toKeyValueList(BaseJson o) throws Exception {
        return  (List)o.getData();
    }

    private static FileUploadParm toUploadParm(BaseJson o)throws Exception {
        return (FileUploadParm)o.getData();
    }

    private static FileUploadParm toImageUploadParm(BaseJson o)throws Exception {
        return (FileUploadParm)o.getData();
    }

    private static BaseProductAttr toProductAttr(BaseJson o) throws Exception {
        return (BaseProductAttr)o.getData();
    }

    private static OptionPermission toOptionPermission(BaseJson o) throws Exception {
        return (OptionPermission) o.getData();
    }

    private static ProductCreateParm toProductCreateParm(BaseJson o) throws Exception {
        return (ProductCreateParm)o.getData();
    }

    /**
     * Raw List cast; image entries are not type-checked until they are read as ImageResource.
     */
    private static List toImageList(BaseJson o) throws Exception {
        return (List) o.getData();
    }

    // carries the response permissions over to the product
    private static ProductCreateParm toProductWithPermission(BaseJson o) throws Exception {
        // Permissions come from the envelope, not the payload. With null data they are discarded
        // and null is returned, which RxJava 2 reports as an error from map.
        UserPermissions permission = o.getPermission();
        if(o.getData() != null)
            ((ProductCreateParm) o.getData()).setPermission(permission);

        return (ProductCreateParm)o.getData();
    }
}
