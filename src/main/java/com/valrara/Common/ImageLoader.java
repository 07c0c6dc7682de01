package com.valrara.Common;

import android.content.Context;

/**
 * Kept by the player; images themselves are loaded with Picasso.
 */
public class ImageLoader {

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }
}
