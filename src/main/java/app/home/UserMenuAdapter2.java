/*
 * Binds each UserMenu into item_main_user_menu_child through chained MyViewHolder calls. It loads
 * the icon with a placeholder and the mark icon, and sets the name. It also sets gone flags and
 * cover transparency from whether the item has an id, a mark icon, and an isOpen value of 1.
 */
package app.home;

import android.text.TextUtils;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.user.UserMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class UserMenuAdapter2 extends SupportQuickAdapter<UserMenu, MyViewHolder> {

    public UserMenuAdapter2(@Nullable List<UserMenu> data) {
        super(R.layout.item_main_user_menu_child, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, UserMenu item) {
        // Worked case: an item with id "7" and isOpen 0 passes true for the lock, cover and name
        // flags and gets cover alpha 0.5. An item with an empty id passes false for all three
        // flags, with the tag flag following only whether its mark icon is empty.
        helper.loadImageWithPlaceholder(R.id.iv_cover, item.getIcon(), R.drawable.img_placeholder)
                .loadImageById(R.id.iv_cover_tag, item.getMarkIcon())
                .setText(R.id.tv_name, item.getName())
                .setGone(R.id.iv_cover_lock, !TextUtils.isEmpty(item.getId()) && item.getIsOpen() != 1)
                .setGone(R.id.iv_cover, !TextUtils.isEmpty(item.getId()))
                .setGone(R.id.tv_name, !TextUtils.isEmpty(item.getId()))
                .setGone(R.id.iv_cover_tag, !TextUtils.isEmpty(item.getMarkIcon()))
                .setAlpha(R.id.iv_cover, item.getIsOpen() == 1 ? 1 : 0.5f);
    }
}
