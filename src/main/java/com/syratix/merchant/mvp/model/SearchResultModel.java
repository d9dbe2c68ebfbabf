/*
 * Runs paged product searches: searchProducts fills in a default page size, posts the SearchParm
 * to SearchApi.searchProductsByClassify and maps the envelope's data to a list of products.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.SearchProductContract;

import app.api.SearchApi;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SearchResultModel extends BaseModel implements SearchProductContract.Model {

    public static final int PAGE_SIZE = 20;

    @Inject
    public SearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public static List extractProductList(BaseJson baseJson) throws Exception {
        return (List) baseJson.getData();
    }


    @Override
    public Observable<List<SimpleProduct>> searchProducts(SearchParm parm) {
        // Changes the caller's parm: a size of 0 becomes 20 and stays set for later pages that
        // reuse the same object, while any other size, e.g. 10, is sent unchanged.
        if (parm.getSize() == 0) parm.setSize(PAGE_SIZE);
        return mRepositoryManager.obtainRetrofitService(SearchApi.class)
                .searchProductsByClassify(parm)
                .map(SearchResultModel::extractProductList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
