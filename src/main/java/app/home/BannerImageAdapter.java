/*
 * A banner adapter that inflates item_common_banner_image for each page and binds the ad's picture
 * into iv_prc through MyViewHolder.loadImageById.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<AdBean, MyViewHolder> {

    public BannerImageAdapter(List<AdBean> mDatas) {
        super(mDatas);
    }

    @Override
    public MyViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the banner attaches the page itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_banner_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindView(MyViewHolder holder, AdBean data, int position, int size) {
        holder.loadImageById(R.id.iv_prc, data.getPic());
    }
}
