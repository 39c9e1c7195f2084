/*
 * Supplies the dark background drawable from app resources; getInstance builds a new stateless
 * object on every call instead of sharing one.
 */
package com.ixberio.klikinapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ixberio.klikinapp.R;

public class IxberioBackground {

    public static IxberioBackground getInstance() {
        return new IxberioBackground();
    }

    public Drawable getDarkBackground(final Context context) {
        return context.getDrawable(R.color.dark_background);
    }
}
