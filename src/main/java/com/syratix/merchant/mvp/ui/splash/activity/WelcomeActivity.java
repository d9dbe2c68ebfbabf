/*
 * Shows a swipeable sequence of full-screen welcome images. Once the last page is selected, it
 * fades in a start button that opens the main screen and closes this one. The image list is a
 * static field that the inner pager adapter reads through getImages, so both the page count and
 * the last-page check follow its size. Back presses are ignored, entry and exit skip the window
 * transition, and nothing is injected.
 */
package com.syratix.merchant.mvp.ui.splash.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base2.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.rd.PageIndicatorView;
import com.ruffian.library.widget.RTextView;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.di2.AppComponent;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The order of the adds is the page order, and the last entry is the page that reveals the
     * start button.
     */
    public static final List<Integer> welcomeImages = new ArrayList<Integer>() {{
        add(R.drawable.img_welcode_one);
        add(R.drawable.img_welcode_two);
        add(R.drawable.img_welcode_three);
        add(R.drawable.img_welcode_four);
    }};

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.indicator_view)
    public PageIndicatorView indicatorView;
    @BindView(R.id.btn_start)
    public RTextView btnStart;

    /**
     * Starts the screen with no extras. SplashActivity.onAdsLoaded finishes itself right after
     * calling this.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    public void finish() {
        overridePendingTransition(0, 0);
        super.finish();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With four images, selecting index 3 gives i + 1 == 4 and starts the fade. The
                // GONE check makes the fade play once: after onStart sets the button to VISIBLE,
                // later visits to the last page skip this block.
                if (btnStart.getVisibility() == View.GONE && i + 1 == welcomeImages.size()) {
                    YoYo.with(Techniques.FadeIn)
                            .onStart(new YoYo.AnimatorCallback() {
                                @Override
                                public void call(Animator animator) {
                                    // The button is set visible in onStart, so it appears as the
                                    // fade begins rather than after it ends.
                                    btnStart.setVisibility(View.VISIBLE);
                                }
                            })
                            .duration(1000)
                            .playOn(btnStart);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.btn_start)
    @Override
    public void onClick(View p0) {
        // Opens the main screen with defaults and finishes, so this screen is not left behind it
        // on the back stack.
        MainActivity.startDefault(this);
        this.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back presses are swallowed without calling super; all other keys fall through.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return WelcomeActivity.getImages().size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page's key object is its own ImageView, which instantiateItem returns.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new ImageView, and destroyItem removes it from the container, so
            // page views are not reused.
            ImageView imageView = new ImageView(WelcomeActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The cast is needed because getImages returns a raw List.
            imageView.setImageResource((Integer) WelcomeActivity.getImages().get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public static List getImages() {
        return welcomeImages;
    }
}
