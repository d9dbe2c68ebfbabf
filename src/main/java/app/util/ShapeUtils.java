/*
 * Builds rounded-rectangle drawables and press-state backgrounds in code and applies them to
 * TextViews, together with matching text colours and bold text. Every selector goes through
 * createStateList, which installs a pressed shape, an enabled shape and a grey fallback for all
 * other states. The random variants take colours from ColorUtils.randomColor. The text styles pair
 * a background from createRoundSelector or createStrokeSelector with a ColorStateList from
 * ColorUtils. Corner and stroke sizes go straight to GradientDrawable, which treats them as
 * pixels.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

public final class ShapeUtils {
    /**
     * Public but always throws, so the class is used only through its static methods.
     */
    public ShapeUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 创建圆角矩形
     */
    public static GradientDrawable createRoundRect(int corner, int fillColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(corner);
        gradientDrawable.setColor(fillColor);
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        return gradientDrawable;
    }

    /**
     * 创建圆角矩形(带描边)
     */
    public static GradientDrawable createStrokeShape(int corner, int fillColor, int strokeColor, int strokeWidth) {
        // Parameter order here is corner, fill, stroke colour, width; createRoundSelector and
        // createStrokeSelector order the same values differently, so check each call.
        GradientDrawable gradientDrawable = new GradientDrawable();
        //设置笔触，也就是描边线的宽度，边框颜色
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        //设置填充色
        gradientDrawable.setColor(fillColor);
        gradientDrawable.setCornerRadius(corner);//设置四个角统一的圆角半径
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        return gradientDrawable;
    }

    /**
     * 创建按下时的背景
     *
     * @param pressedColor 按下后的颜色
     * @param normalColor  默认颜色
     */
    public static StateListDrawable createStateList(Drawable pressedColor, Drawable normalColor) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        //设置每个状态的颜色
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressedColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normalColor);
        // The empty state set matches anything, so views that are not enabled get this grey shape,
        // with a radius fixed at 10 whatever corner the caller chose.
        GradientDrawable greyShape = createRoundRect(10, Color.GRAY);
        stateListDrawable.addState(new int[]{}, greyShape);
        return stateListDrawable;
    }

    public static void setBackground(View target, Drawable background) {
        target.setBackground(background);
    }

    //创建带边框的圆角矩形（按钮按下后是圆角矩形）
    public static StateListDrawable createRoundSelector(int corner, int strokeWidth, int fillColor, int strokeColor) {
        // When pressed, this shows a fillColor shape outlined in strokeColor; at rest the whole
        // shape is filled with strokeColor.
        GradientDrawable pressedShape = createStrokeShape(corner, fillColor, strokeColor, strokeWidth);
        GradientDrawable normalShape = createRoundRect(corner, strokeColor);
        return createStateList(pressedShape, normalShape);
    }

    public static void setDefaultTextButtonStyle(TextView button) {
        // Uses stroke width 6 and corner 10 with a random colour, so each call can give a
        // different colour.
        setRandomTextButtonStyle(button, 6, 10);
    }

    public static void setRandomTextButtonStyle(TextView button, int strokeWidth, int corner) {
        setTextButtonStyle(button, strokeWidth, corner, ColorUtils.randomColor());
    }

    //设置该button样式
    public static void setTextButtonStyle(TextView button, int strokeWidth, int corner, int strokeColor) {
        //创建drawable并为其设置接近自己的颜色
        StateListDrawable drawable = ShapeUtils.createRoundSelector(corner, strokeWidth, Color.WHITE, strokeColor);
        button.setBackgroundDrawable(drawable);
        //为字体设置默认的颜色
        ColorStateList textStatue = ColorUtils.createColorStateList(strokeColor, Color.WHITE);
        // With the background above, this gives white text on strokeColor at rest and strokeColor
        // text on the outline when pressed. The setFlags call below adds bold and keeps the other
        // paint flags.
        button.setTextColor(textStatue);
        //字体加粗
        button.getPaint().setFlags(button.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
    }

    public static void setDefaultOutlineTextStyle(TextView button) {
        setRandomOutlineTextStyle(button, 6, 10);
    }

    //设置样式，使用默认的边框宽度和圆角
    public static void setOutlineTextStyle(TextView button, int strokeColor) {
        // Fixed stroke width 6 and corner 10, with the caller's colour instead of a random one.
        setOutlineTextStyleWithColors(button, 6, 10, strokeColor);
    }

    public static void setRandomOutlineTextStyle(TextView button, int strokeWidth, int corner) {
        setOutlineTextStyleWithColors(button, strokeWidth, corner, ColorUtils.randomColor());
    }

    //设置边框样式，实心字体
    public static void setOutlineTextStyleWithColors(TextView button, int strokeWidth, int corner, int strokeColor) {
        //创建drawable并为其设置接近自己的颜色
        StateListDrawable drawable = ShapeUtils.createStrokeSelector(corner, strokeWidth, strokeColor, Color.WHITE);
        // Through createStrokeSelector, the button shows a white shape outlined in strokeColor at
        // rest and a solid strokeColor shape when pressed; buttons that are not enabled get the
        // grey fallback.
        button.setBackgroundDrawable(drawable);
        //为字体设置默认的颜色
        ColorStateList textStatue = ColorUtils.createColorStateList(Color.WHITE, strokeColor);
        // Text is white when pressed over the filled shape and strokeColor at rest over the
        // outline. setFlags below adds bold to the existing paint flags.
        button.setTextColor(textStatue);
        //字体加粗
        button.getPaint().setFlags(button.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
    }

    /**
     * 创建默认的点击后的状态bar
     */
    public static StateListDrawable createDefaultSelector() {
        return createRandomSelector(10);
    }

    //创建随机的点击状态bar
    public static StateListDrawable createRandomSelector(int corner) {
        int normalColor = ColorUtils.randomColor();
        // The pressed colour is this one darkened by ColorUtils, so a channel of 200 falls to 160;
        // since randomColor channels lie in 80 to 200, the pressed channels lie in 64 to 160.
        return createDarkenSelector(corner, normalColor);
    }

    public static StateListDrawable createDarkenSelector(int corner, int normalColor) {
        return createSelector(corner, ColorUtils.darken(normalColor), normalColor);
    }

    public static StateListDrawable createSelector(int corner, int pressedColor, int normalColor) {
        GradientDrawable pressedShape = createRoundRect(corner, pressedColor);
        GradientDrawable normalShape = createRoundRect(corner, normalColor);
        //创建一个带点击状态的背景
        return createStateList(pressedShape, normalShape);
    }

    //创建随机默认背景
    public static StateListDrawable createRandomDefaultSelector() {
        return createTwoRandomSelector(10);
    }

    public static StateListDrawable createTwoRandomSelector(int corner) {
        // The two colours are drawn independently, so the pressed and normal colours are unrelated
        // and may come out close.
        int pressedColor = ColorUtils.randomColor();
        int normalColor = ColorUtils.randomColor();
        return createSelector(corner, pressedColor, normalColor);
    }

    public static StateListDrawable createRandomStrokeSelector() {
        int strokeColor = ColorUtils.randomColor();
        // With a transparent fill, only the 4 px outline shows at rest, and a press fills the
        // shape with the stroke colour.
        return createStrokeSelector(10, 4, strokeColor, Color.TRANSPARENT);
    }


    //创建一个默认的，点击变色的带边框的selector
    public static StateListDrawable createStrokeSelector(int corner, int strokeWidth, int strokeColor, int fillColor) {
        // createStateList takes the pressed drawable first, so normalShape, solid strokeColor, is
        // what shows when pressed, and pressedShape, outlined over fillColor, shows at rest.
        GradientDrawable normalShape = createRoundRect(corner, strokeColor);
        GradientDrawable pressedShape = createStrokeShape(corner, fillColor, strokeColor, strokeWidth);
        return createStateList(normalShape, pressedShape);
    }
}
