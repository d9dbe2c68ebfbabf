/*
 * Keeps app-wide static state for one dropdown menu at a time: the content view being shown, a
 * dimming mask and three animations. One of the setUp variants must run before show or dismiss,
 * because it loads the animations and stores the mask. The show method swaps in new content with
 * its anchor button checked, and dismiss, which is also bound to mask clicks, animates the content
 * and the mask away. Calling a setUp variant again replaces the shared animations and mask for all
 * later calls.
 */
package widget.dropdown;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syratix.merchant.R;
import com.syratix.merchant.widget.dropdownmenu.DropdownContentView;

import dropdown.DropdownHelper;

public class DropdownMenuController {
  public static Animation inAnimation;
  public static Animation outAnimation;
  public static Animation maskOutAnimation;
  public static View maskView;
  public static DropdownContentView currentContent;

  public static void setUp(final Activity activity, View maskView) {
    inAnimation = AnimationUtils.loadAnimation(activity, R.anim.dropdown_in);
    outAnimation = AnimationUtils.loadAnimation(activity, R.anim.dropdown_out);
    maskOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.dropdown_mask_out);
    DropdownMenuController.maskView = maskView;
    maskView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        dismiss();
      }
    });
    maskOutAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
      }

      // This runs when the mask fade ends. The reset is skipped if show has made new content
      // current in the meantime, so a freshly shown dropdown keeps its mask.
      @Override public void onAnimationEnd(Animation animation) {
        if (currentContent == null) {
          DropdownHelper.resetMask(activity, DropdownMenuController.maskView);
        }
      }

      @Override public void onAnimationRepeat(Animation animation) {
      }
    });
  }

  public static void setUpWithTarget(final Activity activity, final Object target, final View anchorView, View maskView) {
    inAnimation = AnimationUtils.loadAnimation(activity, R.anim.dropdown_in);
    outAnimation = AnimationUtils.loadAnimation(activity, R.anim.dropdown_out);
    maskOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.dropdown_mask_out);
    DropdownMenuController.maskView = maskView;
    maskView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        dismiss();
      }
    });
    maskOutAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
      }

      // Same rule as in setUp, but the mask is reset against the given target and anchor view
      // instead of the activity.
      @Override public void onAnimationEnd(Animation animation) {
        if (currentContent == null) {
          DropdownHelper.resetMaskWithTarget(target, anchorView, DropdownMenuController.maskView);
        }
      }

      @Override public void onAnimationRepeat(Animation animation) {
      }
    });
  }

  public static void show(DropdownContentView content) {
    // The previous content is hidden at once, right after its out animation starts, and its anchor
    // button is unchecked, so only one dropdown stays open.
    if (currentContent != null) {
      currentContent.clearAnimation();
      currentContent.startAnimation(outAnimation);
      currentContent.setVisibility(View.GONE);
      currentContent.anchorButton.setChecked(false);
    }
    currentContent = content;
    maskView.clearAnimation();
    maskView.setVisibility(View.VISIBLE);
    currentContent.clearAnimation();
    currentContent.startAnimation(inAnimation);
    currentContent.setVisibility(View.VISIBLE);
    currentContent.anchorButton.setChecked(true);
  }

  public static void dismiss() {
    if (currentContent != null) {
      currentContent.clearAnimation();
      currentContent.startAnimation(outAnimation);
      currentContent.anchorButton.setChecked(false);
      maskView.clearAnimation();
      maskView.startAnimation(maskOutAnimation);
    }
    // Cleared in every case, so after dismiss the mask fade listener sees no current content and
    // resets the mask.
    currentContent = null;
  }
}
