/*
 * Declares typed handles for the video-playback screen's layout. These are a VideoView, a SeekBar,
 * TextViews for currentPos, totalDuration and playPause, a FrameLayout named playerPause, and the
 * included toolbar. The concrete binding class supplies them through the protected constructor.
 * The static inflate and bind methods reach it through ViewDataBinding using activity_play_video,
 * and overloads without a component fall back to DataBindingUtil's default.
 */
package com.soldenor.gallery.resize.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.R;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentPos;

  @NonNull
  public final FrameLayout playerPause;

  @NonNull
  public final TextView playPause;

  @NonNull
  public final SeekBar seekbar;

  /**
   * The toolbar is an included layout and comes as its own binding object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final VideoView videoView;

  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentPos, FrameLayout playerPause, TextView playPause, SeekBar seekbar, ToolbarLayoutBinding toolbar, TextView totalDuration, VideoView videoView) {
    // The local field count is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPos = currentPos;
    this.playerPause = playerPause;
    this.playPause = playPause;
    this.seekbar = seekbar;
    this.toolbar = toolbar;
    this.totalDuration = totalDuration;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_play_video rather than inflating a new one.
    return (ActivityPlayVideoBinding) ViewDataBinding.bind(component, view, R.layout.activity_play_video);
  }
}
