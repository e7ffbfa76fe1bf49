/*
 * Applies a font named by the CustomFontTextView styleable attribute to any TextView subclass.
 * applyCustomFont reads the font name and the android textStyle from the XML attributes,
 * selectTypeface maps the name to an asset file by comparing it with four string resources, and
 * FontCache loads or reuses the typeface. When nothing matches, the view keeps its current
 * typeface but still receives the textStyle.
 */
package com.zendanor.scanapp.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zendanor.scanapp.R;

/**
 * Helper class for loading custom fonts into TextViews.
 */
public class CustomFontUtils {

    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public static void applyCustomFont(TextView customFontTextView, Context context,
                                       AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomFontTextView);

        // Index 0 is the first entry of the styleable array; getString returns null when the
        // attribute is absent, and selectTypeface turns that null into a null typeface.
        String fontFamily = attributeArray.getString(0);

        // With null attrs, as the one-argument view constructors pass, the style falls back to
        // Typeface.NORMAL.
        int textStyle = attrs != null
                ? attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL)
                : Typeface.NORMAL;

        Typeface customFont = selectTypeface(context, fontFamily, textStyle);
        // Falling back to the view's own typeface still applies textStyle, so bold or italic set
        // in XML holds even when no custom font matched.
        customFontTextView.setTypeface(
                customFont != null ? customFont : customFontTextView.getTypeface(), textStyle);

        // Recycled only after every read from the array, since the TypedArray must not be touched
        // afterwards.
        attributeArray.recycle();
    }

    /**
     * Returns null for a missing name or one matching none of the four font resources;
     * contentEquals compares characters, so the name must equal the resource string exactly, case
     * included.
     */
    private static Typeface selectTypeface(Context context, String fontFamily, int textStyle) {
        if (fontFamily == null) {
            return null;
        }
        if (fontFamily.contentEquals(context.getString(R.string.font_opensans_light))) {
            return FontCache.getTypeface("OpenSans-Light.ttf", context);
        } else if (fontFamily.contentEquals(context.getString(R.string.font_opensans_regular))) {
            return FontCache.getTypeface("OpenSans-Regular.ttf", context);
        } else if (fontFamily.contentEquals(context.getString(R.string.font_opensans_bold))) {
            return FontCache.getTypeface("OpenSans-Bold.ttf", context);
        } else if (fontFamily.contentEquals(context.getString(R.string.font_opensans_extra_bold))) {
            return FontCache.getTypeface("OpenSans-ExtraBold.ttf", context);
        } else {
            return null;
        }
    }
}
