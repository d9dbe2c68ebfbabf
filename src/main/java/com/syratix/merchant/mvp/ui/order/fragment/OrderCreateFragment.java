/*
 * Builds a sales order on screen and submits it through the presenter. initData creates a fresh
 * OrderCreateParm with an empty OrderPaymentDetail. Each picker (staff, customer, sales channel,
 * payment detail, product list) returns through onFragmentResult, and each dictionary dialog
 * (settlement, delivery type) returns through onResult2; a setXxx method writes the choice into
 * orderParam and updates its label. Products live in productAdapter, with their ids mirrored in
 * selectedProductIds to block duplicates. Quantity changes recompute the line and the order totals
 * at once, while price edits recompute the line and leave the totals until the keyboard hides. The
 * sell time is built in two steps, date picker then time picker, through the shared dateBuilder.
 * submitOrder then copies the rows into orderParam and hands it to the presenter.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MyDialog;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.ImageLoader;

import app.callback2.ResultCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.order.BaseOrder;
import com.syratix.merchant.mvp.model.entity.order.OrderCreateParm;
import com.syratix.merchant.mvp.model.entity.order.OrderCreateProduct;
import com.syratix.merchant.mvp.model.entity.order.OrderPaymentDetail;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproach;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.presenter.OrderCreatePresenter;
import com.syratix.merchant.mvp.ui.order.adapter.OrderProductManageAdapter;
import com.syratix.merchant.mvp.ui.product.dialog.DictChildListDialog;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerSimpleListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreProductListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachSimpleListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserSimpleListFragment;

import app.common.AppMessages;
import app.common.ClipboardHelper;
import app.common.DateUtils;
import app.common.ImageLoaderUtils;
import app.common.PermissionDialogHelper;
import app.common.PriceFormatter;

import app.contract.StoreOrderContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di4.DaggerOrderCreateComponent;

import dialog.TipDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import app.factory.FragmentRouter;

import com.luck.picture.lib.config.PictureMimeType;

import selector.PictureCompressEngine;
import selector.PictureImageEngine;
import selector.UIStyleBuilder;

import util.ToastUtils;

import app.di2.AppComponent;

/**
 * <p>描述：开销售单</p>
 * 1.订单都有商品列表
 * 2.商品列表可以改变数量，价格
 * 3.要改变总数量，小计的总金额
 */
@Route(path = "/order/create")
public class OrderCreateFragment extends BaseFragment2<OrderCreatePresenter> implements
        StoreOrderContract.View, View.OnClickListener, ResultCallback, OnKeyboardListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        OrderProductManageAdapter.OnRealPriceChangedListener,
        DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {
    /**
     * Injected by the Dagger component built in setupComponent. Its data list is the source for
     * refreshOrderTotals and submitOrder, and the field is set to null in onDestroy.
     */
    @Inject
    public OrderProductManageAdapter<BaseProduct> productAdapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;
    @Inject
    public TipDialog loadingDialog;
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public ImageLoader imageLoader;
    //订单等
    public OrderCreateParm orderParam;
    /**
     * Ids of products already in the list. showProduct checks it before adding a row, and the
     * product-picker result checks it before asking the presenter to load, so one product is not
     * added twice.
     */
    public List<String> selectedProductIds;
    public static OrderCreateFragment newInstance() {
        return newInstance(null);
    }

    /**
     * The id may be null; initData only loads a product when it is non-empty.
     */
    public static OrderCreateFragment newInstance(String productId) {
        Bundle args = new Bundle();
        args.putString("id", productId);
        OrderCreateFragment fragment = new OrderCreateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_create, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance, which always attaches a Bundle.
        Bundle args = getArguments();
        String productId = args.getString("id");
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("开销售单");
        // orderParam must exist before the radio listener is installed and checked below, because
        // that listener writes the order type into it.
        orderParam = new OrderCreateParm();
        orderParam.setPaymentForm(new OrderPaymentDetail());
        selectedProductIds = new ArrayList<>();
        //初始化跟订单相关的
        initOrderTypeListener();
        initRecyclerView();
        // Checking the peer option fires the listener installed just above, so a new order starts
        // with type "3".
        rgOrderType.check(R.id.rb_order_type_peer);
        // A null time makes setSellTime fall back to the current time.
        setSellTime(null);
        if (!TextUtils.isEmpty(productId)) {
            mPresenter.loadProduct(productId);
        }
        //有些是需要默认的
        mPresenter.loadStoreUser();
        mPresenter.loadOptionPermission();
    }

    /**
     * Registers this fragment for row clicks, count buttons and real-price edits, then binds the
     * adapter to the list. onDestroyView clears these listeners again.
     */
    public final void initRecyclerView() {
        productAdapter.openLoadAnimation();
        productAdapter.setOnItemClickListener(this);
        productAdapter.setListener(this);
        productAdapter.setOnItemChildClickListener(this);
        productAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Maps the checked radio button to the order type code stored in orderParam. An id outside the
     * three known buttons leaves the type unchanged.
     */
    public final void initOrderTypeListener() {
        rgOrderType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_order_type_customer:
                        orderParam.setType("1"); //消费者录单
                        break;
                    case R.id.rb_order_type_platform:
                        orderParam.setType("2"); //平台用户录单
                        break;
                    case R.id.rb_order_type_peer:
                        orderParam.setType("3"); //同行用户录单
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the layout adjust to the soft keyboard and routes its show and hide
        // events to onKeyboardChange.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .setOnKeyboardListener(this)
                .init();
    }


    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        // A real-price edit only recomputes its own line (onRealPriceChanged). The list rows and
        // the order totals are therefore refreshed here once the keyboard closes.
        if (!isPopup) {
            productAdapter.notifyDataSetChanged();
            refreshOrderTotals();
        }
        // The bottom bar with the totals and the submit button is hidden while the keyboard is up.
        groupBottom.setVisibility(isPopup ? View.GONE : View.VISIBLE);
    }


    @OnClick({R.id.btn_express_pic, R.id.btn_product_add, R.id.btn_submit, R.id.group_create_user,
            R.id.group_delivery_type, R.id.group_pay_detail, R.id.group_pay_type, R.id.group_sell_customer,
            R.id.group_sell_date, R.id.group_sell_type, R.id.btn_toolbar_add})
    @Override
    public void onClick(View v) {
        // Each page picker uses its own request code, which onFragmentResult matches: 300
        // products, 400 staff, 430 customer, 440 channel, 450 payment detail. The two dictionary
        // dialogs report through onResult2 instead.
        switch (v.getId()) {
            case R.id.btn_express_pic:
                // Starts the permission request for the express photo; the gallery itself is
                // opened from showErrorCode.
                mPresenter.requestPermission(100);
                break;
            case R.id.group_sell_date:
                showDatePicker();
                break;
            case R.id.group_delivery_type: //选择配送方式
                DictChildListDialog.newInstance("sendType")
                        .setCallback(this)
                        .show(getChildFragmentManager());
                break;
            case R.id.btn_product_add:
            case R.id.btn_toolbar_add: //添加商品
                // Opens the store product list with status "1" and the boolean flag set; the
                // chosen product comes back under request code 300.
                startForResult(StoreProductListFragment
                                .newInstanceWithStatus("1", true),
                        300);
                break;
            case R.id.group_pay_type: //选择结算方式
                // The chosen value comes back through onResult2 under the key "sellement".
                DictChildListDialog.newInstance("sellement")
                        .setCallback(this)
                        .show(getChildFragmentManager());
                break;
            case R.id.group_sell_customer: //选择销售客户
                startForResult(StoreCustomerSimpleListFragment.newInstance(), 430);
                break;
            case R.id.group_sell_type: //销售渠道
                startForResult(StoreSalesApproachSimpleListFragment.newInstance(true), 440);
                break;
            case R.id.group_pay_detail: //支付详情
                // Passes the current payment detail so the editor starts from it; the result comes
                // back under request code 450.
                startForResult(OrderPaymentDetailFragment.newInstance(orderParam.getPaymentForm()), 450);
                break;
            case R.id.btn_submit: //立即提交
                submitOrder();
                break;
            case R.id.group_create_user: //选择归属员工
                startForResult(StoreUserSimpleListFragment.newInstance(), 400);
                break;
            default:
                break;
        }
    }

    @Override
    public void showPermissionState(OptionPermission state) {
        // Skips the dialog when the fragment no longer has a context.
        if (mContext == null) {
            return;
        }
        String message = state.getMsg();
        // Shows nothing when the permission is enabled. Otherwise a dialog offers two ways out:
        // the positive button opens the VIP marketing page, and the negative button closes this
        // page.
        if (PriceFormatter.isOne(state.getIsTrue())) {
            //如果是开通 则无需提示
        } else {
            new MyDialog(mContext)
                    .setTitle(R.string.tip_dialog_vip_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.tip_dialog_vip_btn_pos, (dialog, which) -> {
                        dialog.dismiss();
                        start(FragmentRouter.createVipMarketingFragment());
                    })
                    .setNegativeButton(R.string.tip_dialog_vip_btn_neg, (dialog, which) -> {
                        dialog.dismiss();
                        pop();
                    })
                    .show();
        }
    }

    /**
     * Stores the id and the name together and shows the name. It is used both for the default
     * store user and for a picked staff member.
     */
    public final void setStaff(String staffId, String name) {
        orderParam.setStaffId(staffId);
        orderParam.setStaffName(name);
        tvCreateUser.setText(orderParam.getStaffName());
    }

    public final void setCustomer(String customerId, String customerName) {
        orderParam.setCustomerId(customerId);
        orderParam.setCustomerName(customerName);
        tvSellCustomer.setText(orderParam.getCustomerName());
    }

    /**
     * Fills in a missing quantity and real price, then writes both line totals. An empty buyNum
     * takes the stock count num, parsed with 1 as the fallback argument, and an empty realPrice
     * takes salePrice. setTotalPrices receives salePrice × buyNum and setTotalSalePrices receives
     * realPrice × buyNum. For example, salePrice 12, realPrice 10 and buyNum 3 give totalPrices 36
     * and totalSalePrices 30.
     */
    public final void calculateProductPrices(BaseProduct product) {
        //购买数量为空时取库存数量，实际售价为空时取原售价
        BigDecimal num = PriceFormatter.parseBigDecimalOr(product.getNum(), 1);
        BigDecimal buyNum = new BigDecimal(num.toString());
        if (TextUtils.isEmpty(product.getBuyNum())) {
            product.setBuyNum(buyNum.toString());
            buyNum = new BigDecimal(buyNum.toString());
        } else {
            // An existing buyNum is parsed with 1 as the fallback argument, not the stock count.
            buyNum = PriceFormatter.parseBigDecimalOr(product.getBuyNum(), 1);
        }
        BigDecimal salePrice = PriceFormatter.parseBigDecimal(product.getSalePrice());
        BigDecimal realPrice = new BigDecimal(salePrice.toString());
        if (TextUtils.isEmpty(product.getRealPrice())) {
            product.setRealPrice(realPrice.toString());
            realPrice = new BigDecimal(salePrice.toString());
        } else {
            realPrice = PriceFormatter.parseBigDecimal(product.getRealPrice());
        }
        BigDecimal totalSalePrice = salePrice.multiply(buyNum);
        BigDecimal totalPrice = realPrice.multiply(buyNum);
        product.setTotalPrices(totalSalePrice.toString());
        product.setTotalSalePrices(totalPrice.toString());
    }

    @Override
    public void showImage(ImageResource resource) {
        // Stores the uploaded image URL in the order and shows it in the express photo slot, with
        // a placeholder while it loads.
        orderParam.setExpressPic(resource.getUrl());
        ImageLoaderUtils.loadPlaceholderImage(mContext, imageLoader, ivExpressPic,
                orderParam.getExpressPic());
    }

    public final void setSellTime(String sellTime) {
        // A null or empty value defaults to the current time as formatted by
        // DateUtils.formatDateTime. A value coming from onTimeSet is stored exactly as built.
        if (TextUtils.isEmpty(sellTime)) {
            Calendar calendar = Calendar.getInstance();
            sellTime = DateUtils.formatDateTime(calendar.getTimeInMillis());
        }
        orderParam.setSellTime(sellTime);
        tvSellDate.setText(orderParam.getSellTime());
    }

    public final void setPayType(String payType, String name) {
        orderParam.setPayType(payType);
        orderParam.setPayTypeName(name);
        tvPayType.setText(orderParam.getPayTypeName());
    }

    public final void setSellApproach(String approachId, String name) {
        orderParam.setSellApproach(approachId);
        orderParam.setSellApproachName(name);
        tvSellType.setText(orderParam.getSellApproachName());
    }

    public final void setDeliveryType(String id, String name) {
        orderParam.setExpressID(id);
        orderParam.setExpressName(name);
        tvDeliveryType.setText(orderParam.getExpressName());
    }

    public final void setPaymentDetail(OrderPaymentDetail paymentDetail) {
        orderParam.setPaymentForm(paymentDetail);
        // The label shows the paid amount, not the order total, formatted by
        // PriceFormatter.formatYuan.
        tvPayDetail.setText(PriceFormatter.formatYuan(orderParam.getPaymentForm().getPricePaid()));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        if (requestCode == 430 && resultCode == Activity.RESULT_OK) {
            StoreCustomer customer = StoreCustomerSimpleListFragment.getCustomerFromBundle(bundle);
            if (customer != null && !TextUtils.isEmpty(customer.getId())) {
                setCustomer(customer.getId(), customer.getName());
            }
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            StoreUser storeUser = StoreUserSimpleListFragment.getStoreUser(bundle);
            if (storeUser != null && !TextUtils.isEmpty(storeUser.getId())) {
                setStaff(storeUser.getId(), storeUser.getNickname());
            }
        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            BaseProduct product = StoreProductListFragment.getProductFromBundle(bundle);
            if (product != null && !TextUtils.isEmpty(product.getId())) {
                // A product already in the list is not reloaded; otherwise the presenter loads its
                // full record by id.
                if (!selectedProductIds.contains(product.getId())) {
                    mPresenter.loadProduct(product.getId());
                }
            }
        } else if (requestCode == 450 && resultCode == Activity.RESULT_OK) {
            OrderPaymentDetail detail = OrderPaymentDetailFragment.extractDetail(bundle);
            if (detail != null) {
                setPaymentDetail(detail);
            }
        } else if (requestCode == 440 && resultCode == Activity.RESULT_OK) {
            StoreSalesApproach salesApproach = StoreSalesApproachSimpleListFragment.getApproach(bundle);
            if (salesApproach != null) {
                setSellApproach(salesApproach.getId(), salesApproach.getName());
            }
        }
    }

    public final void increaseProductCount(BaseQuickAdapter adapter, BaseProduct product) {
        // num is the stock count, and the quantity rises by one only while it is below stock. With
        // stock 5, quantity 4 becomes 5, and a further tap does nothing. After a change, the line
        // totals, the row views and the order totals are all refreshed.
        int num = PriceFormatter.parseInt(product.getNum());
        int buyNum = PriceFormatter.parseInt(product.getBuyNum());
        //超过库存不能再+1
        if (buyNum < num) {
            product.setBuyNum(String.valueOf(++buyNum));
            calculateProductPrices(product);
            adapter.notifyDataSetChanged();
            refreshOrderTotals();
        }
    }

    public final void decreaseProductCount(BaseQuickAdapter adapter, BaseProduct product) {
        // The quantity stops at 1: a quantity of 2 becomes 1, and at 1 the tap is ignored, so a
        // row cannot reach zero here.
        int num = PriceFormatter.parseInt(product.getNum());
        int buyNum = PriceFormatter.parseInt(product.getBuyNum());
        //数量为1，则不再减少
        if (buyNum > 1) {
            product.setBuyNum(String.valueOf(--buyNum));
            calculateProductPrices(product);
            adapter.notifyDataSetChanged();
            refreshOrderTotals();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The count buttons are child views of each row; any other child id is ignored.
        BaseProduct product = (BaseProduct) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.group_count_add:
                increaseProductCount(adapter, product);
                break;
            case R.id.group_count_subtract:
                decreaseProductCount(adapter, product);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }







    /**
     * Sums every row. The count is the total of buyNum, and the price is the total of realPrice ×
     * buyNum, which is also copied into the payment form's total. Rows (buyNum 2, realPrice 10)
     * and (buyNum 1, realPrice 5.5) give count 3 and price 25.5. The sums read the stored buyNum
     * and realPrice strings, so calculateProductPrices must have filled them first.
     */
    public final void refreshOrderTotals() {
        if (productAdapter != null && productAdapter.getData() != null) {
            BigDecimal totalCount = new BigDecimal(0);
            BigDecimal totalPrices = new BigDecimal(0);
            BigDecimal totalSalePrices = new BigDecimal(0);
            for (int i = 0; i < productAdapter.getData().size(); i++) {
                BaseProduct itemProduct = productAdapter.getData().get(i);
                BigDecimal buyNum = PriceFormatter.parseBigDecimal(itemProduct.getBuyNum());
                totalCount = totalCount.add(buyNum);
                totalPrices = totalPrices
                        .add(PriceFormatter.parseBigDecimal(itemProduct.getSalePrice()).multiply(buyNum));
                totalSalePrices = totalSalePrices
                        .add(PriceFormatter.parseBigDecimal(itemProduct.getRealPrice()).multiply(buyNum));
            }
            orderParam.setCount(String.valueOf(totalCount));
            orderParam.setPrice(String.valueOf(totalSalePrices));
            orderParam.getPaymentForm().setTotalPrice(String.valueOf(totalSalePrices));
        } else {
            // Without adapter data, the labels show 0 and the payment form total keeps its
            // previous value.
            orderParam.setCount(String.valueOf(0));
            orderParam.setPrice(String.valueOf(0));
        }
        // tvOrderPrice and tvPrice both show the same order price.
        tvProductCount.setText(orderParam.getCount());
        tvOrderPrice.setText(orderParam.getPrice());
        tvPrice.setText(orderParam.getPrice());
    }

    @Override
    public void showProduct(BaseProduct product) {
        // A new product starts at quantity 1, so calculateProductPrices keeps that value instead
        // of the stock count. The add placeholder is hidden once a product exists, and the id is
        // recorded before the row is added.
        if (product == null) {
            return;
        }
        if (!selectedProductIds.contains(product.getId())) {
            product.setBuyNum(String.valueOf(1));
            calculateProductPrices(product);
            groupProductAdd.setVisibility(View.GONE); //有一个则顶掉
            selectedProductIds.add(product.getId());
            productAdapter.addData(product);
            refreshOrderTotals();
        }
    }

    @Override
    public void showOrder(BaseOrder order) {
        // Once the order exists, opens the success page with its id.
        start(OrderCreateSuccessFragment.newInstance(order.getId()));
    }

    // 选完日期后暂存，选完时间再拼接成开单时间
    public StringBuilder dateBuilder = null;

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Starts a fresh builder on every pick, converts the zero-based month, and pads month and
        // day to two digits. For example, month index 2 and day 5 give "-03-05" after the year.
        // The time picker then opens to finish the value.
        dateBuilder = new StringBuilder();
        int month = monthOfYear + 1;
        dateBuilder.append(year).append("-");
        if (month < 10) {
            dateBuilder.append("0");
        }
        dateBuilder.append(month).append("-");
        if (dayOfMonth < 10) {
            dateBuilder.append("0");
        }
        dateBuilder.append(dayOfMonth);
        showTimePicker();
    }

    public final void showDatePicker() {
        Calendar now = Calendar.getInstance();
        // The picker opens on today's date and reports back to onDateSet.
        DatePickerDialog dialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        dialog.show(getFragmentManager(), TAG);
    }

    public final void showTimePicker() {
        Calendar now = Calendar.getInstance();
        // Opens a 24-hour picker at the current time. onTimeSet appends to the builder filled by
        // onDateSet, so this picker is opened only from there.
        TimePickerDialog mTimePicker = TimePickerDialog.newInstance(this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE), true);
        mTimePicker.show(getFragmentManager(), TAG);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads each part to two digits, so 9, 7 and 0 give " 09:07:00", then appends this to the
        // date and stores the whole string as the sell time. dateBuilder is null until onDateSet
        // runs, so this callback relies on that order.
        String hour, min, sec;
        if (hourOfDay < 10) {
            hour = "0" + hourOfDay;
        } else {
            hour = String.valueOf(hourOfDay);
        }
        if (minute < 10) {
            min = "0" + minute;
        } else {
            min = String.valueOf(minute);
        }
        if (second < 10) {
            sec = "0" + second;
        } else {
            sec = String.valueOf(second);
        }
        dateBuilder.append(" ").append(hour).append(":").append(min)
                .append(":").append(sec);
        setSellTime(dateBuilder.toString());
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The immersion bar and its keyboard listener are set up again each time the page becomes
        // visible.
        initImmersionBar();
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    public void onResult2(Object data) {
        // Only a Message whose what is 10 carries a dictionary choice. AppMessages.getKeyValue
        // extracts it, and the key decides which field the value and label fill: "sellement" for
        // pay type, "saleApproach" for sales channel, "sendType" for delivery.
        if (data instanceof Message) {
            Message message = (Message) data;
            if (message.what == 10) {
                KeyValueBean eDict = AppMessages.getKeyValue(message);
                if (eDict != null) {
                    if (TextUtils.equals("sellement", eDict.getKey())) {
                        setPayType(eDict.getValue(), eDict.getLabel());
                    } else if (TextUtils.equals("saleApproach", eDict.getKey())) {
                        setSellApproach(eDict.getValue(), eDict.getLabel());
                    } else if (TextUtils.equals("sendType", eDict.getKey())) {
                        setDeliveryType(eDict.getValue(), eDict.getLabel());
                    }
                }
            }
        }
    }







    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // onDestroyView runs before this and still uses productAdapter, itemDecoration and
        // layoutManager, so they are released here and not earlier. A loading dialog that is
        // showing is dismissed before its reference is dropped.
        super.onDestroy();
        productAdapter = null;
        layoutManager = null;
        itemDecoration = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        rxPermissions = null;
        imageLoader = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the decoration, the layout manager and the listeners, so the injected objects,
        // which live until onDestroy, no longer point at the destroyed view.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        // A pending load-more state is closed before the row holders are released.
        if (productAdapter.isLoading()) {
            productAdapter.loadMoreComplete();
        }
        productAdapter.releaseHolders(recyclerView);
        productAdapter.setOnLoadMoreListener(null, null);
        productAdapter.setOnItemClickListener(null);
        productAdapter.setOnItemChildClickListener(null);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // @Inject fields; they stay null until this runs.
        DaggerOrderCreateComponent.builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showErrorCode(int code) {
        // Opens the gallery whatever the code. It allows one image, offers the camera and excludes
        // GIFs, using the shared selector style, image and compress engines. The chosen path goes
        // to the presenter for upload.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(new UIStyleBuilder(mContext).build())
                .setImageEngine(PictureImageEngine.getInstance())
                .setCompressEngine(new PictureCompressEngine())
                .setMaxSelectNum(1)
                .setSelectionMode(1)
                .isDisplayCamera(true)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Nothing is uploaded when the picker returns no item.
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        LocalMedia media = result.get(0);
                        String imagePath = media.getAvailablePath();
                        // 网络地址时改用原始路径
                        if (PictureMimeType.isHasHttp(imagePath)) {
                            imagePath = media.getRealPath();
                        }
                        mPresenter.uploadImage(imagePath);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void showWarning(String msg) {
        TipToast.create(mContext, 3, msg).show();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showSuccess(String message) {
        TipToast.create(mContext, 2, message).show();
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
    public void onPageRefresh() {
        // Sends the user to the permission settings dialog.
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }

    public final void submitOrder() {
        // The product list is attached to orderParam before it is filled, and the remark is taken
        // from the text box. Each row sends its quantity, its id and its real price. With no
        // products the method returns without a message and sends nothing.
        List<OrderCreateProduct> products = new ArrayList<>();
        orderParam.setModifyForm(products);
        orderParam.setRemark(edtRemark.getText().toString());
        if (productAdapter != null && productAdapter.getData() != null) {
            for (int i = 0; i < productAdapter.getData().size(); i++) {
                BaseProduct itemProduct = productAdapter.getData().get(i);
                //是真实价格，而不是原售价
                products.add(new OrderCreateProduct(itemProduct.getBuyNum(), itemProduct.getId(),
                        itemProduct.getRealPrice()));
            }
        }
        if (products.size() == 0) {
            return;
        }
        mPresenter.createOrder(orderParam);
    }

    @Override
    public void showStoreUser(StoreUser user) {
        // A null user leaves the staff field as it was.
        if (user != null) {
            setStaff(user.getId(), user.getNickname());
        }
    }

    @Override
    public void onRealPriceChanged(BaseQuickAdapter adapter, int position) {
        // Only the edited line is recomputed here; the order totals follow when the keyboard
        // closes, in onKeyboardChange.
        BaseProduct product = (BaseProduct) adapter.getItem(position);
        calculateProductPrices(product);
    }

    /**
     * Views bound by ButterKnife from fragment_order_create; initData and the setters use them
     * directly.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.group_bottom)
    public LinearLayout groupBottom;
    @BindView(R.id.tv_order_price)
    public TextView tvOrderPrice;
    @BindView(R.id.tv_product_count)
    public TextView tvProductCount;
    @BindView(R.id.tv_price)
    public TextView tvPrice;

    /**
     * Add-product placeholder, hidden by showProduct once the first product is in the list.
     */
    @BindView(R.id.group_product_add)
    public ConstraintLayout groupProductAdd;
    @BindView(R.id.tv_delivery_type)
    public TextView tvDeliveryType;
    @BindView(R.id.tv_sell_date)
    public TextView tvSellDate;
    @BindView(R.id.edt_remark)
    public EditText edtRemark;
    @BindView(R.id.tv_sell_customer)
    public TextView tvSellCustomer;
    @BindView(R.id.rg_order_type)
    public RadioGroup rgOrderType;
    @BindView(R.id.tv_sell_type)
    public TextView tvSellType;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    @BindView(R.id.tv_pay_detail)
    public TextView tvPayDetail;
    @BindView(R.id.iv_express_pic)
    public ImageView ivExpressPic;
    @BindView(R.id.tv_create_user)
    public TextView tvCreateUser;

}
