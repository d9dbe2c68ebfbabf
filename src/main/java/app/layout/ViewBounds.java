package app.layout;

import android.view.View;

/**
 * 视图边界
 */
public class ViewBounds {
    /**
     * view
     */
    public View view;
    /**
     * left
     */
    public int left;
    /**
     * savedTop
     */
    public int savedTop;
    /**
     * top
     */
    public int top;
    /**
     * savedBottom
     */
    public int savedBottom;
    /**
     * bottom
     */
    public int bottom;
    /**
     * right
     */
    public int right;

    /**
     * ViewBounds
     *
     * @param view view
     * @param left left
     * @param top top
     * @param right right
     * @param bottom bottom
     */
    public ViewBounds(View view, int left, int top, int right, int bottom) {
        this.view = view;
        this.left = left;
        // The constructor stores top in both top and savedTop, so getSavedTop equals getTop until
        // setTop is called.
        this.top = this.savedTop = top;
        this.right = right;
        // Bottom is likewise stored in both bottom and savedBottom.
        this.bottom = this.savedBottom = bottom;
    }

    /**
     * set bounds
     *
     * @param left left
     * @param top top
     * @param right right
     * @param bottom bottom
     */
    public void setBounds(int left, int top, int right, int bottom) {
        this.left = left;
        // A full setBounds resets the saved values as well, so the last setBounds becomes the new
        // saved top and bottom.
        this.top = this.savedTop = top;
        this.right = right;
        this.bottom = this.savedBottom = bottom;
    }

    /**
     * getBottom
     *
     * @return int
     */
    public int getBottom() {
        return bottom;
    }

    /**
     * getSavedBottom
     * @return int
     */
    public int getSavedBottom() {
        return savedBottom;
    }

    /**
     * getSavedTop
     *
     * @return int
     */
    public int getSavedTop() {
        return savedTop;
    }

    /**
     * getLeft
     *
     * @return int left
     */
    public int getLeft() {
        return left;
    }

    /**
     * getRight
     *
     * @return int right
     */
    public int getRight() {
        return right;
    }

    /**
     * getTop
     * @return int
     */
    public int getTop() {
        return top;
    }

    /**
     * getView
     *
     * @return View
     */
    public View getView() {
        return view;
    }

    /**
     * setBottom
     *
     * @param bottom bottom
     */
    public void setBottom(int bottom) {
        // Changes only bottom; savedBottom keeps the value from the constructor or the last
        // setBounds.
        this.bottom = bottom;
    }

    /**
     * setLeft
     *
     * @param left left
     */
    public void setLeft(int left) {
        this.left = left;
    }

    /**
     * setRight
     *
     * @param right right
     */
    public void setRight(int right) {
        this.right = right;
    }

    /**
     * setTop
     *
     * @param top top
     */
    public void setTop(int top) {
        // Changes only top; savedTop keeps the value from the constructor or the last setBounds.
        this.top = top;
    }

}
