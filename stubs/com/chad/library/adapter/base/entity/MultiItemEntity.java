package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served at 2.x): an item of a list whose
 * adapter shows more than one item type.
 */
public interface MultiItemEntity {
    int getItemType();
}
