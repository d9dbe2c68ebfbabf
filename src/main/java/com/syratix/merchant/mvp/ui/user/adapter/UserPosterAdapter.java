/*
 * Binds a list of poster entries to item_user_poster cards: for each item, convert loads the
 * poster URL into the image view with img_placeholder as its placeholder, then sets the title and
 * subtitle texts.
 */
package com.syratix.merchant.mvp.ui.user.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.invite.PosterBean;

import java.util.List;

/**
 * The user's invitation posters, one card each: the poster picture, its title and subtitle.
 */
public class UserPosterAdapter extends SupportQuickAdapter<PosterBean, MyViewHolder> {

    public UserPosterAdapter(@Nullable List<PosterBean> data) {
        // The layout id passed to the base class is the card used for every row; data may be null,
        // as its annotation allows.
        super(R.layout.item_user_poster, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, PosterBean item) {
        helper.loadImageWithPlaceholder(R.id.iv_poster, item.getPosterUrl(), R.drawable.img_placeholder)
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_subtitle, item.getSubtitle());
    }
}
