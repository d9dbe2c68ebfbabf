/*
 * Lists StoreProductTimeOver entries, each with a title and an editable days field, and writes
 * typed text back into the item at the focused position. The adapter itself is the single
 * TextWatcher: it is attached to a row's field when the row is attached to the window and removed
 * on detach, so only on-screen fields report edits. focusPosition, set by each field's focus
 * listener, tells afterTextChanged which item an edit belongs to, and is also used to restore
 * focus and hide the keyboard as rows scroll.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreProductTimeOver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import java.util.List;

public class StoreProductTimeOverAdapter extends SupportQuickAdapter<StoreProductTimeOver, MyViewHolder> implements TextWatcher {

    /**
     * Notified after an item's days value really changes; while it is null, updateDays drops every
     * edit.
     */
    public DaysChangeListener listener;
    /**
     * Adapter position of the field that last gained focus, and -1 until one does; losing focus
     * never resets it.
     */
    public int focusPosition;

    public interface DaysChangeListener {
        void onItemChanged(BaseQuickAdapter adapter, int position);
    }

    public StoreProductTimeOverAdapter(@Nullable List<StoreProductTimeOver> data) {
        super(R.layout.item_store_product_time_over, data);
        this.focusPosition = -1;
    }

    @Nullable
    public final DaysChangeListener getListener() {
        return listener;
    }

    public void setListener(DaysChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreProductTimeOver item) {
        // The position is read at bind time and captured by the focus listener below.
        int position = helper.getPosition();
        helper.setText(R.id.tv_title, item.getTypeName());
        final EditText editText = helper.getView(R.id.edt_content);
        // Text is only set when it differs, so rebinding does not rewrite the field or move the
        // cursor; an attached watcher would otherwise receive an edit for an unchanged value.
        if (!TextUtils.equals(editText.getText().toString(), item.getDays())) {
            editText.setText(item.getDays());
        }
        // Each bind replaces the previous listener, so a recycled field reports the position of
        // its latest bind.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusPosition = position;
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        EditText editText = holder.getView(R.id.edt_content);
        // Adding here and removing on detach keep one registration per visible field; without the
        // removal, recycled fields would collect duplicate watchers.
        editText.addTextChangedListener(this);
        // When the tracked row comes back on screen, for example after scrolling away and back,
        // focus returns and the cursor is placed at the end of its text.
        if (focusPosition == holder.getAdapterPosition()) {
            editText.requestFocus();
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        RecyclerView rvList = this.getRecyclerView();
        if (rvList != null) {
            boolean isCompute = rvList.isComputingLayout();
            // The adapter may not be notified while the RecyclerView is laying out, so defer the update
            if (isCompute) {
                rvList.post(() -> updateDaysSafely(StoreProductTimeOverAdapter.this, editable.toString(), focusPosition));
            } else {
                updateDaysSafely(this, editable.toString(), focusPosition);
            }
        }
    }

    /**
     * Both the posted path and the direct path in afterTextChanged go through this call, which
     * forwards to updateDays on the given adapter.
     */
    public static void updateDaysSafely(StoreProductTimeOverAdapter currentAdapte, String text, int focusPosition) {
        currentAdapte.updateDays(text, focusPosition);
    }

    public final void updateDays(String text, int focusPosition) {
        if (listener != null && focusPosition >= 0) {
            // An emptied field is stored as "0", so clearing a field whose item holds "5" sets "0"
            // and notifies once.
            if (TextUtils.isEmpty(text)) {
                text = "0";
            }
            // focusPosition must still be a valid index into mData; the listener fires only when
            // the stored value differs, so repeating the same text does nothing.
            StoreProductTimeOver item = mData.get(focusPosition);
            if (!TextUtils.equals(item.getDays(), text)) {
                item.setDays(text);
                listener.onItemChanged(this, focusPosition);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        final EditText md = holder.getView(R.id.edt_content);
        // Clearing focus here leaves focusPosition unchanged, which is what lets
        // onViewAttachedToWindow refocus this field later.
        md.removeTextChangedListener(this);
        md.clearFocus();
        // The keyboard is hidden only when the row leaving the screen is the one whose field was
        // tracked as focused.
        if (focusPosition == holder.getAdapterPosition()) {
            KeyboardUtils.hideSoftInput(md);
        }
    }
}
