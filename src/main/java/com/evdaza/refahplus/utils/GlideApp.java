package com.evdaza.refahplus.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;

import java.io.File;

import bitmap.HardwareBitmapState;
import manager.RequestManagerProvider;
import util.Checks;
import util.CommonUtils;

/**
 * Static entry points that hand out the app's {@link GlideRequests}.
 */
@SuppressWarnings("deprecation")
public final class GlideApp {
  private GlideApp() {}

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) com.bumptech.glide.b_2.f(context);
  }

  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) com.bumptech.glide.b_2.f(activity.getApplicationContext());
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    Checks.checkNotNull(activity,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    return (GlideRequests) com.bumptech.glide.b_2.a(activity).h_2.forActivity(activity);
  }

  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    Context activity = fragment.getActivity();
    Checks.checkNotNull(activity,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    return (GlideRequests) com.bumptech.glide.b_2.f(activity.getApplicationContext());
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    Context context = fragment.getContext();
    Checks.checkNotNull(context,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    return (GlideRequests) com.bumptech.glide.b_2.a(context).h_2.forFragment(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    Context context = view.getContext();
    Checks.checkNotNull(context,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    RequestManagerProvider provider = com.bumptech.glide.b_2.a(context).h_2;
    char[] charTable = CommonUtils.CHAR_TABLE;
    com.bumptech.glide.p_2 requestManager;
    if (Looper.myLooper() != Looper.getMainLooper()) {
      requestManager = provider.forContext(view.getContext().getApplicationContext());
    } else {
      Checks.checkNotNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
      Activity activity = RequestManagerProvider.findActivity(view.getContext());
      if (activity == null) {
        requestManager = provider.forContext(view.getContext().getApplicationContext());
      } else if (activity instanceof FragmentActivity) {
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        ArrayMap viewToFragment = provider.viewToFragment;
        viewToFragment.clear();
        RequestManagerProvider.collectFragmentViews(
            fragmentActivity.getSupportFragmentManager().getFragments(), viewToFragment);
        View content = fragmentActivity.findViewById(android.R.id.content);
        Fragment fragment = null;
        // Walk up from the view until a fragment's root view or the content view is reached.
        for (; !view.equals(content); view = (View) view.getParent()) {
          fragment = (Fragment) viewToFragment.get(view);
          if (fragment != null || !(view.getParent() instanceof View)) {
            break;
          }
        }
        viewToFragment.clear();
        requestManager = fragment != null
            ? provider.forFragment(fragment)
            : provider.forActivity(fragmentActivity);
      } else {
        requestManager = provider.forContext(view.getContext().getApplicationContext());
      }
    }
    return (GlideRequests) requestManager;
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(com.bumptech.glide.b_2 glide) {
    synchronized (com.bumptech.glide.b_2.class) {
      if (com.bumptech.glide.b_2.k != null) {
        com.bumptech.glide.b_2.e();
      }
      com.bumptech.glide.b_2.k = glide;
    }
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(@NonNull Context context, @NonNull com.bumptech.glide.e builder) {
    GeneratedAppGlideModule module = com.bumptech.glide.b_2.b(context);
    synchronized (com.bumptech.glide.b_2.class) {
      if (com.bumptech.glide.b_2.k != null) {
        com.bumptech.glide.b_2.e();
      }
      com.bumptech.glide.b_2.d(context, builder, module);
    }
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    com.bumptech.glide.b_2.e();
  }

  @NonNull
  public static com.bumptech.glide.b_2 get(@NonNull Context context) {
    return com.bumptech.glide.b_2.a(context);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    return com.bumptech.glide.b_2.c(context, "image_manager_disk_cache");
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String dirName) {
    return com.bumptech.glide.b_2.c(context, dirName);
  }

  // Only takes the Glide lock; nothing is reported back.
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void isInitialized() {
    synchronized (com.bumptech.glide.b_2.class) {}
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void enableHardwareBitmaps() {
    HardwareBitmapState state = HardwareBitmapState.getInstance();
    CommonUtils.checkMainThread();
    state.hardwareAllowed.set(true);
  }
}
