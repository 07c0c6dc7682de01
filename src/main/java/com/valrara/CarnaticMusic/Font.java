/*
 * Maps a font constant to a bundled asset path and loads it as a Typeface; any unknown constant
 * returns null instead.
 */
package com.valrara.CarnaticMusic;

import android.content.Context;
import android.graphics.Typeface;

public class Font {

	public static final int Lobster_Regular = 0;

	public static Typeface getFontType(Context ctx, int fontType) {
		String font = null;
		switch (fontType) {
		case Lobster_Regular:
			font = "fonts/Lobster-Regular.ttf";
			break;
		}
		if (font == null) {
			return null;
		} else {
			return Typeface.createFromAsset(ctx.getAssets(), font);
		}

	}
}
