/*
 * Loads typefaces from the assets fonts folder and keeps each one in a static map keyed by file
 * name, so later calls with the same name reuse the loaded object.
 */
package com.zendanor.scanapp.ui.customview;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Helper class for implements font cache
 */

public class FontCache {

    /**
     * Static, so entries last for the whole process and are shared by every caller.
     */
    private static java.util.HashMap<String, Typeface> fontCache = new java.util.HashMap<String, Typeface>();

    public static Typeface getTypeface(String fontname, Context context) {
        Typeface typeface = fontCache.get(fontname);

        // A failed load returns null without caching, so the next call for that name tries again.
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontname);
            } catch (Exception e) {
                return null;
            }

            fontCache.put(fontname, typeface);
        }

        return typeface;
    }
}
