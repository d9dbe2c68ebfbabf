/*
 * Declares Retrofit endpoints for running a store. They cover store records and switching stores,
 * staff and roles, customers, customer sources and sales approaches, warehouses, contacts,
 * followers, menus and permission checks, overdue products and sync references. Every method
 * returns an Observable of a BaseJson envelope, and raw BaseJson is used where the caller needs
 * only the outcome. Ids go into the URL path, paging values go into query parameters, and saved or
 * filtered objects go in the request body.
 */
package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.ShopAppStore;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.store.StoreAuthorization;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerSource;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreFollower;
import com.syratix.merchant.mvp.model.entity.store.StoreGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreProductTimeOver;
import com.syratix.merchant.mvp.model.entity.store.StoreRole;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproach;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproachGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.model.entity.store.StoreUserGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouseGroup;
import com.syratix.merchant.mvp.model.entity.user.BaseContact;
import com.syratix.merchant.mvp.model.entity.user.UserMenuColumn;
import com.syratix.merchant.mvp.model.entity.user.UserMenuGroup;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StoreApi {

    /**
     * Despite the edit path, this GET only reads a staff member by id, and saving goes through
     * saveStaff.
     */
    @GET("store/staff/edit/{id}")
    Observable<BaseJson<StoreUser>> getStoreStaff(@Path("id") String storeStaffId);

    /**
     * The reply data is decoded as a BaseStore, the same type as the body that was sent.
     */
    @POST("store/update")
    Observable<BaseJson<BaseStore>> updateStore(@Body BaseStore store);

    @GET("customer/detail/{id}")
    Observable<BaseJson<StoreCustomer>> getCustomerDetail(@Path("id") String id);

    @GET("store/approach/list")
    Observable<BaseJson<List<StoreSalesApproachGroup>>> getApproachGroups();

    @GET("store/staff/all")
    Observable<BaseJson<List<StoreUser>>> getAllStaff();

    @POST("customer/delete/{id}")
    Observable<BaseJson> deleteCustomer(@Path("id") String customerId);

    @GET("repertory/info/{id}")
    Observable<BaseJson<StoreWarehouse>> getWarehouseInfo(@Path("id") String warehouseId);

    @GET("user/contact/store")
    Observable<BaseJson<List<BaseContact>>> getStoreContacts();

    @GET("role/detail/{id}")
    Observable<BaseJson<StoreRoleGroup>> getRoleDetail(@Path("id") String roleId);

    @POST("role/save")
    Observable<BaseJson<StoreRole>> saveRole(@Body StoreRole parm);

    @POST("customer/save")
    Observable<BaseJson<StoreCustomer>> saveCustomer(@Body StoreCustomer parm);

    @POST("repertory/add")
    Observable<BaseJson<StoreWarehouse>> addWarehouse(@Body StoreWarehouse parm);

    /**
     * Reuses the LoginParm type as the body of the bind request, and only the envelope of the
     * reply is typed.
     */
    @POST("sync/ref/bind")
    Observable<BaseJson> bindSyncRef(@Body LoginParm parm);

    @GET("repertory/manage/list")
    Observable<BaseJson<List<StoreWarehouse>>> getWarehouseManageList();

    @POST("store/staff/save")
    Observable<BaseJson<StoreUser>> saveStaff(@Body StoreUser parm);

    /**
     * The contacts are sent as a Map of arbitrary objects, so the body has whatever keys and value
     * shapes the caller puts in. The user contacts save further down works the same way.
     */
    @POST("user/contact/store/save")
    Observable<BaseJson> saveStoreContacts(@Body Map<String, Object> map);

    /**
     * Both values are sent as query parameters under the names storeSerialXjm and mobile, and a
     * null value is left out of the URL.
     */
    @GET("sync/ref/verify/info")
    Observable<BaseJson<ShopAppStore>> verifySyncRef(@Query("storeSerialXjm") String storeSerialXjm, @Query("mobile") String mobile);

    @POST("customer/source/del/{id}")
    Observable<BaseJson> deleteCustomerSource(@Path("id") String customerSourceId);

    @GET("role/list")
    Observable<BaseJson<List<StoreRole>>> getRoleList(@Query("page") int page, @Query("size") int size);

    @POST("repertory/delete/{id}")
    Observable<BaseJson> deleteWarehouse(@Path("id") String warehouseId);

    /**
     * This check and checkMembership both put a string key in the path and decode the reply as an
     * OptionPermission.
     */
    @GET("menu/has/{key}")
    Observable<BaseJson<OptionPermission>> checkMenuPermission(@Path("key") String menuKey);

    @GET("approach/detail/{id}")
    Observable<BaseJson<StoreSalesApproach>> getApproachDetail(@Path("id") String approachId);

    @POST("store/approach/del/{id}")
    Observable<BaseJson> deleteApproach(@Path("id") String approachId);

    @GET("store/stay/list")
    Observable<BaseJson<List<BaseStore>>> getStayStores();

    /**
     * Adding a store replies with a StoreAuthorization rather than the store itself, which is the
     * same type chooseStore returns.
     */
    @POST("store/add")
    Observable<BaseJson<StoreAuthorization>> addStore(@Body BaseStore store);

    @POST("store/approach/save")
    Observable<BaseJson> saveApproach(@Body StoreSalesApproach parm);

    @GET("store/staff/info")
    Observable<BaseJson<StoreUser>> getStaffInfo();

    @POST("store/staff/invite/{id}")
    Observable<BaseJson> inviteStaff(@Path("id") String storeUserId);

    @POST("product/overdue/save")
    Observable<BaseJson> saveOverdueProduct(@Body Map<String, Object> map);

    /**
     * The same SearchFilterParam body drives this call, getCustomers and getCustomerGroups, and
     * each decodes a different reply type.
     */
    @POST("customer/statistics/list")
    Observable<BaseJson<StoreCustomerStatisticsGroup>> getCustomerStatistics(@Body SearchFilterParam parm);

    /**
     * Two menu endpoints exist: this v2 path returns UserMenuColumn items, while getUserMenus
     * reads menu/store as UserMenuGroup items.
     */
    @GET("menu/v2/store")
    Observable<BaseJson<List<UserMenuColumn>>> getStoreMenus();

    @GET("store/list/group")
    Observable<BaseJson<StoreGroup>> getStoreListGroup();

    /**
     * Both following and cancelling use GET with the store user id in the path, and the reply data
     * is untyped.
     */
    @GET("fans/attention/{id}")
    Observable<BaseJson> attentionFans(@Path("id") String storeUserId);

    @GET("membership/check/{key}")
    Observable<BaseJson<OptionPermission>> checkMembership(@Path("key") String membershipKey);

    /**
     * This call takes the id as a query parameter, so a null id drops it, while the h5 variant
     * below puts the id in the path.
     */
    @GET("store/info")
    Observable<BaseJson<SimpleStore>> getStoreInfo(@Query("id") String id);

    @GET("store/h5/info/{id}")
    Observable<BaseJson<SimpleStore>> getStoreH5Info(@Path("id") String storeId);

    /**
     * Uses the same path and query as getStaffList, but decodes the page into a StoreUserGroup
     * where the other decodes a List of StoreUser.
     */
    @GET("store/staff/list")
    Observable<BaseJson<StoreUserGroup>> getStaffGroupPage(@Query("page") int page, @Query("size") int size);

    @GET("menu/store")
    Observable<BaseJson<List<UserMenuGroup>>> getUserMenus();

    @GET("repertory/common/list")
    Observable<BaseJson<StoreWarehouseGroup>> getWarehouseCommonList();

    @GET("fans/attention/cancel/{id}")
    Observable<BaseJson> cancelAttention(@Path("id") String storeUserId);

    @GET("store/list")
    Observable<BaseJson<List<BaseStore>>> getStores();

    @POST("store/refuse/{id}")
    Observable<BaseJson> refuseStore(@Path("id") String storeAuthId);

    @POST("customer/list")
    Observable<BaseJson<List<StoreCustomer>>> getCustomers(@Body SearchFilterParam parm);

    @POST("store/staff/delete/{id}")
    Observable<BaseJson> deleteStaff(@Path("id") String storeUserId);

    @POST("sync/ref/remove/{id}")
    Observable<BaseJson> removeSyncRef(@Path("id") String storeReferId);

    @GET("repertory/list")
    Observable<BaseJson<List<StoreWarehouse>>> getWarehouseList();

    /**
     * The id is a store authorization id, the same kind that refuseStore takes.
     */
    @POST("store/choose/{id}")
    Observable<BaseJson<StoreAuthorization>> chooseStore(@Path("id") String storeAuthId);

    @POST("customer/source/save")
    Observable<BaseJson<StoreCustomerSource>> saveCustomerSource(@Body StoreCustomerSource parm);

    @GET("store/staff/list")
    Observable<BaseJson<List<StoreUser>>> getStaffList(@Query("page") int page, @Query("size") int size);

    @GET("user/contact/user")
    Observable<BaseJson<List<BaseContact>>> getUserContacts();

    @POST("role/delete/{id}")
    Observable<BaseJson> deleteRole(@Path("id") String roleId);

    /**
     * page and size are primitives and are always sent, and the reply is decoded as a plain list
     * of StoreFollower.
     */
    @GET("fans/list")
    Observable<BaseJson<List<StoreFollower>>> getFollowers(@Query("page") int page, @Query("size") int size);

    @POST("customer/common/list")
    Observable<BaseJson<StoreCustomerGroup>> getCustomerGroups(@Body SearchFilterParam parm);

    @GET("product/overdue/list")
    Observable<BaseJson<List<StoreProductTimeOver>>> getProductOverdueList();

    @POST("user/contact/user/save")
    Observable<BaseJson> saveUserContacts(@Body Map<String, Object> map);

    @GET("sync/ref/list")
    Observable<BaseJson<List<ShopAppStore>>> getSyncRefList();

}
