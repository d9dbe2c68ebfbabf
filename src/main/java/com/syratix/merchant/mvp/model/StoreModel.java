/*
 * Wraps the store, contact, file, sharing and key-value endpoints as RxJava Observables for a
 * presenter. Each method gets a Retrofit service from the RepositoryManager held by BaseModel and
 * calls one endpoint. The result then either passes through as the raw BaseJson envelope or is
 * mapped by a static extractor that casts getData() to the expected type. The extractors keep no
 * state, so the injected manager is the only thing the class holds.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.StoreContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.store.StoreAuthorization;
import com.syratix.merchant.mvp.model.entity.store.StoreProductTimeOver;
import com.syratix.merchant.mvp.model.entity.user.BaseContact;

import com.jess.arms.integration.RepositoryManager;

import app.api.CommonApi;
import app.api.FileService;
import app.api.StoreApi;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@FragmentScope
public class StoreModel extends BaseModel implements StoreContract.StoreModel2 {

	public static final int PAGE_SIZE = 20;

	@Inject
	public StoreModel(RepositoryManager manager) {
		super(manager);
	}

	/**
	 * The raw List cast lets one mapper feed Observable<List<BaseStore>> without checking element
	 * types. A payload that is not a List fails with ClassCastException. A null payload makes
	 * RxJava 2's map emit a NullPointerException. Both arrive at the subscriber as onError, and
	 * every cast extractor below behaves the same way.
	 */
	public static List extractStoreList(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	@Override
	public Observable<List<BaseStore>> loadStoreList() {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getStores()
		        .map(StoreModel::extractStoreList);
	}

	public static StoreAuthorization extractAuthorization(BaseJson json) throws Exception {
		return (StoreAuthorization) json.getData();
	}

	/**
	 * Sends the chosen store id to chooseStore and emits the StoreAuthorization decoded from the
	 * response.
	 */
	@Override
	public Observable<StoreAuthorization> loadStoreAuth(String id) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .chooseStore(id)
		        .map(StoreModel::extractAuthorization);
	}

	public static BaseStore extractBaseStore(BaseJson json) throws Exception {
		return (BaseStore) json.getData();
	}

	/**
	 * Posts the whole BaseStore to updateStore and emits the BaseStore decoded from the response,
	 * not the argument object.
	 */
	@Override
	public Observable<BaseStore> saveStore(BaseStore store) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .updateStore(store)
		        .map(StoreModel::extractBaseStore);
	}

	public static List extractStoreProductTimeOverList(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	@Override
	public Observable<List<StoreProductTimeOver>> loadProductTimeOver() {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getProductOverdueList()
		        .map(StoreModel::extractStoreProductTimeOverList);
	}

	/**
	 * Forwards id to refuseStore and emits the envelope unmapped, so callers read its fields
	 * themselves.
	 */
	@Override
	public Observable<BaseJson> verifyStore(String id) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .refuseStore(id);
	}

	@Override
	public Observable<BaseJson> saveProductTimeOver(List<StoreProductTimeOver> list) {
		// The whole list goes under the single key "froms". Capacity 1 matches that one entry.
		Map<String, Object> params = new HashMap<>(1);
		params.put("froms", list);

		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .saveOverdueProduct(params);
	}

	/**
	 * Forwards id to cancelAttention and returns the raw envelope.
	 */
	@Override
	public Observable<BaseJson> removeStore(String id) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .cancelAttention(id);
	}

	/**
	 * Forwards id to attentionFans and returns the raw envelope.
	 */
	@Override
	public Observable<BaseJson> deleteStore(String id) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .attentionFans(id);
	}

	public static List extractContacts(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	/**
	 * Reads contacts from getStoreContacts. loadContactList reads getUserContacts instead, with
	 * the same element type.
	 */
	@Override
	public Observable<List<BaseContact>> loadContacts() {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getStoreContacts()
		        .map(StoreModel::extractContacts);
	}

	@Override
	public Observable<BaseJson> createStore(String id, String type, String category, String contact) {
		// All four keys are always put, even for null arguments, since HashMap keeps null values.
		// updateStore builds the same four keys.
		Map<String, Object> params = new HashMap<>(4);
		params.put("id", id);
		params.put("contactType", type);
		params.put("contactContentType", category);
		params.put("contactContent", contact);

		// The map goes to saveStoreContacts. updateStore sends the same shape to saveUserContacts.
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .saveStoreContacts(params);
	}

	public static List extractUserContacts(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	@Override
	public Observable<List<BaseContact>> loadContactList() {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getUserContacts()
		        .map(StoreModel::extractUserContacts);
	}

	/**
	 * Same four keys as createStore, sent to the user-level endpoint saveUserContacts.
	 */
	@Override
	public Observable<BaseJson> updateStore(String id, String type, String category, String contact) {
		Map<String, Object> params = new HashMap<>(4);
		params.put("id", id);
		params.put("contactType", type);
		params.put("contactContentType", category);
		params.put("contactContent", contact);

		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .saveUserContacts(params);
	}

	public static SimpleStore extractSimpleStore(BaseJson json) throws Exception {
		return (SimpleStore) json.getData();
	}

	/**
	 * Uses getStoreInfo, while loadStoreDetail uses getStoreH5Info. Both decode to SimpleStore
	 * through separate but identical extractors.
	 */
	@Override
	public Observable<SimpleStore> loadStoreById(String id) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getStoreInfo(id)
		        .map(StoreModel::extractSimpleStore);
	}

	public static SimpleStore extractSimpleStoreDetail(BaseJson json) throws Exception {
		return (SimpleStore) json.getData();
	}

	@Override
	public Observable<SimpleStore> loadStoreDetail(String id) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getStoreH5Info(id)
		        .map(StoreModel::extractSimpleStoreDetail);
	}

	public static FileUploadParm extractFileUploadParm(BaseJson json) throws Exception {
		return (FileUploadParm) json.getData();
	}

	@Override
	public Observable<FileUploadParm> loadUploadParm() {
		// getUploadConfig is called with the fixed argument 0.
		return mRepositoryManager.obtainRetrofitService(FileService.class)
		        .getUploadConfig(0)
		        .map(StoreModel::extractFileUploadParm);
	}

	/**
	 * byteStream exposes the OkHttp response body as a stream. Whoever subscribes owns it and must
	 * close it, since closing is what releases the body.
	 */
	public static InputStream toInputStream(ResponseBody body) throws Exception {
		return body.byteStream();
	}

	@Override
	public Observable<InputStream> fetchImageStream(String url) {
		return mRepositoryManager.obtainRetrofitService(FileService.class)
		        .downloadFile(url)
		        .map(StoreModel::toInputStream);
	}

	/**
	 * Same cast as the other extractors. The local variable only holds the result before returning
	 * it.
	 */
	public static ShareBean extractShareBean(BaseJson json) throws Exception {
		ShareBean bean = (ShareBean) json.getData();
		return bean;
	}

	@Override
	public Observable<ShareBean> loadShareInfo(String type, String id) {
		return mRepositoryManager.obtainRetrofitService(CommonApi.class)
		        .getShareInfo(type, id)
		        .map(StoreModel::extractShareBean);
	}

	public static StoreAuthorization extractStoreAuthorization(BaseJson json) throws Exception {
		return (StoreAuthorization) json.getData();
	}

	/**
	 * Unlike saveStore, posts the BaseStore to addStore and expects a StoreAuthorization back
	 * rather than a store.
	 */
	@Override
	public Observable<StoreAuthorization> loadAuthorization(BaseStore store) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .addStore(store)
		        .map(StoreModel::extractStoreAuthorization);
	}

	public static List extractKeyValueList(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	@Override
	public Observable<List<KeyValueBean>> loadKeyValues() {
		// getKeyValues is queried with the fixed key "nature".
		return mRepositoryManager.obtainRetrofitService(CommonApi.class)
		        .getKeyValues("nature")
		        .map(StoreModel::extractKeyValueList);
	}

	public static List extractAllStores(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	/**
	 * Lists stores from getStayStores, a different endpoint from loadStoreList's getStores.
	 */
	@Override
	public Observable<List<BaseStore>> loadAllStores() {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getStayStores()
		        .map(StoreModel::extractAllStores);
	}
}
