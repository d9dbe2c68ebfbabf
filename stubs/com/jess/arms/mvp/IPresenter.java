package com.jess.arms.mvp;

/**
 * Stand-in for the MVP framework's presenter.
 */
public interface IPresenter {
    void onStart();

    void onDestroy();
}
