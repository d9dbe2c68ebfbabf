package com.jess.arms.mvp;

import androidx.annotation.NonNull;

/**
 * Stand-in for the MVP framework's view: what a presenter may ask of its screen.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);
}
