/*
 * Fetches a single product for the scan flow: fetchProduct calls ProductApi.getProductH5Info and
 * maps the BaseJson envelope through extractScannedProduct, which casts its data to SimpleProduct.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.ProductActionContract;

import app.api.ProductApi;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ScanCodeModel extends BaseModel implements ProductActionContract.Model {

    @Inject
    public ScanCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SimpleProduct> fetchProduct(String productId) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getProductH5Info(productId)
                .map(ScanCodeModel::extractScannedProduct);
    }

    /**
     * Null data or a data object of another type ends the stream with onError, because RxJava 2
     * rejects a null result from map and the cast fails otherwise.
     */
    public static SimpleProduct extractScannedProduct(BaseJson baseJson) throws Exception {
        return (SimpleProduct) baseJson.getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
