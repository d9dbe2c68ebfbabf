/*
 * Drives one product form used in four modes: creating, updating, copying and reprinting a
 * product. The factory methods store an id and mode flags in the arguments. initData turns them
 * into a fresh createParm and asks the presenter for the product detail. The presenter answers
 * through the show* callbacks, which fill the widgets and createParm through the update* methods.
 * Picker pages, media selection and uploads feed more values back the same way. submitProduct
 * copies the widgets into createParm and hands it to the presenter's saveProduct, and
 * showProductForm then opens the success page.
 */
package com.syratix.merchant.mvp.ui.product.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback2.ResultCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.base.UserPermissionItem;
import com.syratix.merchant.mvp.model.entity.base.UserPermissions;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.common.ImageGroupResource;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.product.BaseProductAttr;
import com.syratix.merchant.mvp.model.entity.product.ProductCreateParm;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenter;
import com.syratix.merchant.mvp.ui.product.adapter.ProductAccessoryAdapter;
import com.syratix.merchant.mvp.ui.product.dialog.DictChildListDialog;
import com.syratix.merchant.mvp.ui.product.fragment.attr.BrandSelectFragment;
import com.syratix.merchant.mvp.ui.product.fragment.attr.CategorySelectFragment;
import com.syratix.merchant.mvp.ui.product.fragment.attr.DegreeSelectFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerSimpleListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserSimpleListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseSimpleListFragment;
import com.syratix.merchant.widget.multiimage.MultiImageView;

import app.common.AppMessages;
import app.common.ClipboardHelper;
import app.common.DateUtils;
import app.common.ImageLoaderUtils;
import app.common.PermissionDialogHelper;
import app.common.PriceFormatter;

import app.di2.AppComponent;

import app.contract.ProductEditContract;

import app.di4.ProductCreateFragmentComponent;

import app.dialog.MyDialog;

import com.syratix.merchant.widget.multiimage.ImagePathSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import com.jess.arms.http.imageloader.ImageLoader;

import com.orhanobut.logger.Logger;

import com.luck.picture.lib.config.PictureMimeType;

import app.factory.FragmentRouter;

import selector.PictureCompressEngine;
import selector.PictureCropEngine;
import selector.PictureImageEngine;
import selector.UIStyleBuilder;

import util.ToastUtils;

import upload.UploadConstants;
import upload.UploadHelper;

import dialog.TipDialog;

/**
 * 商品创建、编辑、复印等
 * <ul>
 * <li>1. 通过{@link #newCopyInstance(String)}复印商品表单
 * <li>2. 通过{@link #newUpdateInstance(String)}更新商品表单
 * <li>3. 通过{@link #newCreateInstance()}创建新的商品表单
 * <li>4. 通过{@link #newReprintInstance(String)}根据旧商品生成新商品表单
 * </ul>
 */
@Route(path = "/product/create")
public class ProductCreateFragment extends BaseFragment2<ProductCreatePresenter>
		implements View.OnClickListener,
		ProductEditContract.View,
		OnKeyboardListener,
		ResultCallback,
		DatePickerDialog.OnDateSetListener,
		TimePickerDialog.OnTimeSetListener,
		BaseQuickAdapter.OnItemClickListener {

	/**
	 * Values for dateTimeTarget. showDatePicker stores one, and onTimeSet reads it to decide which
	 * field receives the combined date-time string.
	 */
	public static final int TIME_TYPE_CREATE = 1; // 创建时间标记
	public static final int TIME_TYPE_RECYCLE = 2; // 回收时间标记
	/**
	 * Cap on gallery images. The multi-image picker is opened with only the remaining room, so
	 * with 4 images already shown it allows 99 - 4 = 95 more.
	 */
	public static final int MAX_IMAGE_COUNT = 99; // 最多选择的图片数量
	/**
	 * Argument keys written by newInstance and read back in initData. ARG_TYPE holds 1 for a
	 * reprint and 0 otherwise.
	 */
	private static final String ARG_ID = "id";
	private static final String ARG_TYPE = "type";
	private static final String ARG_COPY = "key1";
	private static final String ARG_UPDATE = "key2";
	// UI
	@Inject @Named("accessory") public ProductAccessoryAdapter accessoryAdapter;
	@Inject @Named("accessory") public FlexboxLayoutManager accessoryLayoutManager;
	@Inject public RxPermissions rxPermissions;
	@Inject public ImageLoader imageLoader;
	/**
	 * The presenter shows and hides this through showLoading and hideLoading.
	 */
	@Inject public TipDialog loadingDialog; // Loading弹框
	/**
	 * Shows a loading or failure state. Its retry button is wired to this fragment, so a tap
	 * reaches onClick as empty_view_button.
	 */
	@BindView(R.id.empty_view) public QMUIEmptyView emptyView; // 默认加载视图
	/**
	 * Hidden by onKeyboardChange while the soft keyboard is up.
	 */
	@BindView(R.id.group_bottom) public View groupBottom; // 底部栏位
	@BindView(R.id.rg_target_user) public RadioGroup rgTargetUser; // 适用用户选择组
	@BindView(R.id.rg_medieval) public RadioGroup rgMedieval; // 是否古着选择器
	@BindView(R.id.tv_product_degree) public TextView tvProductDegree; // 成色
	@BindView(R.id.tv_brand_name) public TextView tvBrandName; // 品牌名称
	@BindView(R.id.edt_name) public EditText edtName; // 商品名称
	@BindView(R.id.multi_image_view) public MultiImageView multiImageView; // 展示商品图片
	@BindView(R.id.etd_summary) public EditText etdSummary; // 简介
	@BindView(R.id.iv_product_video_tag) public ImageView ivProductVideoTag; // 添加视频/删除视频标记
	@BindView(R.id.iv_product_video_cover) public ImageView ivProductVideoCover; // 商品视频封面
	@BindView(R.id.edt_count) public EditText edtCount; // 商品数量
	@BindView(R.id.btn_count_subtract) public TextView btnCountSubtract; // 商品数量减少
	@BindView(R.id.group_count_subtract) public ViewGroup groupCountSubtract; // 商品数量减
	@BindView(R.id.btn_count_add) public TextView btnCountAdd; // 商品数量增加
	@BindView(R.id.group_count_add) public ViewGroup groupCountAdd; // 商品数量加
	@BindView(R.id.btn_sync_dynamic) public TextView btnSyncDynamic; // 同步动态
	@BindView(R.id.edt_code) public EditText edtCode; // 编码
	@BindView(R.id.edt_custom_code) public EditText edtCustomCode; // 店铺编码
	@BindView(R.id.edt_source_remark) public TextView edtSourceRemark; // 来源备注
	@BindView(R.id.edt_seller_price) public EditText edtSellerPrice; // 出售价
	@BindView(R.id.edt_cost_price) public EditText edtCostPrice; // 成本价
	@BindView(R.id.edt_internal_price) public EditText edtInternalPrice; // 内部价
	@BindView(R.id.edt_shoppe_price) public EditText edtShoppePrice; // 专柜价
	@BindView(R.id.tv_source_type) public TextView tvSourceType; // 来源类型
	@BindView(R.id.tv_category_name) public TextView tvCategoryName; // 分类
	@BindView(R.id.group_source_type) public RelativeLayout groupSourceType; // 来源类型选择父容器
	@BindView(R.id.group_source_user) public RelativeLayout groupSourceUser; // 来源用户选择器
	@BindView(R.id.tv_source_user) public TextView tvSourceUser; // 来源用户
	@BindView(R.id.tv_warehouse) public TextView tvWarehouse; // 仓库
	@BindView(R.id.tv_create_user) public TextView tvCreateUser; // 创建用户
	@BindView(R.id.tv_tags) public TextView tvTags; // 标签
	@BindView(R.id.edt_specification) public EditText edtSpecification; // 规格
	@BindView(R.id.edt_color) public EditText edtColor; // 颜色
	@BindView(R.id.edt_material) public EditText edtMaterial; // 材质
	@BindView(R.id.rv_accessory) public RecyclerView rvAccessory; // 配件列表
	@BindView(R.id.tv_create_time) public TextView tvCreateTime; // 创建时间
	@BindView(R.id.edt_remark) public EditText edtRemark; // 备注
	@BindView(R.id.tv_recycle_user) public TextView tvRecycleUser; // 回收人
	@BindView(R.id.tv_recycle_time) public TextView tvRecycleTime; // 可回收时间时间
	@BindView(R.id.tv_appraise_user) public TextView tvAppraiseUser; // 鉴定人
	/**
	 * 1 when built through newReprintInstance, otherwise 0. It is passed to the presenter with
	 * productId and stored in createParm as fromType.
	 */
	public int requestType; // 复印标识
	/**
	 * showUploadResult calls upload on this and treats any nonzero return code as failure.
	 */
	public UploadHelper uploader; // 上传器
	public UploadCallback uploadCallback; // 上传回调
	/**
	 * The single form model. initData creates it, the update* methods and show* callbacks fill it,
	 * and submitProduct completes it before saving. Every update* method dereferences it, so none
	 * of them may run before initData.
	 */
	public ProductCreateParm createParm = null; // 提交的参数
	/**
	 * productId comes from the arguments. groupId and brandId mirror the chosen category and brand
	 * so onFragmentResult can skip a re-pick of the same entry.
	 */
	public String productId, // 商品ID
			groupId,
			brandId;
	/**
	 * When true, the id sent in createParm is an empty string, while productId is still used to
	 * load the source detail.
	 */
	public boolean isCopy;
	/**
	 * When true, the count field and its +/- buttons are locked, functionType is 1, and cost-price
	 * editing is checked against user permissions.
	 */
	public boolean isUpdate;
	/**
	 * Stays 0 until a date picker opens. onTimeSet does nothing with values other than
	 * TIME_TYPE_CREATE and TIME_TYPE_RECYCLE.
	 */
	public int dateTimeTarget = 0; // 日期时间选择目标
	/**
	 * Built in two steps: onDateSet writes the date part, then onTimeSet appends the time part.
	 */
	public StringBuilder dateTimeBuilder = null; // 日期时间

	/**
	 * Packs the mode into the arguments. Update passes (false, false, true), copy (false, true,
	 * false), reprint (true, false, false), and create passes a null id with all flags false.
	 */
	public static ProductCreateFragment newInstance(String id, boolean isReprint,
			boolean isCopy, boolean isUpdate) {
		Bundle args = new Bundle();
		args.putString(ARG_ID, id);
		args.putInt(ARG_TYPE, isReprint ? 1 : 0);
		args.putBoolean(ARG_COPY, isCopy);
		args.putBoolean(ARG_UPDATE, isUpdate);
		ProductCreateFragment fragment = new ProductCreateFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public static ProductCreateFragment newUpdateInstance(String productId) {
		return newInstance(productId, false, false, true);
	}

	public static ProductCreateFragment newCopyInstance(String productId) {
		return newInstance(productId, false, true, false);
	}

	public static ProductCreateFragment newCreateInstance() {
		return newInstance(null, false, false, false);
	}

	public static ProductCreateFragment newReprintInstance(String productId) {
		return newInstance(productId, true, false, false);
	}

	/**
	 * Positive button of the back confirmation dialog. It closes the dialog and pops this form
	 * without saving.
	 */
	private void onBackConfirmed(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
		pop();
	}

	/**
	 * Used when the option permission is not granted. The positive button opens the VIP marketing
	 * page, and the negative one below pops the form.
	 */
	private void onVipPositive(DialogInterface dialog, int which) {
		dialog.dismiss();
		start(FragmentRouter.createVipMarketingFragment());
	}

	private void onVipNegative(DialogInterface dialog, int which) {
		dialog.dismiss();
		pop();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Swipe-back is off, so leaving goes through onBackPressed and its confirm dialog.
		setGestureEnabled(false);
	}

	@Override
	public boolean onBackPressed() {
		// Returning true consumes the back press, so the form is left only after the user
		// confirms.
		showBackConfirmDialog();
		return true;
	}

	@Override
	public void onStart2() {
		super.onStart2();
		// Closes any open soft keyboard each time the fragment starts.
		hideSoftInput();
	}

	@Override
	public void showLoading() {
		loadingDialog.show();
	}

	@Override
	public void showSuccess(String message) {
		// showSuccess and showWarning differ only in the style number passed to TipToast.
		TipToast.create(mContext, 3, message).show();
	}

	@Override
	public void showWarning(String message) {
		TipToast.create(mContext, 2, message).show();
	}

	@Override
	public void showInfo(String message) {
		// Shows the fixed load-failure text with a retry button. The retry reaches onClick, which
		// calls loadProductDetail again with the same id and type.
		emptyView.show(false, getResources().getString(R.string.empty_view_load_fail),
				null, getResources().getString(R.string.empty_view_retry), this);
	}

	@Override
	public void onDataLoaded() {
		emptyView.hide();
	}

	@Override
	public void onPageReset() {
		// Puts the empty view into its loading state. onDataLoaded hides it again.
		emptyView.show(true);
	}

	@Override
	public void hideLoading() {
		loadingDialog.dismiss();
	}

	@Override
	public void showMessage(@NonNull String message) {
		ToastUtils.show(getContext(), message);
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public void onVisible() {
		super.onVisible();
	}

	@Override
	public Context getContext() {
		// Returns the base class's mContext. showMessage and the back confirmation dialog build
		// their UI from it.
		return mContext;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Order matters here: the arguments are read and createParm is created before initViews
		// wires the listeners and before the presenter's callbacks start calling the update*
		// methods.
		productId = getArguments().getString(ARG_ID);
		requestType = getArguments().getInt(ARG_TYPE, 0);
		isCopy = getArguments().getBoolean(ARG_COPY);
		isUpdate = getArguments().getBoolean(ARG_UPDATE);
		setToolbar(R.id.toolbar);
		((MyToolbar) mToolbar).setLightMode();
		((MyToolbar) mToolbar).setToolbarTitle("发布商品");
		createParm = new ProductCreateParm();
		// Copy mode sends an empty id. The other modes send productId, which is null when
		// creating.
		createParm.setId(isCopy ? "" : productId);
		createParm.setFromType(requestType); // 类型
		createParm.setFunctionType(isUpdate ? 1 : 0); // 更新标记
		initViews(); // 初始化视图
		// The detail is requested in every mode, including create with a null id.
		mPresenter.loadProductDetail(productId, requestType); // 加载商品信息
		// The option permission is checked only for a new product (empty id) or a reprint (type
		// 1). A copy has an id and type 0, so it skips the check, as does an update.
		if (TextUtils.isEmpty(productId) || requestType == 1) { // 如果是新建或者复印商品
			mPresenter.loadOptionPermission();
		}
	}

	@Override
	public RxPermissions getRxPermissions() {
		return rxPermissions;
	}

	@Override
	public void checkPermissions() {
		showMessage(getString(R.string.toast_request_permissions_failure));
	}

	@Override
	public FragmentActivity getFragmentActivity() {
		return mActivity;
	}

	@Override
	public void onLoadStart() {
		// Opens the app-settings dialog from PermissionDialogHelper.
		PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
	}

	@Override
	public void showProductCreated(ProductCreateParm productCreateParm) {
		// 1. 更新视频
		showImageUploaded(null, productCreateParm.getVideo());
		// 2. 更新封面
		showCoverUrl(productCreateParm.getCover());
		// 4. 更新商品分类
		updateCategory(productCreateParm.getGroupId(), productCreateParm.getGroupName());
		// 5. 更新商品品牌
		updateBrand(productCreateParm.getBrandId(), productCreateParm.getBrandName());
		// 6. 更新商品成色
		updateDegree(productCreateParm.getDegreeId(), productCreateParm.getDegreeName());
		// 7. 更新来源
		updateFrom(productCreateParm.getFromId(), productCreateParm.getFromName());
		// 9. 更新转让用户
		updateCustomer(productCreateParm.getCustomerId(), productCreateParm.getCustomerName());
		// 10. 更新商品所在仓库
		updateRepertory(productCreateParm.getRepertoryId(), productCreateParm.getRepertoryName());
		// 11. 更新操作用户
		updateStaff(productCreateParm.getStaffId(), productCreateParm.getStaffName());
		// 12. 更新回收人
		updateRecycler(productCreateParm.getRecycler(), productCreateParm.getRecyclerName());
		// 13. 更新鉴定人
		updateAppraiser(productCreateParm.getAppraiser(), productCreateParm.getAppraiserName());
		// 14. 更新发布时间与回收时间
		updatePutTime(productCreateParm.getPutTime());
		// updatePutTime replaces an empty time with the current time, but the recycle time is
		// copied as it is, so an empty value stays empty.
		updateRecycleTime(productCreateParm.getRecycleTime());
		// 8. 更新标签列表
		setLabels(productCreateParm.getLabelList());
		// 15. 更新商品数量
		setCount(PriceFormatter.parseInt(productCreateParm.getNum()));
		// 3. 更新范本详情
		edtName.setText(productCreateParm.getName());
		etdSummary.setText(productCreateParm.getIntro());
		// A type of 1 checks "no" and any other value checks "yes". submitProduct maps "no" back
		// to 1 and everything else to 0.
		rgMedieval.check(productCreateParm.getType() == 1 ?
				 							R.id.rb_medieval_no : R.id.rb_medieval_yes);
		// whoUse 1 selects man, 2 selects woman and any other value selects common. submitProduct
		// reverses this to 1, 2 and 0.
		rgTargetUser.check(productCreateParm.getWhoUse() == 1
				                   ? R.id.rb_target_user_man
				                   : productCreateParm.getWhoUse() == 2
						                     ? R.id.rb_target_user_woman : R.id.rb_target_user_common);
		edtSellerPrice.setText(productCreateParm.getSalePrice());
		edtCostPrice.setText(productCreateParm.getCostPrice());
		edtInternalPrice.setText(productCreateParm.getPeerPrice());
		edtShoppePrice.setText(productCreateParm.getShopPrice());
		edtSourceRemark.setText(productCreateParm.getFromRemark());
		edtCode.setText(productCreateParm.getSerial());
		edtCustomCode.setText(productCreateParm.getShopSerial());
		edtSpecification.setText(productCreateParm.getSpecification());
		edtColor.setText(productCreateParm.getColor());
		edtMaterial.setText(productCreateParm.getMaterialDesc());
		edtRemark.setText(productCreateParm.getRemark());
		String fromId = productCreateParm.getFromId();
		// When the source id is "peerBrick", the source type and source user rows are disabled, so
		// their clicks no longer open pickers.
		groupSourceType.setEnabled(!TextUtils.equals("peerBrick", fromId));
		groupSourceUser.setEnabled(!TextUtils.equals("peerBrick", fromId));
	}

	@Override
	public void showProductForm(ProductCreateParm parm) {
		// Called after a save; opens the success page for the saved product id.
		start(ProductCreateSuccessFragment.newInstance(parm.getId()));
	}

	// 复印 商品详情图片
	@Override
	public void showImages(List<ImageResource> imageResources) {
		// A null or empty list leaves the images already shown unchanged.
		if (imageResources != null && imageResources.size() != 0)
			multiImageView.setImages(imageResources);
	}

	@Override
	public void showUserPermissions(UserPermissions userPermissions) {
		// Only in update mode: when the user lacks cost-price edit rights (isHas 0), the field is
		// disabled, greyed with the hint color and given an explanatory hint.
		if (userPermissions != null && isUpdate) {
			UserPermissionItem costPrice = userPermissions.getEditProductCostPrice();
			if (costPrice != null && costPrice.getIsHas() == 0) {
				edtCostPrice.setEnabled(false);
				edtCostPrice.setTextColor(edtCostPrice.getHintTextColors());
				edtCostPrice.setHint("无成本价编辑权限");
			}
		}
	}

	@Override
	public void showPermissionState(OptionPermission permission) {
		// Returns early if the fragment has no context, so no dialog is built.
		if (mContext == null) {
			return;
		}
		String msg = permission.getMsg();
		// When isTrue is not one, a VIP dialog offers the marketing page or leaves the form. When
		// it is one, nothing is shown.
		if (!PriceFormatter.isOne(permission.getIsTrue())) {
			new MyDialog(mContext)
					.setTitle(R.string.tip_dialog_vip_title)
					.setMessage(msg)
					.setPositiveButton(R.string.tip_dialog_vip_btn_pos,
							(dialog, which) -> onVipPositive(dialog, which))
					.setNegativeButton(R.string.tip_dialog_vip_btn_neg,
							(dialog, which) -> onVipNegative(dialog, which))
					.show();
		}
	}

	@Override
	public void showKeyValues(List<KeyValueBean> keyValues) {
		// Replaces the accessory options. Taps toggle selections through onItemClick, and
		// submitProduct reads the selected values.
		accessoryAdapter.setNewData(keyValues);
	}

	@Override
	public void showErrorCode(int code) {
		// Acts as the media picker dispatcher. Code 100 opens a multi-image gallery, 120 a single
		// image cropped to 16:9, and 110 a single video. Any other code is ignored. Each picker
		// returns its result to handleSelectedMedia under the same code.
		switch (code) {
			default:
				break;
			case 100:
				PictureSelector.create(this)
						.openGallery(SelectMimeType.ofImage())
						.setSelectorUIStyle(new UIStyleBuilder(mContext).build())
						.setImageEngine(PictureImageEngine.getInstance())
						.setCompressEngine(new PictureCompressEngine())
						.setMaxSelectNum(MAX_IMAGE_COUNT - multiImageView.getImageInfoList().size())
						.setSelectionMode(2)
						.isDisplayCamera(true)
						.isGif(false)
						.forResult(new OnResultCallbackListener<LocalMedia>() {
							@Override
							public void onResult(ArrayList<LocalMedia> result) {
								// onResult Callback
								handleSelectedMedia(100, result);
							}

							// Cancelling a picker leaves the form unchanged.
							@Override
							public void onCancel() {
								// onCancel Callback
							}
						});
				break;
			case 120:
				PictureSelector.create(this)
						.openGallery(SelectMimeType.ofImage())
						.setSelectorUIStyle(new UIStyleBuilder(mContext).build())
						.setImageEngine(PictureImageEngine.getInstance())
						.setCompressEngine(new PictureCompressEngine())
						.setCropEngine(new PictureCropEngine(16f, 9f))
						.setSelectionMode(1)
						.isDisplayCamera(false)
						.isGif(false)
						.forResult(new OnResultCallbackListener<LocalMedia>() {
							@Override
							public void onResult(ArrayList<LocalMedia> result) {
								// onResult Callback
								handleSelectedMedia(120, result);
							}

							@Override
							public void onCancel() {
								// onCancel Callback
							}
						});
				break;
			case 110:
				PictureSelector.create(this)
						.openGallery(SelectMimeType.ofVideo())
						.setSelectorUIStyle(new UIStyleBuilder(mContext).build())
						.setImageEngine(PictureImageEngine.getInstance())
						.setSelectionMode(1)
						.isDisplayCamera(false)
						.isPreviewVideo(true)
						.forResult(new OnResultCallbackListener<LocalMedia>() {
							@Override
							public void onResult(ArrayList<LocalMedia> result) {
								// onResult Callback
								handleSelectedMedia(110, result);
							}

							@Override
							public void onCancel() {
								// onCancel Callback
							}
						});
				break;
		}
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
		// 选取分类、品牌、成色
		if (requestCode == 311 && resultCode == Activity.RESULT_OK) {
			BaseBrand baseBrand = CategorySelectFragment.getCategory(data);
			if (baseBrand != null && !TextUtils.equals(baseBrand.getId(), groupId)) {
				updateCategory(baseBrand.getId(), baseBrand.getName());
			}
		} else if (requestCode == 312 && resultCode == Activity.RESULT_OK) {
			BaseBrand baseBrand = BrandSelectFragment.getBrand(data);
			if (baseBrand != null && !TextUtils.equals(baseBrand.getId(), brandId)) {
				updateBrand(baseBrand.getId(), baseBrand.getName());
			}
		} else if (requestCode == 313 && resultCode == Activity.RESULT_OK) {
			KeyValueBean degreeBean = DegreeSelectFragment.getDegree(data);
			if (degreeBean != null) {
				updateDegree(degreeBean.getValue(), degreeBean.getLabel());
			}
			// 选取 员工、回收人、鉴定人
		} else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
			StoreUser storeUser = StoreUserSimpleListFragment.getStoreUser(data);
			// The same user list page serves staff (400), recycler (401) and appraiser (402). Only
			// the request code decides which field receives the user.
			if (storeUser != null && !TextUtils.isEmpty(storeUser.getId()))
				updateStaff(storeUser.getId(), storeUser.getNickname()); // 员工不能为空
		} else if (requestCode == 401 && resultCode == Activity.RESULT_OK) {
			StoreUser storeUser = StoreUserSimpleListFragment.getStoreUser(data);
			if (storeUser != null && !TextUtils.isEmpty(storeUser.getId()))
				updateRecycler(storeUser.getId(), storeUser.getNickname());
		} else if (requestCode == 402 && resultCode == Activity.RESULT_OK) {
			StoreUser storeUser = StoreUserSimpleListFragment.getStoreUser(data);
			if (storeUser != null && !TextUtils.isEmpty(storeUser.getId()))
				updateAppraiser(storeUser.getId(), storeUser.getNickname());
			// 选取 仓库、客户
		} else if (requestCode == 420 && resultCode == Activity.RESULT_OK) {
			StoreWarehouse storeWarehouse = StoreWarehouseSimpleListFragment
					.extractWarehouse(data);
			if (storeWarehouse != null && !TextUtils.isEmpty(storeWarehouse.getId())) {
				updateRepertory(storeWarehouse.getId(), storeWarehouse.getName());
			}
		} else if (requestCode == 430 && resultCode == Activity.RESULT_OK) {
			StoreCustomer storeCustomer = StoreCustomerSimpleListFragment.getCustomerFromBundle(data);
			if (storeCustomer != null && !TextUtils.isEmpty(storeCustomer.getId()))
				updateCustomer(storeCustomer.getId(), storeCustomer.getName());
		}
	}

	/**
	 * Media选择之后的处理
	 *
	 * @param result
	 */
	public final void handleSelectedMedia(int requestCode, ArrayList<LocalMedia> result) {
		List<String> imageList = new ArrayList<>();
		for (LocalMedia localMedia : result) {
			String availablePath = localMedia.getAvailablePath();
			if (PictureMimeType.isContent(availablePath)) {
				availablePath = localMedia.getRealPath();
			}
			imageList.add(availablePath);

			Logger.i("文件名: " + localMedia.getFileName());
			Logger.i("是否压缩:" + localMedia.isCompressed());
			Logger.i("压缩:" + localMedia.getCompressPath());
			Logger.i("原图:" + localMedia.getPath());
			Logger.i("绝对路径:" + localMedia.getRealPath());
			Logger.i("是否裁剪:" + localMedia.isCut());
			Logger.i("裁剪:" + localMedia.getCutPath());
			Logger.i("是否开启原图:" + localMedia.isOriginal());
			Logger.i("原图路径:" + localMedia.getOriginalPath());
			Logger.i("沙盒路径:" + localMedia.getSandboxPath());
			Logger.i("原始宽高: " + localMedia.getWidth() + "x" + localMedia.getHeight());
			Logger.i("裁剪宽高: " + localMedia.getCropImageWidth() + "x" + localMedia.getCropImageHeight());
			Logger.i("文件大小: " + localMedia.getSize());
		}

		// Code 100 uploads all paths, 120 uploads only the first as the cover, and 110 uploads the
		// real path of the first video through uploadVideoCover when the result is not empty.
		if (requestCode == 100) {
			mPresenter.uploadImageList(imageList);
		} else if (requestCode == 120) {
			mPresenter.uploadCoverImage(imageList.get(0)); // 上传封面
		} else if (requestCode == 110 && result.size() > 0) {
			LocalMedia localMedia = result.get(0);
			mPresenter.uploadVideoCover(localMedia.getRealPath());
		}
	}

	@Override
	public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
		// The picker's month is zero-based, so 1 is added. Month and day are zero-padded, so month
		// index 2 and day 7 become "-03-07".
		dateTimeBuilder = new StringBuilder();
		monthOfYear += 1;
		dateTimeBuilder.append(year).append("-");
		if (monthOfYear < 10) { dateTimeBuilder.append("0"); }
		dateTimeBuilder.append(monthOfYear).append("-");
		if (dayOfMonth < 10) { dateTimeBuilder.append("0"); }
		dateTimeBuilder.append(dayOfMonth);
		// The time picker opens right after the date, so both parts end up in one string.
		showTimePicker(); // 选择时间
	}

	@Override
	public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
		// Each part is zero-padded to two digits. For example, 9, 5 and 0 become "09:05:00",
		// appended after a space to the date part.
		String hour = hourOfDay < 10 ? ("0" + hourOfDay) : String.valueOf(hourOfDay);
		String min = minute < 10 ? ("0" + minute) : String.valueOf(minute);
		String sec = second < 10 ? ("0" + second) : String.valueOf(second);
		dateTimeBuilder.append(" ").append(hour)
				.append(":").append(min)
				.append(":").append(sec);
		// 更新时间
		if (dateTimeTarget == TIME_TYPE_CREATE) {
			updatePutTime(dateTimeBuilder.toString());
		} else if (dateTimeTarget == TIME_TYPE_RECYCLE){
			updateRecycleTime(dateTimeBuilder.toString());
		}
	}

	@Override
	public void onKeyboardChange(boolean isPopup, int height) {
		// The bottom bar is hidden while the keyboard is up and shown again when it closes.
		groupBottom.setVisibility(isPopup ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Only taps on the accessory list are handled; each tap toggles that position's selection.
		if (adapter instanceof ProductAccessoryAdapter) {
			ProductAccessoryAdapter productAccessoryAdapter = (ProductAccessoryAdapter) adapter;
			productAccessoryAdapter.toggleSelection(position);
		}
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater,
	                              @Nullable ViewGroup container,
	                              @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_product_create, container, false);
	}

	@Override
	public void initImmersionBar() {
		super.initImmersionBar();
		// With keyboard handling on and this fragment as listener, keyboard changes arrive in
		// onKeyboardChange.
		ImmersionBar.with(this)
				.keyboardEnable(true)
				.setOnKeyboardListener(this)
				.init();
	}

	// 设置标签列表
	public final void setLabels(List<String> labels) {}

	/**
	 * 更新成色
	 *
	 * @param value
	 * @param label
	 */
	public final void updateDegree(String value, String label) {
		// Each update* method follows the same pattern: write the id and name into createParm,
		// then show the name read back from createParm.
		createParm.setDegreeId(value);
		createParm.setDegreeName(label);
		tvProductDegree.setText(createParm.getDegreeName());
	}

	/**
	 * 更新商品品牌
	 *
	 * @param value
	 * @param label
	 */
	public final void updateBrand(String value, String label) {
		// Mirrored so onFragmentResult can ignore a re-pick of the same brand.
		brandId = value;
		createParm.setBrandId(value);
		createParm.setBrandName(label);
		tvBrandName.setText(createParm.getBrandName());
	}

	@Override
	public void showProductAttr(BaseProductAttr baseProductAttr) {
		// Handles the result of the name search started in initViews. Only non-empty ids replace
		// the current brand or category, so a partial match keeps the earlier selection.
		if (baseProductAttr != null) {
			Logger.e(baseProductAttr.getBrandName());
			Logger.e(baseProductAttr.getGroupName());
			if (!TextUtils.isEmpty(baseProductAttr.getBrandId()))
				updateBrand(baseProductAttr.getBrandId(),
						baseProductAttr.getBrandName());
			if (!TextUtils.isEmpty(baseProductAttr.getGroupId())) {
				Logger.e(baseProductAttr.getGroupName());
				updateCategory(baseProductAttr.getGroupId(),
						baseProductAttr.getGroupName());
			}
		}
	}

	/**
	 * 更新分类
	 *
	 * @param value
	 * @param label
	 */
	public final void updateCategory(String value, String label) {
		Logger.e(label);
		// Mirrored so onFragmentResult can ignore a re-pick of the same category.
		groupId = value;
		createParm.setGroupId(value);
		createParm.setGroupName(label);
		tvCategoryName.setText(createParm.getGroupName());
	}

	@Override
	public void showImageUploaded(String imageId, String video) {
		// Records the video id and URL. The tag's selected state shows whether a video is present,
		// and an empty URL clears the cover image. This is called from showProductCreated with a
		// null id and from UploadCallback after a successful upload.
		createParm.setVideoId(imageId);
		createParm.setVideo(video);
		ivProductVideoTag.setSelected(!TextUtils.isEmpty(video));
		if (TextUtils.isEmpty(video)) {
			ivProductVideoCover.setImageResource(R.color.transparent);
		}
		// 封面地址不为空
		if (!TextUtils.isEmpty(createParm.getVideoCoverPath())) {
			mPresenter.uploadCoverImage(createParm.getVideoCoverPath());
		}
	}

	@Override
	public void showCoverUrl(String coverUrl) {
		// Stores the URL as the video cover and loads it into the cover view with a placeholder.
		createParm.setVideoCover(coverUrl);
		ImageLoaderUtils.loadPlaceholderImage(mContext, imageLoader, ivProductVideoCover, coverUrl);
	}

	@Override
	public void showUploadResult(String videoPath, String coverPath, String imageId) {
		// Keeps both paths in createParm before starting the upload. A nonzero start code only
		// shows a generic error message.
		createParm.setVideoPath(videoPath);
		createParm.setVideoCoverPath(coverPath);
		// 开始上传视频
		UploadConstants.UploadRequest bean = new UploadConstants.UploadRequest();
		bean.endpoint = videoPath;
		bean.accessKey = coverPath;
		bean.bucket = imageId;
		int code = uploader.upload(bean);
		if (code != 0){
			showMessage(getString(R.string.error));
		}
	}

	@Override
	public void onDestroyView() {
		// Detaches the accessory list from the destroyed view by clearing its layout manager, the
		// adapter's holders and its click listener.
		super.onDestroyView();
		// 释放配件列表资源
		rvAccessory.setLayoutManager(null);
		this.accessoryAdapter.releaseHolders(rvAccessory);
		this.accessoryAdapter.setOnItemClickListener(null);
	}

	/**
	 * 更新数量按钮
	 *
	 * @param count
	 */
	public final void updateCountButtons(int count) {
		// 编辑模式下,不允许更新数量
		btnCountSubtract.setEnabled(!isUpdate && count > 0);
		groupCountSubtract.setEnabled(!isUpdate && count > 0);
		btnCountAdd.setEnabled(!isUpdate && count < 999);
		groupCountAdd.setEnabled(!isUpdate && count < 999);
	}

	/**
	 * 更新来源
	 *
	 * @param value
	 * @param label
	 */
	public final void updateFrom(String value, String label) {
		createParm.setFromId(value);
		createParm.setFromName(label);
		tvSourceType.setText(createParm.getFromName());
	}

	/**
	 * 更新转让用户
	 *
	 * @param value
	 * @param label
	 */
	public final void updateCustomer(String value, String label) {
		createParm.setCustomerId(value);
		createParm.setCustomerName(label);
		tvSourceUser.setText(createParm.getCustomerName());
	}

	/**
	 * 更新商品所在仓库
	 *
	 * @param value
	 * @param label
	 */
	public final void updateRepertory(String value, String label) {
		createParm.setRepertoryId(value);
		createParm.setRepertoryName(label);
		tvWarehouse.setText(createParm.getRepertoryName());
	}

	/**
	 * 更新操作用户
	 *
	 * @param value
	 * @param label
	 */
	public final void updateStaff(String value, String label) {
		createParm.setStaffId(value);
		createParm.setStaffName(label);
		tvCreateUser.setText(createParm.getStaffName());
	}

	/**
	 * 更新回收人
	 *
	 * @param value
	 * @param label
	 */
	public final void updateRecycler(String value, String label) {
		createParm.setRecycler(value);
		createParm.setRecyclerName(label);
		tvRecycleUser.setText(createParm.getRecyclerName());
	}

	/**
	 * 更新鉴定人
	 *
	 * @param value
	 * @param label
	 */
	public final void updateAppraiser(String value, String label) {
		createParm.setAppraiser(value);
		createParm.setAppraiserName(label);
		tvAppraiseUser.setText(createParm.getAppraiserName());
	}

	/**
	 * 更新发布日期
	 *
	 * @param putTime
	 */
	public final void updatePutTime(String putTime) {
		// An empty put time defaults to the current time formatted by DateUtils.
		if (TextUtils.isEmpty(putTime)) {
			putTime = DateUtils.formatDateTime(Calendar.getInstance().getTimeInMillis());
		}
		createParm.setPutTime(putTime);
		tvCreateTime.setText(createParm.getPutTime());
	}

	/**
	 * 更新回收日期
	 *
	 * @param recycleTime
	 */
	public final void updateRecycleTime(String recycleTime) {
		// No default applies here, unlike updatePutTime.
		createParm.setRecycleTime(recycleTime);
		tvRecycleTime.setText(createParm.getRecycleTime());
	}

	public final void showBackConfirmDialog() {
		// OK runs onBackConfirmed, which pops the form; Cancel only closes the dialog.
		new AlertDialog.Builder(getContext())
				.setPositiveButton(R.string.text_ok,
						(dialogInterface, which) -> onBackConfirmed(dialogInterface, which))
				.setNegativeButton(R.string.text_cancel,
						(dialog, which) -> dismissDialog(dialog, which))
				.setMessage(R.string.tip_text_back)
				.create()
				.show();
	}

	/**
	 * 关闭弹框
	 *
	 * @param dialog
	 * @param which
	 */
	public static void dismissDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	/**
	 * 初始化视图
	 */
	public final void initViews() {
		// Count editing is blocked in update mode. The sync toggle starts selected, onClick flips
		// it, and submitProduct sends it as toCircle 1 or 0.
		edtCount.setEnabled(!isUpdate); // 是否可以编辑商品数量
		btnSyncDynamic.setSelected(true); // 默认同步到动态
		rvAccessory.setLayoutManager(accessoryLayoutManager);
		accessoryAdapter.setOnItemClickListener(this);
		rvAccessory.setAdapter(accessoryAdapter);
		// 商品名称
		edtName.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start,
			                          int before, int count) {
				// Every non-empty change to the name starts a presenter search, whose result
				// arrives in showProductAttr.
				if (!TextUtils.isEmpty(s)) {
					mPresenter.searchProductAttr(s.toString());
				}
			}

			@Override
			public void afterTextChanged(Editable s) { }
		});
		// 商品数量
		edtCount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Runs on typing and also after setCount, so the +/- buttons always follow the
				// shown number.
				updateCountButtons(PriceFormatter.parseInt(s.toString()));
			}

			@Override
			public void afterTextChanged(Editable s) { }
		});
		// 多图视图
		multiImageView.setImageLoader(
				(context, path, imageView) -> ImageLoaderUtils.loadPlaceholderImage(mContext, imageLoader, imageView, path))
				.setOnAddClickListener(() -> mPresenter.requestMediaPermission(100))
				.setOnImageClickListener((list, selected) -> {
					// Opens the picture browser on the tapped image together with the whole list.
					ImageGroupResource imageGroupResource = new ImageGroupResource(list.get(selected), list);
					start(FragmentRouter.createPictureBrowserFragment(imageGroupResource));
				})
				.build();
	}

	/**
	 * 提交商品
	 */
	public final void submitProduct() {
		// 同步到动态
		createParm.setToCircle(btnSyncDynamic.isSelected() ? 1 : 0);
		// 数量和名称
		createParm.setNum(edtCount.getText().toString());
		createParm.setName(edtName.getText().toString());
		// 商品描述
		createParm.setIntro(etdSummary.getText().toString());
		// "No" is sent as 1 and anything else as 0, the reverse of showProductCreated.
		createParm.setType(rgMedieval.getCheckedRadioButtonId() == R.id.rb_medieval_no ? 1 : 0);
		// 商品范围
		int type = 0;
		int checkedRadioButtonId = rgTargetUser.getCheckedRadioButtonId();
		// Stays 0 when common or nothing is checked.
		switch (checkedRadioButtonId) {
			case R.id.rb_target_user_man:
				type = 1;
				break;
			case R.id.rb_target_user_woman:
				type = 2;
				break;
		}
		createParm.setWhoUse(type);
		// 四种价格
		createParm.setSalePrice(edtSellerPrice.getText().toString());
		createParm.setCostPrice(edtCostPrice.getText().toString());
		createParm.setPeerPrice(edtInternalPrice.getText().toString());
		createParm.setShopPrice(edtShoppePrice.getText().toString());
		// 来源备注、编码
		createParm.setFromRemark(edtSourceRemark.getText().toString());
		createParm.setSerial(edtCode.getText().toString());
		createParm.setShopSerial(edtCustomCode.getText().toString());
		// 规格、颜色、材料
		createParm.setSpecification(edtSpecification.getText().toString());
		createParm.setColor(edtColor.getText().toString());
		createParm.setMaterialDesc(edtMaterial.getText().toString());
		// 备注
		createParm.setRemark(edtRemark.getText().toString());
		// 轮播图
		List<ImagePathSource> imageInfoList = multiImageView.getImageInfoList();
		// The first image becomes the cover. With no images, cover and picStrList keep whatever
		// createParm already held.
		if (imageInfoList != null && imageInfoList.size() > 0) {
			List<String> images = new ArrayList<>();
			for (ImagePathSource imagePathSource : imageInfoList) {
				images.add(imagePathSource.getImagePath());
			}
			// 封面
			createParm.setCover(images.get(0));
			createParm.setPicStrList(images);
		}
		// 配件
		if (accessoryAdapter.getSelectedValues() != null)
			createParm.setProductAccessoryForms(accessoryAdapter.getSelectedValues());
		// 商品的编辑、创建、复印
		mPresenter.saveProduct(createParm);
	}

	@OnClick({R.id.group_create_time,
			R.id.group_appraise_user,
			R.id.group_create_user,
			R.id.group_warehouse,
			R.id.group_recycle_time,
			R.id.group_recycle_user,
			R.id.group_source_user,
			R.id.group_category,
			R.id.group_count_add,
			R.id.group_count_subtract,
			R.id.group_brand,
			R.id.group_degree,
			R.id.btn_submit,
			R.id.empty_view_button,
			R.id.btn_product_video,
			R.id.group_source_type,
			R.id.btn_sync_dynamic})
	@Override
	public void onClick(View v) {
		// The picker rows open pages with request codes handled in onFragmentResult: 311, 312 and
		// 313 for attributes, 430 for customer, 420 for warehouse, and 400, 401 and 402 for users.
		switch (v.getId()) {
			case R.id.btn_product_video: // 添加视频
				mPresenter.requestMediaPermission(110);
				break;
			case R.id.btn_submit: // 提交商品
				submitProduct();
				break;
			case R.id.group_category: // 启动类别页面
				startForResult(CategorySelectFragment.newInstance(), 311);
				break;
			case R.id.group_brand: // 启动品牌页面
				startForResult(BrandSelectFragment.newInstance(), 312);
				break;
			case R.id.group_degree:
				startForResult(DegreeSelectFragment.newInstance(), 313);
				break;
			case R.id.group_count_subtract:
				// Reads the shown count, adds or subtracts one, and lets setCount clamp it. For
				// example, "999" + 1 gives 1000, which is stored as 999.
				setCount(PriceFormatter.parseInt(edtCount.getText().toString()) - 1);
				break;
			case R.id.group_count_add:
				setCount(PriceFormatter.parseInt(edtCount.getText().toString()) + 1);
				break;
			case R.id.btn_sync_dynamic:
				v.setSelected(!v.isSelected());
				break;
			case R.id.group_source_type: // 来源类型
				// Opens the dictionary list for key "from". The choice comes back through
				// onResult2.
				DictChildListDialog.newInstance("from")
						.setCallback(this)
						.show(getChildFragmentManager());
				break;
			case R.id.group_source_user: // 来源用户、客户
				startForResult(StoreCustomerSimpleListFragment.newInstance(), 430);
				break;
			// 选取仓库
			case R.id.group_warehouse:
				startForResult(StoreWarehouseSimpleListFragment.newInstance(), 420);
				break;
			// 选取员工
			case R.id.group_create_user:
				startForResult(StoreUserSimpleListFragment.newInstance(), 400);
				break;
			// 选取回收人
			case R.id.group_recycle_user:
				startForResult(StoreUserSimpleListFragment.newInstance(), 401);
				break;
			// 选取鉴定人
			case R.id.group_appraise_user:
				startForResult(StoreUserSimpleListFragment.newInstance(), 402);
				break;
			// 启动创建时间选择器
			case R.id.group_create_time:
				showDatePicker(TIME_TYPE_CREATE);
				break;
			// 启动回收时间选择器
			case R.id.group_recycle_time:
				showDatePicker(TIME_TYPE_RECYCLE);
				break;
			// Retry after a load failure repeats the detail request with the same id and type.
			case R.id.empty_view_button:
				mPresenter.loadProductDetail(productId, requestType);
				break;
		}
	}

	/**
	 * 显示日期选择器
	 *
	 * @param target
	 */
	public final void showDatePicker(int target) {
		// The target is stored before the dialog shows so onTimeSet knows which field to fill. The
		// picker starts on today's date.
		this.dateTimeTarget = target;
		Calendar calendar = Calendar.getInstance();
		DatePickerDialog.newInstance(
				ProductCreateFragment.this,
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH)
				)
				.show(getFragmentManager(), TAG);
	}

	/**
	 * 显示时间选择器
	 */
	public final void showTimePicker() {
		// Opens a 24-hour time picker at the current hour and minute.
		final Calendar calendar = Calendar.getInstance();
		final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
				ProductCreateFragment.this,
				calendar.get(Calendar.HOUR_OF_DAY),
				calendar.get(Calendar.MINUTE),
				true
		);
		timePickerDialog.show(getFragmentManager(), TAG);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the injected references and closes the loading dialog if it is still showing.
		rxPermissions = null;
		imageLoader = null;
		accessoryLayoutManager = null;
		accessoryAdapter = null;
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = null;
	}

	@Override
	public void setupComponent(@NonNull AppComponent appComponent) {
		// Builds the component from the app component returned by
		// ClipboardHelper.getAppComponent(getActivity()) and injects the @Inject fields.
		ProductCreateFragmentComponent.builder()
				.appComponent(ClipboardHelper.getAppComponent(getActivity()))
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public void onResult2(Object obj) {
		// Only a Message with what 10 whose key is "from" updates the source type. Any other
		// result is ignored.
		if (obj instanceof Message) {
			Message message = (Message) obj;
			if (message.what == 10) {
				KeyValueBean keyValueBean = AppMessages.getKeyValue(message);
				if (keyValueBean != null && TextUtils.equals("from", keyValueBean.getKey())) {
					updateFrom(keyValueBean.getValue(), keyValueBean.getLabel());
				}
			}
		}
	}

	public final void setCount(int productCount) {
		// Keeps the count within 0..999, the same bounds updateCountButtons uses.
		if (productCount < 0) productCount = 0;
		if (productCount > 999) productCount = 999;
		edtCount.setText(String.valueOf(productCount));
	}

	/**
	 * Upload listener that creates a progress dialog on the first progress event and routes the
	 * final result into the form.
	 */
	public class UploadCallback implements UploadConstants.DownloadListener {

		public ProgressDialog progressDialog; // 进度默认对话框
		/**
		 * The context is held weakly, so this callback does not keep it alive.
		 */
		public WeakReference<Context> contextRef;

		public UploadCallback(Context context) {
			this.contextRef = new WeakReference<>(context);
		}

		@Override
		public void onProgress(long progress, long max) {
			if (progressDialog == null) showProgress();
			if (progressDialog != null) { // 修改进度
				// Converts bytes to a percentage: 512 of 2048 gives 25. Values above 100 are
				// capped.
				int progressNum = (int) (((progress * 1.0) / max) * 100);
				progressDialog.setProgress(progressNum > 100 ? 100 : progressNum);
			}
		}

		@Override
		public void onDownloadFinished(UploadConstants.DownloadResult result) {
			dismissProgress(); // 释放进度条
			// On code 0, url is passed as the video id and message as the video URL. Otherwise
			// path is shown as the failure message.
			if (result.code == 0) { // 获取到视频链接
				showImageUploaded(result.url, result.message);
			} else {
				showMessage(result.path); // 上传失败
			}
		}

		public final void dismissProgress() { // 释放进度框
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			// Cleared so the next onProgress builds a fresh dialog.
			progressDialog = null;
		}

		public final void showProgress() {
			// Builds a non-cancelable horizontal dialog with a range of 0..100.
			if (contextRef == null) return;
			progressDialog = new ProgressDialog(contextRef.get());
			progressDialog.setTitle(R.string.dialog_uploading);
			progressDialog.setMax(100);
			progressDialog.setProgress(0);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

	}
}
