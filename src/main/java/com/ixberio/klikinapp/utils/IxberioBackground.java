package com.ixberio.klikinapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ixberio.klikinapp.R;

public class IxberioBackground {

    private static final IxberioBackground INSTANCE = new IxberioBackground();

    public static IxberioBackground getInstance() {
        return INSTANCE;
    }

    public Drawable getDarkBackground(final Context context) {
        return ContextCompat.getDrawable(context, R.color.dark_background);
    }
}
