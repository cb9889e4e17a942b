/*
 * Static color helpers over AndroidX ColorUtils: scaling and compositing alpha, resolving a theme
 * attribute to a color, and a luminance test.
 */
package app.theme;

import app.styling.TextLineHeightSettings;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public abstract class ThemeColors {
    public static int withAlpha(int color, int alpha) {
        // The new alpha is a fraction of the existing one: alpha 128 on an opaque color stays 128,
        // on a color with alpha 128 it becomes 128 * 128 / 255 = 64.
        return ColorUtils.setAlphaComponent(color, alpha * Color.alpha(color) / 255);
    }

    public static int resolveColor(Context context, int attrResId, int fallback) {
        Integer result;
        TypedValue value = TextLineHeightSettings.resolveAttribute(context, attrResId);
        if (value != null) {
            // A nonzero resourceId means the attribute points at a color resource, read through
            // ContextCompat; otherwise data holds the color inline.
            if (value.resourceId != 0) {
                result = ContextCompat.getColor(context, value.resourceId);
            } else {
                result = value.data;
            }
        } else {
            result = null;
        }
        // The fallback applies only when the attribute did not resolve at all.
        return result != null ? result.intValue() : fallback;
    }

    public static int resolveViewColor(View view, int attrResId) {
        int colorResId;
        Context context = view.getContext();
        // The view's canonical class name goes to the throwing variant, so an unresolved attribute
        // raises instead of using a fallback.
        TypedValue value = TextLineHeightSettings.resolveAttributeOrThrow(view.getContext(), view.getClass().getCanonicalName(), attrResId);
        if (value.resourceId != 0) {
            colorResId = ContextCompat.getColor(context, value.resourceId);
        } else {
            colorResId = value.data;
        }
        return colorResId;
    }

    public static boolean isLight(int color) {
        // Color 0 returns false before luminance is computed; anything brighter than half
        // luminance counts as light.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    public static int blend(float ratio, int background, int overlay) {
        // Scales the overlay's own alpha by ratio before compositing, so ratio 0 makes the overlay
        // fully transparent and ratio 1 keeps its alpha unchanged.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, Math.round(((float) Color.alpha(overlay)) * ratio)), background);
    }
}
