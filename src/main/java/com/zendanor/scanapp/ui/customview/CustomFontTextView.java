package com.zendanor.scanapp.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Custom text view widget which loads the font from the asset directory
 * It reads the font name from the CustomFontTextView styleable attributes
 */

public class CustomFontTextView extends TextView {

    public CustomFontTextView(Context context) {
        super(context);
        CustomFontUtils.applyCustomFont(this, context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFontUtils.applyCustomFont(this, context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CustomFontUtils.applyCustomFont(this, context, attrs);
    }

}
