/*
 * Narrows every chained image-request setting to return GlideOptions, so callers can keep chaining
 * without casts. Most instance methods call the RequestOptions version and cast its result; a few
 * instead write one Glide option key through set, which dispatches back to this class's own set
 * override. The static factories either start from a fresh GlideOptions on each call or, for the
 * six no-argument presets, build one instance on first use, mark it autoClone and return that same
 * instance afterwards. Because those presets are shared, any chained change on them has to land on
 * a copy, which autoClone arranges; lock instead freezes an instance so later changes throw.
 */
package com.evdaza.refahplus.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

/**
 * Image request options whose builder methods all return {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Preset for centerCropTransform; null until that method's first call, then returned by every
   * later call.
   */
  private static GlideOptions centerCropTransform2;
  /**
   * Preset for centerInsideTransform, filled on its first call.
   */
  private static GlideOptions centerInsideTransform1;
  /**
   * Preset for circleCropTransform, filled on its first call.
   */
  private static GlideOptions circleCropTransform3;
  /**
   * Preset for fitCenterTransform, filled on its first call.
   */
  private static GlideOptions fitCenterTransform0;
  /**
   * Preset for noAnimation, filled on its first call.
   */
  private static GlideOptions noAnimation5;
  /**
   * Preset for noTransformation, filled on its first call.
   */
  private static GlideOptions noTransformation4;

  @Override
  @CheckResult
  @NonNull
  public GlideOptions centerCrop() {
    // The cast holds because the parent returns either this instance or a clone of it, and cloning
    // keeps the runtime class; the other one-line overrides rely on the same fact.
    return (GlideOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  @CheckResult
  public GlideOptions clone() {
    // Returns a separate GlideOptions copy, so changes made to the copy leave this instance as it
    // was.
    return (GlideOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions disallowHardwareConfig() {
    // Writes the decoder's hardware-bitmap flag directly as false; the set call lands in this
    // class's set override, which forwards to RequestOptions.set.
    return (GlideOptions) ((BaseRequestOptions) this).set(Downsampler.ALLOW_HARDWARE_CONFIG, false);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontAnimate() {
    // Only the GIF option key is written here; no other setting on this request is changed.
    return (GlideOptions) ((BaseRequestOptions) this).set(GifOptions.DISABLE_ANIMATION, true);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideOptions) super.downsample(downsampleStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    Preconditions.checkNotNull(format, "Argument must not be null");
    // A null format throws here, so no null value is ever stored under the compression-format key.
    return (GlideOptions) ((BaseRequestOptions) this).set(BitmapEncoder.COMPRESSION_FORMAT, format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    // No range check happens here: the 0 to 100 bound is only an annotation hint, so a value such
    // as 150 is stored as given.
    return (GlideOptions) ((BaseRequestOptions) this).set(BitmapEncoder.COMPRESSION_QUALITY, quality);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions error(@DrawableRes int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fallback(@DrawableRes int resourceId) {
    return (GlideOptions) super.fallback(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fallback(@Nullable Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions format(@NonNull DecodeFormat format) {
    Preconditions.checkNotNull(format);
    // The same format is written under two keys, one for bitmap decoding and one for GIF decoding,
    // so both paths use it; the null check runs first so neither key receives null.
    return (GlideOptions) ((BaseRequestOptions) this).set(Downsampler.DECODE_FORMAT, format)
        .set(GifOptions.DECODE_FORMAT, format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
    // Stores the time in microseconds under the video decoder's target-frame key; for example
    // 2000000 asks for the frame at two seconds.
    return (GlideOptions) ((BaseRequestOptions) this).set(VideoDecoder.TARGET_FRAME, frameTimeMicros);
  }

  @Override
  @NonNull
  public GlideOptions lock() {
    // Locks in place and returns this same instance typed as GlideOptions; after this, modifying
    // calls throw unless autoClone is also on.
    super.lock();
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int size) {
    // One size fills both sides: override(200) asks for 200 by 200.
    return (GlideOptions) super.override(size, size);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@DrawableRes int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    // Every direct set call in this class reaches this override, so this cast is where their
    // GlideOptions return type comes from.
    return (GlideOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions signature(@NonNull Key key) {
    return (GlideOptions) super.signature(key);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions skipMemoryCache(boolean skip) {
    return (GlideOptions) super.skipMemoryCache(skip);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions timeout(@IntRange(from = 0) int timeout) {
    // Stores the value under the HTTP URL loader's timeout key; as with the other direct writes,
    // no range check is made here.
    return (GlideOptions) ((BaseRequestOptions) this).set(HttpGlideUrlLoader.TIMEOUT, timeout);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    // Chooses a path by argument count: two or more go to the parent's combined transform, exactly
    // one goes through the single-transformation override, and none leaves the options unchanged.
    GlideOptions result;
    if (transformations.length > 1) {
        result = (GlideOptions) super.transform(transformations);
    } else if (transformations.length == 1) {
        result = (GlideOptions) super.transform(transformations[0]);
    } else {
        // With no transformations nothing is applied; the same instance comes back, but a locked
        // instance still makes this throw.
        result = (GlideOptions) selfOrThrowIfLocked();
    }
    return (GlideOptions) result;
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Forwards the array to the parent as is, without the argument-count split that transform
    // performs.
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions useAnimationPool(boolean useAnimationPool) {
    return (GlideOptions) super.useAnimationPool(useAnimationPool);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    // Copies the options set on o onto this instance; any value o sets replaces the one held here.
    return (GlideOptions) super.apply(o);
  }

  @Override
  @NonNull
  public GlideOptions autoClone() {
    // Locks this instance and turns on autoClone, so later changes apply to copies; the cached
    // presets below depend on this to stay as built.
    return (GlideOptions) super.autoClone();
  }

  /**
   * @see #transform(Transformation)
   */
  @CheckResult
  @NonNull
  public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    // Builds a fresh instance on every call, so the result can be changed freely; the same holds
    // for every factory here that takes an argument.
    return new GlideOptions().transform(transformation);
  }

  /**
   * @see #centerCrop()
   */
  @CheckResult
  @NonNull
  public static GlideOptions centerCropTransform() {
    // Built only on the first call; because it is autoCloned, a caller chaining onto it, say
    // centerCropTransform().override(100), receives a copy and the cached preset keeps only its
    // center crop.
    if (centerCropTransform2 == null) {
      centerCropTransform2 = new GlideOptions()
          .centerCrop()
          .autoClone();
    }
    return centerCropTransform2;
  }

  /**
   * @see #centerInside()
   */
  @CheckResult
  @NonNull
  public static GlideOptions centerInsideTransform() {
    // Same lazy, shared pattern as centerCropTransform.
    if (centerInsideTransform1 == null) {
      centerInsideTransform1 = new GlideOptions()
          .centerInside()
          .autoClone();
    }
    return centerInsideTransform1;
  }

  /**
   * @see #circleCrop()
   */
  @CheckResult
  @NonNull
  public static GlideOptions circleCropTransform() {
    // Same lazy, shared pattern; chaining onto the returned circle-crop preset yields a copy.
    if (circleCropTransform3 == null) {
      circleCropTransform3 = new GlideOptions()
          .circleCrop()
          .autoClone();
    }
    return circleCropTransform3;
  }

  /**
   * @see #decode(Class)
   */
  @CheckResult
  @NonNull
  public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
    // Fresh instance whose decoding is restricted to the given resource class.
    return new GlideOptions().decode(clazz);
  }

  /**
   * @see #diskCacheStrategy(DiskCacheStrategy)
   */
  @CheckResult
  @NonNull
  public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }

  /**
   * @see #downsample(DownsampleStrategy)
   */
  @CheckResult
  @NonNull
  public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new GlideOptions().downsample(strategy);
  }

  /**
   * @see #encodeFormat(Bitmap.CompressFormat)
   */
  @CheckResult
  @NonNull
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  /**
   * @see #encodeQuality(int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality) {
    return new GlideOptions().encodeQuality(quality);
  }

  /**
   * @see #error(Drawable)
   */
  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@Nullable Drawable drawable) {
    return new GlideOptions().error(drawable);
  }

  /**
   * @see #error(int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@DrawableRes int resourceId) {
    return new GlideOptions().error(resourceId);
  }

  /**
   * @see #fitCenter()
   */
  @CheckResult
  @NonNull
  public static GlideOptions fitCenterTransform() {
    // Same lazy, shared pattern; chaining onto the returned fit-center preset yields a copy.
    if (fitCenterTransform0 == null) {
      fitCenterTransform0 = new GlideOptions()
          .fitCenter()
          .autoClone();
    }
    return fitCenterTransform0;
  }

  /**
   * @see #format(DecodeFormat)
   */
  @CheckResult
  @NonNull
  public static GlideOptions formatOf(@NonNull DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  /**
   * @see #frame(long)
   */
  @CheckResult
  @NonNull
  public static GlideOptions frameOf(@IntRange(from = 0) long value) {
    return new GlideOptions().frame(value);
  }

  /**
   * @see #dontAnimate()
   */
  @CheckResult
  @NonNull
  public static GlideOptions noAnimation() {
    // Cached preset with only the GIF animation key set; chaining onto it produces a copy.
    if (noAnimation5 == null) {
      noAnimation5 = new GlideOptions()
          .dontAnimate()
          .autoClone();
    }
    return noAnimation5;
  }

  /**
   * @see #dontTransform()
   */
  @CheckResult
  @NonNull
  public static GlideOptions noTransformation() {
    // Cached preset with transformations switched off; chaining onto it produces a copy.
    if (noTransformation4 == null) {
      noTransformation4 = new GlideOptions()
          .dontTransform()
          .autoClone();
    }
    return noTransformation4;
  }

  /**
   * @see #set(Option, Object)
   */
  @CheckResult
  @NonNull
  public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
    return new GlideOptions().set(option, value);
  }

  /**
   * @see #override(int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int value) {
    // Square size: overrideOf(64) gives a fresh instance asking for 64 by 64.
    return new GlideOptions().override(value);
  }

  /**
   * @see #override(int, int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  /**
   * @see #placeholder(Drawable)
   */
  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
    return new GlideOptions().placeholder(drawable);
  }

  /**
   * @see #placeholder(int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@DrawableRes int resourceId) {
    return new GlideOptions().placeholder(resourceId);
  }

  /**
   * @see #priority(com.bumptech.glide.h)
   */
  @CheckResult
  @NonNull
  public static GlideOptions priorityOf(@NonNull Priority priority) {
    return new GlideOptions().priority(priority);
  }

  /**
   * @see #signature(Key)
   */
  @CheckResult
  @NonNull
  public static GlideOptions signatureOf(@NonNull Key signature) {
    return new GlideOptions().signature(signature);
  }

  /**
   * @see #sizeMultiplier(float)
   */
  @CheckResult
  @NonNull
  public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float value) {
    return new GlideOptions().sizeMultiplier(value);
  }

  /**
   * @see #skipMemoryCache(boolean)
   */
  @CheckResult
  @NonNull
  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  /**
   * @see #timeout(int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
    // Fresh instance per call; the value passes straight to timeout without a range check.
    return new GlideOptions().timeout(value);
  }

}
