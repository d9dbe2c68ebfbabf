/*
 * Relays page-change events from either a ViewPager or a ViewPager2 to three overridable methods
 * that do nothing by default, so one subclass handles both pager types with one set of hooks. Each
 * setter attaches an inner listener whose three callbacks call the matching outer method with
 * their arguments unchanged. The helper keeps the pager it was given and, for ViewPager2, the
 * registered callback, which the next setViewPager2 call needs in order to detach it.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ================================================
 * ViewPager或ViewPager2切换的监听封装
 */
public class PageChangeHelper {
    public ViewPager viewPager;
    public ViewPager2 viewPager2;
    public ViewPager2Listener pager2Listener;

    public PageChangeHelper(){
    }

    public PageChangeHelper setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Clears whatever single listener the pager held before this helper's listener takes its
        // place.
        viewPager.setOnPageChangeListener(null);
        viewPager.setOnPageChangeListener(new ViewPagerListener());
        return this;
    }

    public PageChangeHelper setViewPager2(ViewPager2 viewPager2) {
        // Detaches the old callback from the previously set pager; this works because the callback
        // and the pager field are assigned together below.
        if (pager2Listener != null){
            this.viewPager2.unregisterOnPageChangeCallback(pager2Listener);
        }
        this.viewPager2 = viewPager2;
        viewPager2.registerOnPageChangeCallback(pager2Listener = new ViewPager2Listener());
        return this;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    /**
     * Default does nothing; a subclass overrides these three hooks to react to paging.
     */
    public void onPageScrolled2(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected2(int position) {
    }

    public void onPageScrollStateChanged2(int state) {
    }

    public class ViewPagerListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int newState, float position, int positionOffsetPixels) {
            PageChangeHelper.this.onPageScrolled2(newState,position,positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            PageChangeHelper.this.onPageSelected2(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            PageChangeHelper.this.onPageScrollStateChanged2(state);
        }
    }

    public class ViewPager2Listener extends ViewPager2.OnPageChangeCallback{

        @Override
        public void onPageScrolled(int newState, float position, int positionOffsetPixels) {
            PageChangeHelper.this.onPageScrolled2(newState,position,positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            PageChangeHelper.this.onPageSelected2(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            PageChangeHelper.this.onPageScrollStateChanged2(state);
        }
    }
}
