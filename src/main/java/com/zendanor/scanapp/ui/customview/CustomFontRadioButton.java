package com.zendanor.scanapp.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Custom radio button widget which loads the font from the asset directory
 * It reads the font name from the CustomFontTextView styleable attributes
 */

public class CustomFontRadioButton extends RadioButton {

    /**
     * Passes no AttributeSet, so the text style falls back to Typeface.NORMAL and only a
     * theme-supplied font name can apply.
     */
    public CustomFontRadioButton(Context context) {
        super(context);
        CustomFontUtils.applyCustomFont(this, context, null);
    }

    /**
     * Called when inflated from XML; the font name and textStyle are read from the layout's
     * attributes.
     */
    public CustomFontRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFontUtils.applyCustomFont(this, context, attrs);
    }

    public CustomFontRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CustomFontUtils.applyCustomFont(this, context, attrs);
    }

}
