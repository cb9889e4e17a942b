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

import bitmap.BitmapEncoding;
import bitmap.CenterInsideTransform;
import bitmap.CircleCropTransform;
import bitmap.Downsampling;
import bitmap.FitCenterTransform;
import bitmap.ScaleStrategy;
import bitmap.VideoFrameOptions;
import cache.DiskCachePolicy;
import gif.AnimationOptions;
import http.HttpUrlLoader;
import load.CombinedTransform;
import load.DecodeMode;
import load.ImageTransform;
import load.OptionKey;
import load.SignatureKey;
import request.BaseOptions;
import request.ImageOptions;
import util.Checks;

/**
 * Image request options whose builder methods all return {@link GlideOptions}.
 */
public final class GlideOptions extends ImageOptions implements Cloneable {
  private static GlideOptions centerCropTransform2;
  private static GlideOptions centerInsideTransform1;
  private static GlideOptions circleCropTransform3;
  private static GlideOptions fitCenterTransform0;
  private static GlideOptions noAnimation5;
  private static GlideOptions noTransformation4;

  @Override
  @CheckResult
  @NonNull
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions centerInside() {
    return (GlideOptions) scaleOnlyTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform(), true);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions circleCrop() {
    return (GlideOptions) transform(ScaleStrategy.CENTER_INSIDE, new CircleCropTransform());
  }

  @Override
  @CheckResult
  public GlideOptions clone() {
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
    return (GlideOptions) ((BaseOptions) this).set(Downsampling.ALLOW_HARDWARE_CONFIG, false);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions diskCacheStrategy(@NonNull DiskCachePolicy diskCacheStrategy) {
    return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontAnimate() {
    return (GlideOptions) ((BaseOptions) this).set(AnimationOptions.DISABLE_ANIMATION, true);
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
  public GlideOptions downsample(@NonNull ScaleStrategy downsampleStrategy) {
    return (GlideOptions) super.downsample(downsampleStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    Checks.checkNotNull(format, "Argument must not be null");
    return (GlideOptions) ((BaseOptions) this).set(BitmapEncoding.COMPRESSION_FORMAT, format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    return (GlideOptions) ((BaseOptions) this).set(BitmapEncoding.COMPRESSION_QUALITY, quality);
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
    return (GlideOptions) scaleOnlyTransform(ScaleStrategy.FIT_CENTER, new FitCenterTransform(), true);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions format(@NonNull DecodeMode format) {
    Checks.requireNotNull(format);
    return (GlideOptions) ((BaseOptions) this).set(Downsampling.DECODE_FORMAT, format)
        .set(AnimationOptions.DECODE_FORMAT, format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
    return (GlideOptions) ((BaseOptions) this).set(VideoFrameOptions.TARGET_FRAME, frameTimeMicros);
  }

  @Override
  @NonNull
  public GlideOptions lock() {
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
    return (GlideOptions) optionalTransform(ScaleStrategy.CENTER_OUTSIDE, new CircleCropTransform());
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
  public GlideOptions optionalTransform(@NonNull ImageTransform transformation) {
    return (GlideOptions) transform(transformation, false);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull ImageTransform transformation) {
    return (GlideOptions) transform(resourceClass, transformation, false);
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
  public GlideOptions priority(@NonNull com.bumptech.glide.h priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions set(@NonNull OptionKey<Y> option, @NonNull Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions signature(@NonNull SignatureKey key) {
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
    return (GlideOptions) ((BaseOptions) this).set(HttpUrlLoader.TIMEOUT, timeout);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions transform(@NonNull ImageTransform transformation) {
    return (GlideOptions) transform(transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass, @NonNull ImageTransform transformation) {
    return (GlideOptions) transform(resourceClass, transformation, true);
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transform(@NonNull ImageTransform... transformations) {
    GlideOptions result;
    if (transformations.length > 1) {
        result = (GlideOptions) transform(new CombinedTransform(transformations), true);
    } else if (transformations.length == 1) {
        result = (GlideOptions) ((BaseOptions) this).transform(transformations[0]);
    } else {
        result = (GlideOptions) selfOrThrowIfLocked();
    }
    return (GlideOptions) result;
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transforms(@NonNull ImageTransform... transformations) {
    return (GlideOptions) transform(new CombinedTransform(transformations), true);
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
  public GlideOptions apply(@NonNull BaseOptions<?> o) {
    return (GlideOptions) super.apply(o);
  }

  @Override
  @NonNull
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  /**
   * @see #transform(ImageTransform)
   */
  @CheckResult
  @NonNull
  public static GlideOptions bitmapTransform(@NonNull ImageTransform transformation) {
    return new GlideOptions().transform(transformation);
  }

  /**
   * @see #centerCrop()
   */
  @CheckResult
  @NonNull
  public static GlideOptions centerCropTransform() {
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
    return new GlideOptions().decode(clazz);
  }

  /**
   * @see #diskCacheStrategy(DiskCachePolicy)
   */
  @CheckResult
  @NonNull
  public static GlideOptions diskCacheStrategyOf(@NonNull DiskCachePolicy diskCacheStrategy) {
    return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }

  /**
   * @see #downsample(ScaleStrategy)
   */
  @CheckResult
  @NonNull
  public static GlideOptions downsampleOf(@NonNull ScaleStrategy strategy) {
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
    if (fitCenterTransform0 == null) {
      fitCenterTransform0 = new GlideOptions()
          .fitCenter()
          .autoClone();
    }
    return fitCenterTransform0;
  }

  /**
   * @see #format(DecodeMode)
   */
  @CheckResult
  @NonNull
  public static GlideOptions formatOf(@NonNull DecodeMode format) {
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
    if (noTransformation4 == null) {
      noTransformation4 = new GlideOptions()
          .dontTransform()
          .autoClone();
    }
    return noTransformation4;
  }

  /**
   * @see #set(OptionKey, Object)
   */
  @CheckResult
  @NonNull
  public static <T> GlideOptions option(@NonNull OptionKey<T> option, @NonNull T value) {
    return new GlideOptions().set(option, value);
  }

  /**
   * @see #override(int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int value) {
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
  public static GlideOptions priorityOf(@NonNull com.bumptech.glide.h priority) {
    return new GlideOptions().priority(priority);
  }

  /**
   * @see #signature(SignatureKey)
   */
  @CheckResult
  @NonNull
  public static GlideOptions signatureOf(@NonNull SignatureKey signature) {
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
    return new GlideOptions().timeout(value);
  }

}
