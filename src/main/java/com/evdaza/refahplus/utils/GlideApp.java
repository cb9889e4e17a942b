/*
 * Forwards each call to the same-named static Glide method, adding null checks with an explanatory
 * message for the FragmentActivity and fragment cases. The with overloads decide whose lifecycle
 * governs image loads: the plain Activity and framework Fragment versions hand Glide the
 * application context, while the FragmentActivity, androidx Fragment, View and Context versions
 * pass their argument through. The init and tearDown methods act on the single process-wide Glide
 * instance, so their effects reach every caller.
 */
package com.evdaza.refahplus.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import com.bumptech.glide.util.Preconditions;

/**
 * Static entry points that hand out the app's {@link RequestManager}.
 */
@SuppressWarnings("deprecation")
public final class GlideApp {
  /**
   * Blocks instantiation; only the static methods are meant for use.
   */
  private GlideApp() {}

  @NonNull
  public static RequestManager with(@NonNull Context context) {
    return Glide.with(context);
  }

  @Deprecated
  @NonNull
  public static RequestManager with(@NonNull Activity activity) {
    // Hands Glide the application context, so loads started here follow the app's lifetime rather
    // than this activity's.
    return Glide.with(activity.getApplicationContext());
  }

  @NonNull
  public static RequestManager with(@NonNull FragmentActivity activity) {
    // A null activity throws here with this message before Glide is reached.
    Preconditions.checkNotNull(activity,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    return Glide.with(activity);
  }

  @Deprecated
  @NonNull
  public static RequestManager with(@NonNull android.app.Fragment fragment) {
    // getActivity returns null while the fragment is detached, which makes the check below throw.
    Context activity = fragment.getActivity();
    Preconditions.checkNotNull(activity,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    // Like the Activity overload, this scopes loads to the application, not to the fragment.
    return Glide.with(activity.getApplicationContext());
  }

  @NonNull
  public static RequestManager with(@NonNull Fragment fragment) {
    // getContext is null before attach and after detach, and the check then throws; otherwise the
    // fragment itself is passed, so its lifecycle governs the loads.
    Context context = fragment.getContext();
    Preconditions.checkNotNull(context,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    return Glide.with(fragment);
  }

  @NonNull
  public static RequestManager with(@NonNull View view) {
    return Glide.with(view);
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context, builder);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    Glide.tearDown();
  }

  @NonNull
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String dirName) {
    return Glide.getPhotoCacheDir(context, dirName);
  }

  // Only takes the Glide lock; nothing is reported back.
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void isInitialized() {
    synchronized (Glide.class) {}
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }
}
