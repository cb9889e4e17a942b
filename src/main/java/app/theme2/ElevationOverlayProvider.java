/*
 * Reads the theme's elevation overlay settings and the screen density once at construction.
 * applyOverlay then tints a surface-coloured background according to elevation and returns any
 * other colour unchanged.
 */
package app.theme2;

import app.attrs.TextLineHeightSettings;
import app.theme.ThemeColors;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.evdaza.refahplus.R;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1) gives 5, which is used as the alpha of the accent layer in applyOverlay.
     */
    public static final int MAX_ELEVATION_DP = (int) Math.round(5.1);

    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.overlayEnabled = TextLineHeightSettings.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);

        this.overlayColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor, 0);

        this.accentColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface, 0);

        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int applyOverlay(int backgroundColor, float elevation) {
        // The input is forced opaque before the comparison, so only its RGB must match the surface
        // colour.
        if (!overlayEnabled || ColorUtils.setAlphaComponent(backgroundColor, 255) != surfaceColor) {
            return backgroundColor;
        }
        // Worked example: with elevation equal to density, log1p(1) is about 0.693, so 4.5 × 0.693
        // + 2 ≈ 5.12, giving a fraction of 0.0512. The fraction is capped at 1, and it is 0 when
        // density or elevation is not positive.
        float overlayAlphaFraction = (displayDensity <= 0 || elevation <= 0) ? 0f : Math.min(((4.5f * (float) Math.log1p(elevation / displayDensity)) + 2) / 100f, 1f);

        int alpha = Color.alpha(backgroundColor);

        backgroundColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
        int overlayBase = ThemeColors.blend(overlayAlphaFraction, backgroundColor, overlayColor);

        // The accent layer is added only when some overlay was applied and the theme defines a
        // non-zero accent colour.
        if (overlayAlphaFraction > 0 && accentColor != 0) {
            int accentColor = ColorUtils.setAlphaComponent(this.accentColor, MAX_ELEVATION_DP);
            overlayBase = ColorUtils.compositeColors(accentColor, overlayBase);
        }
        // The input's original alpha is put back on the blended colour.
        return ColorUtils.setAlphaComponent(overlayBase, alpha);
    }
}
