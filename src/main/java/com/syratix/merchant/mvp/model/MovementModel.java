/*
 * Supplies the product-movement screens with paged movement lists, movement creation, product
 * search inside movements, a membership check and single product lookups, each as an RxJava
 * Observable built on a Retrofit service taken from the repository manager. Every typed fetch
 * passes the BaseJson envelope through a private static converter that casts its data field. A
 * type mismatch or null data therefore ends the stream with an error instead of emitting a value.
 * The class keeps no state of its own beyond the inherited repository manager.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.api.ProductApi;
import app.api.StoreApi;
import app.contract.ProductMovementContract;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.product.MovementCreateParm;
import com.syratix.merchant.mvp.model.entity.product.MovementProduct;
import com.syratix.merchant.mvp.model.entity.product.ProductMovement;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MovementModel extends BaseModel implements ProductMovementContract.Model {
    /**
     * Page size sent with every movement page request, and the size used for a search whose caller
     * left it at zero.
     */
    public static final int pageSize = 20;

    @Inject
    public MovementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<ProductMovement>> fetchMovements(int page) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getProductMovements(page, pageSize)
                .map(MovementModel::toMovementList);
    }

    @Override
    public Observable<BaseJson> createMovement(MovementCreateParm entity) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .moveRepertory(entity);
    }

    @Override
    public Observable<List<MovementProduct>> searchMovementProducts(SearchParm searchParm) {
        // Writes into the caller's SearchParm: a size of 0 becomes 20 and stays 20 if the same
        // object is reused later, while a nonzero size such as 50 goes out unchanged.
        if (searchParm.getSize() == 0) searchParm.setSize(pageSize);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getMovementDetails(searchParm)
                .map(MovementModel::toProductList);
    }

    @Override
    public Observable<OptionPermission> fetchPermission() {
        // Asks about one fixed certificate code, so the result covers only that single operation.
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .checkMembership("batchRemoveRepertory")
                .map(MovementModel::toOptionPermission);
    }

    @Override
    public Observable<SimpleProduct> fetchProduct(String productId) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getProductInfo(productId)
                .map(MovementModel::toSimpleProduct);
    }


    private static SimpleProduct toSimpleProduct(BaseJson o) throws Exception {
        return (SimpleProduct)o.getData();
    }

    private static OptionPermission toOptionPermission(BaseJson o) throws Exception {
        return (OptionPermission)o.getData();
    }

    /**
     * Raw List cast, so elements are not type-checked here; a wrong element only fails when the
     * caller reads it as MovementProduct.
     */
    private static List toProductList(BaseJson o) throws  Exception {
        return (List)o.getData();
    }

    private static List toMovementList(BaseJson o)throws  Exception {
        return (List)o.getData();
    }
}
