package com.jess.arms.mvp;

/**
 * Stand-in for the MVP framework's model: a screen's data source.
 */
public interface IModel {
    void onDestroy();
}
