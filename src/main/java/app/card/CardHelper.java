/*
 * Builds the drawables of a MaterialCardView and keeps them in sync: a shaped background, a
 * foreground that is either a plain shape or a layer of ripple, shape and checked icon, and the
 * insets that wrap both for compat padding. One shape appearance goes to the background, the
 * foreground shape and, once it exists, the ripple mask, so a change reaches all three. The
 * checked icon fades through a ValueAnimator whose frames AlphaUpdateListener writes back into
 * animatedFraction, and the next toggle starts from that value. updateForeground, updateBackground
 * and updateContentPadding read the card's compat-padding, corner-overlap and elevation settings
 * on each call, so they must run again after those settings change.
 */
package app.card;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import app.anim.Interpolators;
import app.compat.ArrayChecks;
import app.compat.Checksum;
import app.compat.ChecksumBuilder;
import app.compat.Chunk;
import app.compat.Crypto;
import app.compat.ShapeModelDrawable;
import app.ripple.RippleStates;

import app.styleable.TextAppearanceAttrs;
import app.motion.EntryPoints;

import com.google.android.material.card.MaterialCardView;
import com.evdaza.refahplus.R;

public final class CardHelper {
    /**
     * On API 29 and above this is null, so setCheckedIcon(null) leaves no icon in the layer; below
     * that an uncolored ColorDrawable is used instead.
     */
    public static final ColorDrawable transparentDrawable = Build.VERSION.SDK_INT > 28 ? null : new ColorDrawable();
    /**
     * About 0.7071, so (1 - cos45) * r is about 0.2929 * r, the inset of a rounded corner of
     * radius r; for r = 16 that is about 4.69.
     */
    public static final double cos45 = Math.cos(Math.toRadians(45.0d));
    /**
     * Base padding that updateContentPadding adds its corner inset to on every side before passing
     * the result to the card.
     */
    public final Rect bounds = new Rect();
    /**
     * When true, updateBackground leaves the card's background alone and only rewraps the
     * foreground.
     */
    public boolean backgroundSet = false;
    /**
     * Gap between the checked icon and the card's edges; updateLayerInsets uses it as the inset on
     * the near side.
     */
    public int contentPadding;
    /**
     * Space kept for the checked icon; this value and the padding are taken off the width or
     * height to get the far-side inset.
     */
    public int contentInset;
    /**
     * updateLayerInsets tests only the END and BOTTOM bits; any other value puts the icon at
     * top-start.
     */
    public int gravity;
    public ColorStateList rippleColor;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    /**
     * The running check fade, if any; setCheckedAnimated cancels and replaces it, so two fades
     * never write the alpha at the same time.
     */
    public ValueAnimator checkAnimator;
    public final TimeInterpolator checkInterpolator;
    /**
     * Icon visibility from 0 (hidden) to 1 (shown), written on each frame by AlphaUpdateListener
     * and by the instant path of setCheckedAnimated; the next fade starts from it.
     */
    public float animatedFraction = 0.0F;
    /**
     * Full fade-in and fade-out lengths, resolved with 300 passed as the fallback; a partial fade
     * lasts only a fraction of them.
     */
    public final int durationIn;
    public final int durationOut;
    public ColorStateList backgroundColor;
    public Checksum shapeAppearance;
    /**
     * Card background; its shape also sets drawShadowBitmap and decides whether corner padding
     * applies.
     */
    public final ShapeModelDrawable backgroundDrawable;
    /**
     * Foreground of a non-clickable card, and the middle layer of checkedLayer.
     */
    public final ShapeModelDrawable shapeDrawable;
    /**
     * createCheckedLayer builds these three lazily and then reuses them; after that,
     * rippleShapeDrawable also gets later shape changes.
     */
    public RippleDrawable rippleDrawable;
    public LayerDrawable checkedLayer;
    public ShapeModelDrawable rippleShapeDrawable;
    public int paddingTop;
    public final MaterialCardView cardView;
    public boolean pendingUpdate;
    /**
     * The foreground chosen last; updateForeground compares against it to skip repeat work, and
     * updateBackground rewraps it.
     */
    public Drawable foregroundDrawable;

    public CardHelper(MaterialCardView materialCardView, AttributeSet attributeSet) {
        this.cardView = materialCardView;
        ShapeModelDrawable defaultValue = new ShapeModelDrawable(materialCardView.getContext(), attributeSet, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        this.backgroundDrawable = defaultValue;
        // The background is set up before its shape model is copied into a builder, so the builder
        // starts from the style's shape.
        defaultValue.initialize(materialCardView.getContext());
        defaultValue.applyDefaults();
        ChecksumBuilder shapeBuilder = defaultValue.drawableState.shapeModel.toBuilder();
        TypedArray typedArray = materialCardView.getContext().obtainStyledAttributes(attributeSet, TextAppearanceAttrs.MATERIAL_CARD_VIEW, R.attr.materialCardViewStyle, R.style.CardView);
        // Attribute index 3, when present, sets one radius on all four corners; when it is absent,
        // the style's corner sizes stay.
        if (typedArray.hasValue(3)) {
            float dimension = typedArray.getDimension(3, 0.0f);
            shapeBuilder.topLeftSize = new Chunk(dimension);
            shapeBuilder.topRightSize = new Chunk(dimension);
            shapeBuilder.bottomRightSize = new Chunk(dimension);
            shapeBuilder.bottomLeftSize = new Chunk(dimension);
        }
        // This must exist before setShapeAppearance runs, so the foreground shape gets the same
        // model as the background.
        this.shapeDrawable = new ShapeModelDrawable();
        setShapeAppearance(shapeBuilder.build());
        // Falls back to a linear curve when the theme sets no easing.
        this.checkInterpolator = EntryPoints.resolveInterpolator(materialCardView.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        this.durationIn = EntryPoints.resolveInteger(materialCardView.getContext(), R.attr.motionDurationShort2, 300);
        this.durationOut = EntryPoints.resolveInteger(materialCardView.getContext(), R.attr.motionDurationShort1, 300);
        // Recycled only after every index has been read; no read may come after this line.
        typedArray.recycle();
    }

    /**
     * Gives how far a corner of size r reaches inward, chosen by the runtime type of the first
     * argument: (1 - cos45) * r for Crypto, r / 2 for ArrayChecks, and 0 for any other type. For r
     * = 16 that is about 4.69 or 8.
     */
    public static float getCornerShadowOffset(com.bumptech.glide.c cornerSize, float r) {
        if (cornerSize instanceof Crypto) {
            return (float) ((1.0 - cos45) * r);
        }
        if (cornerSize instanceof ArrayChecks) {
            return r / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Takes the largest offset of the four corners, pairing each corner type from shapeAppearance
     * with its size resolved against the background's current bounds. Corners of 16, 16, 8 and 8,
     * all of type Crypto, give about 4.69.
     */
    public final float getMaxCornerInset() {
        Checksum shapeAppearanceModel = this.shapeAppearance;
        ShapeModelDrawable background = this.backgroundDrawable;
        return Math.max(Math.max(getCornerShadowOffset(shapeAppearanceModel.topLeftCorner, background.getTopLeftCornerSize()), getCornerShadowOffset(this.shapeAppearance.topRightCorner, background.drawableState.shapeModel.topRightSize.getSize(background.getBoundsRect()))), Math.max(getCornerShadowOffset(this.shapeAppearance.bottomRightCorner, background.drawableState.shapeModel.bottomRightSize.getSize(background.getBoundsRect())), getCornerShadowOffset(this.shapeAppearance.bottomLeftCorner, background.drawableState.shapeModel.bottomLeftSize.getSize(background.getBoundsRect()))));
    }

    /**
     * Builds the ripple and the layered foreground once and returns the cached layer after that,
     * so later changes must be applied to the objects that already exist.
     */
    public final LayerDrawable createCheckedLayer() {
        if (this.rippleDrawable == null) {
            int[] states = RippleStates.STATES;
            this.rippleShapeDrawable = new ShapeModelDrawable(this.shapeAppearance);
            // No content drawable is given and rippleShapeDrawable is the mask, so the ripple is
            // clipped to the card's shape.
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShapeDrawable);
        }
        if (this.checkedLayer == null) {
            // The layers stack ripple, then shape, then the icon on top; index 2 gets the id that
            // setCheckedIcon uses to swap the icon and that updateLayerInsets positions.
            this.checkedLayer = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.shapeDrawable, this.checkedIcon});
            this.checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.checkedLayer;
    }

    /**
     * Wraps a drawable in compat-padding insets: vertical is ceil(maxElevation * 1.5 + corner
     * inset) and horizontal is ceil(maxElevation + corner inset). Max elevation 4 with no corner
     * inset gives 6 and 4; without compat padding both are 0.
     */
    public final NoPaddingInsetDrawable createInsetDrawable(Drawable drawable) {
        int horizontal;
        int vertical;
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView.getUseCompatPadding()) {
            vertical = (int) Math.ceil((materialCardView.getMaxCardElevation() * 1.5f) + (shouldAddCornerPadding() ? getMaxCornerInset() : 0.0f));
            horizontal = (int) Math.ceil((materialCardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerInset() : 0.0f)));
        } else {
            horizontal = 0;
            vertical = 0;
        }
        // NoPaddingInsetDrawable keeps these insets from turning into view padding.
        return new NoPaddingInsetDrawable(drawable, horizontal, vertical, horizontal, vertical);
    }

    /**
     * Places the checked-icon layer inside a card of the given width and height; does nothing
     * until createCheckedLayer has run.
     */
    public final void updateLayerInsets(int width, int height) {
        if (this.checkedLayer != null) {
            MaterialCardView materialCardView = this.cardView;
            int verticalPadding;
            int horizontalPadding;
            if (materialCardView.getUseCompatPadding()) {
                // Padding for both sides is summed here, so elevation 4 with no corner inset gives
                // 12 vertical and 8 horizontal.
                verticalPadding = (int) Math.ceil(((materialCardView.getMaxCardElevation() * 1.5f) + (shouldAddCornerPadding() ? getMaxCornerInset() : 0.0f)) * 2.0f);
                horizontalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerInset() : 0.0f)) * 2.0f);
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            int gravity = this.gravity;
            int start;
            int bottom;
            int end;
            int top;
            // 8388613 is Gravity.END and 80 is Gravity.BOTTOM; a match pushes the icon to that
            // side by giving the opposite side the large inset. Width 200, padding 16, icon space
            // 24 and horizontal padding 8 with END give a start inset of 152 and an end inset of
            // 16.
            if ((gravity & 8388613) == 8388613) {
                start = ((width - this.contentPadding) - this.contentInset) - horizontalPadding;
            } else {
                start = this.contentPadding;
            }
            if ((gravity & 80) == 80) {
                bottom = this.contentPadding;
            } else {
                bottom = ((height - this.contentPadding) - this.contentInset) - verticalPadding;
            }
            if ((gravity & 8388613) == 8388613) {
                end = this.contentPadding;
            } else {
                end = ((width - this.contentPadding) - this.contentInset) - horizontalPadding;
            }
            if ((gravity & 80) == 80) {
                top = ((height - this.contentPadding) - this.contentInset) - verticalPadding;
            } else {
                top = this.contentPadding;
            }
            int layoutDirection = ViewCompat.getLayoutDirection(materialCardView);
            int left;
            int right;
            // 1 is RTL: start and end are swapped onto right and left, so END stays at the
            // trailing edge.
            if (layoutDirection == 1) {
                left = end;
                right = start;
            } else {
                left = start;
                right = end;
            }
            // Layer index 2 is the checked icon placed by createCheckedLayer.
            this.checkedLayer.setLayerInset(2, left, top, right, bottom);
        }
    }

    /**
     * Shows (z) or hides the checked icon, fading when z2 is set and snapping otherwise; with no
     * icon it does nothing.
     */
    public final void setCheckedAnimated(boolean z, boolean z2) {
        float animatedFraction;
        float f;
        Drawable drawable = this.checkedIcon;
        if (drawable != null) {
            if (z2) {
                // The fade covers only the distance left: checking from 0.4 leaves 0.6, so a 300
                // fade-in lasts 180 and runs from 0.4 to 1.
                float f2 = z ? 1.0f : 0.0f;
                if (z) {
                    animatedFraction = 1.0f - this.animatedFraction;
                } else {
                    animatedFraction = this.animatedFraction;
                }
                ValueAnimator valueAnimator = this.checkAnimator;
                if (valueAnimator != null) {
                    // Cancelled first so the old animator stops writing alpha and animatedFraction
                    // before the new one starts from the current value.
                    valueAnimator.cancel();
                    this.checkAnimator = null;
                }
                ValueAnimator ofFloat = ValueAnimator.ofFloat(this.animatedFraction, f2);
                this.checkAnimator = ofFloat;
                // Kind 0 sets the icon alpha to fraction * 255 and stores the fraction on each
                // frame.
                ofFloat.addUpdateListener(new AlphaUpdateListener(0, this));
                this.checkAnimator.setInterpolator(this.checkInterpolator);
                this.checkAnimator.setDuration((long) ((z ? this.durationIn : this.durationOut) * animatedFraction));
                this.checkAnimator.start();
                return;
            }
            if (z) {
                f = 255.0f;
            } else {
                f = 0.0f;
            }
            // Snaps alpha to 255 or 0 and animatedFraction to 1 or 0 to match, so a later fade
            // starts from the right end.
            drawable.setAlpha((int) f);
            if (z) {
                f = 1.0f;
            }
            this.animatedFraction = f;
        }
    }

    /**
     * Wraps and mutates the icon so the tint set here does not change other users of the same
     * drawable, then runs setCheckedAnimated with animation off, passing the card's field e.
     */
    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            Drawable wrap = DrawableCompat.wrap(drawable);
            this.checkedIcon = wrap.mutate();
            DrawableCompat.setTintList(this.checkedIcon, this.checkedIconTint);
            setCheckedAnimated(this.cardView.e, false);
        } else {
            // A null icon becomes transparentDrawable, which is itself null on API 29 and above.
            this.checkedIcon = transparentDrawable;
        }
        LayerDrawable layerDrawable = this.checkedLayer;
        // If the layer already exists, the icon is swapped in place by its id; otherwise
        // createCheckedLayer picks it up later.
        if (layerDrawable != null) {
            Drawable drawable2 = this.checkedIcon;
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, drawable2);
        }
    }

    /**
     * Gives one shape model to every drawable that outlines the card, so they all keep the same
     * corners.
     */
    public final void setShapeAppearance(Checksum shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        ShapeModelDrawable background = this.backgroundDrawable;
        background.setShapeAppearanceModel(shapeAppearance);
        // The shadow is drawn from a bitmap only when the shape is not a round rect.
        background.drawShadowBitmap = !background.isRoundRect();
        ShapeModelDrawable shape = this.shapeDrawable;
        if (shape != null) {
            shape.setShapeAppearanceModel(shapeAppearance);
        }
        ShapeModelDrawable rippleShape = this.rippleShapeDrawable;
        // Null until createCheckedLayer has run; after that it follows shape changes too.
        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * True only when corner overlap is prevented, the background is a round rect and compat
     * padding is on; this decides whether corner insets are added to the elevation insets.
     */
    public final boolean shouldAddCornerPadding() {
        MaterialCardView materialCardView = this.cardView;
        return materialCardView.getPreventCornerOverlap() && this.backgroundDrawable.isRoundRect() && materialCardView.getUseCompatPadding();
    }

    /**
     * A card that is not clickable itself still counts as clickable when it copies its state from
     * a parent: the walk climbs while duplicateParentState is enabled, stops at a parent that is
     * not a View, and returns the clickability of the last view reached.
     */
    public final boolean isClickableInHierarchy() {
        View callback = this.cardView;
        if (callback.isClickable()) {
            return true;
        }
        while (callback.isDuplicateParentStateEnabled()) {
            Object parent = callback.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            callback = (View) parent;
        }
        return callback.isClickable();
    }

    /**
     * Picks the ripple layer for clickable cards and the plain shape otherwise, and changes the
     * view only when that choice changes.
     */
    public final void updateForeground() {
        Drawable drawable2;
        Drawable drawable3 = this.foregroundDrawable;
        if (isClickableInHierarchy()) {
            drawable2 = createCheckedLayer();
        } else {
            drawable2 = this.shapeDrawable;
        }
        this.foregroundDrawable = drawable2;
        if (drawable3 != this.foregroundDrawable) {
            View materialCardView = this.cardView;
            // An existing inset wrapper is reused by swapping its inner drawable, which keeps the
            // card's current insets; otherwise a new wrapper is built.
            if (materialCardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) materialCardView.getForeground()).setDrawable(drawable2);
            } else {
                materialCardView.setForeground(createInsetDrawable(drawable2));
            }
        }
    }

    /**
     * Works out one inset and adds it to each side of bounds before passing the four values to the
     * card's b.
     */
    public final void updateContentPadding() {
        float cornerShadowOffset;
        int ceil;
        // ceil works as a flag here: 1 when overlap is prevented on a shape that is not a round
        // rect.
        if (this.cardView.getPreventCornerOverlap() && !this.backgroundDrawable.isRoundRect()) {
            ceil = 1;
        } else {
            ceil = 0;
        }
        if (ceil != 0 || shouldAddCornerPadding()) {
            cornerShadowOffset = getMaxCornerInset();
        } else {
            cornerShadowOffset = 0.0f;
        }
        float f = 0.0f;
        // With compat padding and overlap prevention, (1 - cos45) * cardViewRadius is taken back
        // off; the cast truncates toward zero, so a corner inset of 4.69 with nothing taken off
        // adds 4 to each side.
        if (this.cardView.getPreventCornerOverlap() && this.cardView.getUseCompatPadding()) {
            f = (float) ((1.0 - cos45) * this.cardView.getCardViewRadius());
        }
        int i = (int) (cornerShadowOffset - f);
        Rect rect = this.bounds;
        this.cardView.b(i + rect.left, i + rect.top, rect.right + i, rect.bottom + i);
    }

    /**
     * Rewraps the background unless one was set from outside, and always rewraps the foreground,
     * so inset changes reach both.
     */
    public final void updateBackground() {
        if (!this.backgroundSet) {
            this.cardView.setBackgroundInternal(createInsetDrawable(this.backgroundDrawable));
        }
        this.cardView.setForeground(createInsetDrawable(this.foregroundDrawable));
    }

}
