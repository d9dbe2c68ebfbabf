/*
 * Shows a set of images one per page, with horizontal swiping. newInstance stores an
 * ImageGroupResource argument, and initData reads it back, makes sure the selected image is in the
 * list and builds a PictureAdapter over that list. It then jumps to the selected image. Each page
 * is a PhotoView that the view holder loads from the image string.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import app.base2.BaseFragment2;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.ImageGroupResource;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于图片浏览
 */
public class PictureBrowserFragment extends BaseFragment2 {
  @BindView(R.id.view_pager2)
  public ViewPager2 viewPager2;

  public PictureAdapter adapter;

  public String imgStr;
  public List<String> imgListStr;

  public static PictureBrowserFragment newInstance(ImageGroupResource groupResource) {
    Bundle bundle = new Bundle();
    // Stored under the key "object", which initData reads back.
    bundle.putSerializable("object", groupResource);
    PictureBrowserFragment fragment = new PictureBrowserFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public boolean hasTitleBar() {
    return false;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_browser_picture, container, false);
    ImmersionBar.setTitleBarMarginTop(mActivity, rootView.findViewById(R.id.toolbar));
    return rootView;
  }

  @Override
  public void setupComponent(@NonNull app.di2.AppComponent appComponent) {

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    ImageGroupResource groupResource = (ImageGroupResource) getArguments().getSerializable("object");
    imgStr = groupResource.getImgStr();
    imgListStr = groupResource.getImgListStr();

    setToolbar(R.id.toolbar);
    // A null list becomes an empty one so the selected image can still be added.
    if (imgListStr == null) {
      imgListStr = new ArrayList<>();
    }
    if (!imgListStr.contains(imgStr)) {//选中的图片放在最前面
      // Example: with the list [a, b] and selected c, the list becomes [c, a, b] and index is 0;
      // with selected b, the list is unchanged and index is 1.
      imgListStr.add(0, imgStr);
    }
    int index = imgListStr.indexOf(imgStr);
    adapter = new PictureAdapter(imgListStr);
    //横向滚动
    viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
    viewPager2.setAdapter(adapter);
    // ViewPager2 starts at item 0, so a jump is needed only for a later position; false skips the
    // scroll animation.
    if (index > 0) {
      viewPager2.setCurrentItem(index, false);
    }
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    adapter = null;
  }

  /**
   * Non-static inner adapter that displays one image string per page.
   */
  public class PictureAdapter extends SupportQuickAdapter<String, MyViewHolder> {

    public PictureAdapter(@Nullable List<String> data) {
      super(R.layout.item_picture_browser_image, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, String item) {
      // The item layout's root must be a PhotoView, because itemView is cast to one here.
      helper.loadImageInto((PhotoView) helper.itemView, item);
    }
  }
}
