package router;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.store.StoreCreateActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.syratix.merchant.app.interceptor.LoginInterceptorImpl;
import com.syratix.merchant.app.interceptor.LoginPathReplaceService;
import com.syratix.merchant.mvp.ui.main.fragment.BrowserFragment;
import com.syratix.merchant.mvp.ui.main.fragment.VipMarketingFragment;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementDetailFragment;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementListFragment;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementProductListFragment;
import com.syratix.merchant.mvp.ui.open.fragment.OpenProductDetailFragment;
import com.syratix.merchant.mvp.ui.open.fragment.OpenProductListFragment;
import com.syratix.merchant.mvp.ui.order.fragment.OrderConsignListFragment;
import com.syratix.merchant.mvp.ui.order.fragment.OrderCreateFragment;
import com.syratix.merchant.mvp.ui.order.fragment.OrderListFragment;
import com.syratix.merchant.mvp.ui.printer.fragment.PrintSettingFragment;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterDetailFragment;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterListFragment;
import com.syratix.merchant.mvp.ui.product.fragment.AdminProductDetailFragment;
import com.syratix.merchant.mvp.ui.product.fragment.ProductBackFragment;
import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateFragment;
import com.syratix.merchant.mvp.ui.product.fragment.ProductDetailFragment;
import com.syratix.merchant.mvp.ui.shop.fragment.ShopAppStoreAddFragment;
import com.syratix.merchant.mvp.ui.shop.fragment.ShopAppStoreListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.FollowerListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.HomepageFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreBlacklistFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreContactsFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreProductListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreRoleListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSettingFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreTaskHomepageFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseListFragment;
import com.syratix.merchant.mvp.ui.user.fragment.FollowDynamicListFragment;
import com.syratix.merchant.mvp.ui.user.fragment.FollowListFragment;
import com.syratix.merchant.mvp.ui.user.fragment.UserBrowserFragment;
import com.syratix.merchant.mvp.ui.user.fragment.UserSettingFragment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import tab.TabFragmentFactory;

/**
 * The app's router: opens a screen from its route path, the path its class carries in an ARouter
 * {@code @Route} annotation. ARouter finds its routes in tables that its annotation processor
 * writes, which this build does not run, and it can only hand arguments to support-library
 * fragments; so the table is kept here, one line per annotated screen, and a route opens its screen
 * as ARouter does: the class's no-argument constructor, then the route's extras (the app URL's
 * query parameters, as strings) as the fragment's arguments.
 * <p>
 * {@link #build} first passes the path through the app's {@link PathReplaceService}
 * ({@code LoginPathReplaceService}, route "/app/replace/login"), as ARouter does. A path that is
 * not in the table still gives a route, whose {@link Route#navigation()} is null. Then the app's
 * interceptor ({@code LoginInterceptorImpl}, "AppLogin") runs, as ARouter runs it before a
 * navigation: a route it interrupts (one that needs a login, while logged out) becomes the route
 * of the login page, {@link LoginInterceptorImpl#LOGIN_PATH}.
 */
public final class Router {

    private static final Router INSTANCE = new Router();

    public static Router getInstance() {
        return INSTANCE;
    }

    private final Map<String, Class<? extends Fragment>> routes = new LinkedHashMap<>();
    private final PathReplaceService pathReplace = new LoginPathReplaceService();
    private final IInterceptor loginInterceptor = new LoginInterceptorImpl();

    private Router() {
        route(LoginInterceptorImpl.LOGIN_PATH, TabFragmentFactory.class);
        route("/app/browser", BrowserFragment.class);
        route("/vip/detail", VipMarketingFragment.class);
        route("/open/product/list", OpenProductListFragment.class);
        route("/open/product/detail", OpenProductDetailFragment.class);
        route("/order/list", OrderListFragment.class);
        route("/order/create", OrderCreateFragment.class);
        route("/order/consign/list", OrderConsignListFragment.class);
        route("/print/setting", PrintSettingFragment.class);
        route("/print/printer/list", PrinterListFragment.class);
        route("/print/printer/detail", PrinterDetailFragment.class);
        route("/product/create", ProductCreateFragment.class);
        route("/product/detail", ProductDetailFragment.class);
        route("/product/admin/detail", AdminProductDetailFragment.class);
        route("/product/back", ProductBackFragment.class);
        route("/store/create", StoreCreateActivity.class);
        route("/store/settings", StoreSettingFragment.class);
        route("/store/homepage", HomepageFragment.class);
        route("/store/contacts", StoreContactsFragment.class);
        route("/store/blacklist", StoreBlacklistFragment.class);
        route("/store/user/list", StoreUserListFragment.class);
        route("/store/role/list", StoreRoleListFragment.class);
        route("/store/customer/list", StoreCustomerListFragment.class);
        route("/store/follower/list", FollowerListFragment.class);
        route("/store/product/list", StoreProductListFragment.class);
        // StoreWarehouseSimpleListFragment carries the same path; the managing list is the one the
        // workbench's warehouse entry means.
        route("/store/warehouse/list", StoreWarehouseListFragment.class);
        route("/store/movement/list", MovementListFragment.class);
        route("/store/movement/detail", MovementDetailFragment.class);
        route("/store/movement/product/list", MovementProductListFragment.class);
        route("/store/task/homepage", StoreTaskHomepageFragment.class);
        route("/store/shop/list", ShopAppStoreListFragment.class);
        route("/store/shop/add", ShopAppStoreAddFragment.class);
        route("/user/settings", UserSettingFragment.class);
        route("/user/browser", UserBrowserFragment.class);
        route("/user/follow/list", FollowListFragment.class);
        route("/user/follow/dynamic/list", FollowDynamicListFragment.class);
    }

    private void route(String path, Class<? extends Fragment> screen) {
        routes.put(path, screen);
    }

    /** The route table: path to screen class, in the order above. */
    public Map<String, Class<? extends Fragment>> routes() {
        return Collections.unmodifiableMap(routes);
    }

    /** A route to the screen of this path; the path must not be empty. */
    public Route build(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("route path is empty");
        }
        String replaced = pathReplace.forString(path);
        if (!passesInterceptor(replaced)) {
            replaced = LoginInterceptorImpl.LOGIN_PATH;
        }
        return new Route(replaced, routes.get(replaced));
    }

    /** Runs the interceptor on the path; true when it lets the navigation continue. */
    private boolean passesInterceptor(String path) {
        final boolean[] proceed = {false};
        loginInterceptor.process(new Postcard(path, null), new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                proceed[0] = true;
            }

            @Override
            public void onInterrupt(Throwable exception) {
                proceed[0] = false;
            }
        });
        return proceed[0];
    }

    /** One navigation: the path, its screen class (null when none) and the extras it will carry. */
    public static final class Route {
        private final String path;
        private final Class<? extends Fragment> destination;
        private final Bundle extras = new Bundle();

        Route(String path, Class<? extends Fragment> destination) {
            this.path = path;
            this.destination = destination;
        }

        public String getPath() {
            return path;
        }

        public Class<? extends Fragment> getDestination() {
            return destination;
        }

        public Bundle getExtras() {
            return extras;
        }

        public Route withString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        /**
         * A new instance of the route's screen with the extras as its arguments; null when the path
         * has no screen.
         */
        public Object navigation() {
            if (destination == null) {
                return null;
            }
            Fragment fragment;
            try {
                fragment = destination.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create the screen of " + path, e);
            }
            fragment.setArguments(new Bundle(extras));
            return fragment;
        }
    }
}
