/*
 * A FrameLayout that inflates the menu layout into itself and shows a list of UserMenu entries in
 * its RecyclerView through one UserMenuAdapter2. The adapter is created in the constructor, and
 * setNewDate and setOnItemClickListener simply pass through to it. The one- and two-argument
 * constructors both lead to the three-argument one, so every way of creating the view runs the
 * same setup.
 */
package com.syratix.merchant.mvp.ui.main.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.user.UserMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.home.UserMenuAdapter2;

public class UserMenuViewGroup extends FrameLayout {

    public RecyclerView recyclerView;
    public UserMenuAdapter2 menuAdapter;

    public UserMenuViewGroup(@NonNull Context context) {
        this(context, null);
    }

    public UserMenuViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserMenuViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so recycler_view becomes a child of this view and the findViewById
        // below can find it.
        LayoutInflater.from(context).inflate(R.layout.view_main_user_menu, this, true);

        recyclerView = findViewById(R.id.recycler_view);
        // Must run after recycler_view is found, because initAdapter attaches the adapter to it.
        initAdapter();
    }

    public final void initAdapter() {
        // The adapter starts with no data; rows appear only after setNewDate is called.
        menuAdapter = new UserMenuAdapter2(null);
        recyclerView.setAdapter(menuAdapter);
    }

    public void setNewDate(List<UserMenu> data) {
        // Relies on menuAdapter, which the constructor always creates before this can be called.
        menuAdapter.setNewData(data);
    }

    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        menuAdapter.setOnItemClickListener(listener);
    }
}
