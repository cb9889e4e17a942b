package app.card;

import android.animation.ValueAnimator;

import app.delegate.ActiveCacheDelegate;

/**
 * Applies the animated alpha value on each frame.
 * Kind 0 fades the checked icon of a {@link CardHelper}; any other kind fades the view of an
 * {@link ActiveCacheDelegate}.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 means target is a CardHelper; any other value means it is an ActiveCacheDelegate. A
     * mismatch throws ClassCastException on the first frame.
     */
    public final int kind;
    public final Object target;

    public AlphaUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                CardHelper helper = (CardHelper) target;
                float f = (Float) valueAnimator.getAnimatedValue();
                // Drawable alpha is an int from 0 to 255, so a fraction of 0.5 gives 127. The raw
                // fraction is stored so that a later animation can start from the visible alpha.
                helper.checkedIcon.setAlpha((int) (f * 255.0f));
                helper.animatedFraction = f;
                return;
            }
            default: {
                ActiveCacheDelegate helper = (ActiveCacheDelegate) target;
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                helper.view.setAlpha(floatValue);
                return;
            }
        }
    }
}
