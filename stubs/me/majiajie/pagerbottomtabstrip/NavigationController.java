package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the bottom tab bar's controller (pagerbottomtabstrip is not served): selects tabs
 * and tells the listeners.
 */
public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
        if (!items.isEmpty()) {
            setSelect(0, false);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public void removeTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.remove(listener);
    }

    public int getItemCount() {
        return items.size();
    }

    public int getSelected() {
        return selected;
    }

    public String getItemTitle(int index) {
        return items.get(index).getTitle();
    }

    /** Selects the tab and tells the listeners. */
    public void setSelect(int index) {
        setSelect(index, true);
    }

    /** Selects the tab; the listeners are told only when {@code listener} is true. */
    public void setSelect(int index, boolean listener) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        if (index == old) {
            if (listener) {
                for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                    l.onRepeat(index);
                }
            }
            return;
        }
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
        if (listener) {
            for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                l.onSelected(index, old);
            }
        }
    }
}
