/*
 * FrameLayout that inflates the order-product item layout into itself and shows one BaseProduct:
 * cover image, brand and name, order time, paid price and quantity. The constructor inflates the
 * layout and looks up the child views, so bind works right after construction and can be called
 * again to reuse the view for another product.
 */
package ui.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.ImageLoader;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import app.common.ImageLoaderUtils;
import app.common.PriceFormatter;

public class OrderProductView extends FrameLayout {
    public ImageLoader imageLoader;
    public ImageView productImage;
    public TextView summaryText;
    public TextView infoText;
    public TextView priceText;
    public TextView countText;

    public OrderProductView(Context context, ImageLoader imageLoader) {
        super(context);
        this.imageLoader = imageLoader;
        initViews(context);
    }

    public void bind(BaseProduct baseProduct) {
        // A null product hides the whole view rather than leaving old values on screen; a later
        // bind with a product makes it visible again.
        if (baseProduct == null) {
            setVisibility(View.GONE);
            return;
        }
        String sellTime = baseProduct.getSellTime();
        // A missing sell time shows the label with nothing after it.
        String tagTime = sellTime == null ? new String() : sellTime;
        setVisibility(View.VISIBLE);
        ImageLoaderUtils.loadPlaceholderImage(getContext(), imageLoader, productImage, baseProduct.getCover());
        // Brand and name are joined by a single space.
        StringBuilder summaryString = new StringBuilder().append(baseProduct.getBrandName()).append(" ").append(baseProduct.getName());
        summaryText.setText(summaryString);
        infoText.setText("下单时间:" + tagTime);
        priceText.setText(PriceFormatter.formatYuan(baseProduct.getPricePaid()));
        countText.setText(baseProduct.getProductNum());
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_order_product, this, true);
        productImage = findViewById(R.id.iv_product_pic);
        summaryText = findViewById(R.id.tv_product_summary);
        infoText = findViewById(R.id.tv_product_info);
        priceText = findViewById(R.id.tv_product_price);
        countText = findViewById(R.id.tv_product_count);
    }
}
