/*
 * Text view that, after applying a text appearance, also takes a line height from that appearance
 * when the theme's textAppearanceLineHeightEnabled flag is on, which is the case when it is unset.
 */
package app.ui.text;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdaza.refahplus.R;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // The base appearance is applied first so the line height set below is the last change.
        super.setTextAppearance(context, resId);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, com.google.android.material.R.styleable.MaterialTextAppearance);
            Context viewContext = getContext();
            // -1 marks nothing found; 0 is accepted as a valid height.
            int lineHeight = -1;
            int[] indices = {1, 2};
            // The first index that yields a non-negative dimension wins
            for (int index = 0; index < 2 && lineHeight < 0; index++) {
                lineHeight = MaterialResources.getDimensionPixelSize(viewContext, attributes, indices[index], -1);
            }
            // The TypedArray is recycled once read; if neither position gives a size, the view
            // keeps its current line height.
            attributes.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
