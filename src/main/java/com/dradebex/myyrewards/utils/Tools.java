package com.dradebex.myyrewards.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

public class Tools {
    /**
     * Makes a sample address from a name, for example "Tune Talk" gives "tune.talk@mail.com".
     */
    public static String getEmailFromName(String name) {
        // Leading and trailing spaces are trimmed first, so no dot starts or ends the name, and
        // every inner run of whitespace becomes one dot. toLowerCase follows the default locale.
        return name.trim().toLowerCase().replaceAll("\\s+", ".") + "@mail.com";
    }

    /**
     * Shows the drawable cut to a circle.
     */
    public static void displayImageRound(Context ctx, ImageView img, int drawable) {
        Resources res = ctx.getResources();
        RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(res, BitmapFactory.decodeResource(res, drawable));
        // Clips the bitmap to a circle sized by its smaller side.
        round.setCircular(true);
        img.setImageDrawable(round);
    }
}
