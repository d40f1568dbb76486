/*
 * Declares the typed binding for the fragment_music layout: nine view references, a nested binding
 * for an included loading layout, and a MusicViewModel variable. Callers get an instance only from
 * the static inflate and bind methods. These pass R.layout.fragment_music to ViewDataBinding so
 * the data binding library can supply the concrete subclass for that layout. A subclass hands the
 * found views to the protected constructor, which stores each once, and must implement
 * setViewModel to fill mViewModel.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.example.quabebex.ui.fragments.childfragment.audio.MusicViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOpenSetting;

  @NonNull
  public final CheckBox checkboxSelectAllAudio;

  @NonNull
  public final ImageView ivNoFiles;

  /**
   * A binding object for an included layout, not a view; the views inside that layout are reached
   * through it.
   */
  @NonNull
  public final LoadinLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlNoFiles;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvNoDataPermission;

  @NonNull
  public final TextView txtEmptyView;

  /**
   * Null until setViewModel is called on the concrete subclass, and getViewModel simply returns
   * it.
   */
  @Bindable
  protected MusicViewModel mViewModel;

  protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOpenSetting, CheckBox checkboxSelectAllAudio, ImageView ivNoFiles,
      LoadinLayoutBinding loadingLayout, RecyclerView recyclerview, RelativeLayout rlNoFiles,
      ProgressBar spinKit, TextView textView2, TextView tvNoDataPermission, TextView txtEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenSetting = btnOpenSetting;
    this.checkboxSelectAllAudio = checkboxSelectAllAudio;
    this.ivNoFiles = ivNoFiles;
    this.loadingLayout = loadingLayout;
    this.recyclerview = recyclerview;
    this.rlNoFiles = rlNoFiles;
    this.spinKit = spinKit;
    this.textView2 = textView2;
    this.tvNoDataPermission = tvNoDataPermission;
    this.txtEmptyView = txtEmptyView;
  }

  public abstract void setViewModel(@Nullable MusicViewModel viewModel);

  @Nullable
  public MusicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called, and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be a non-null parent for the inflated view to be added to.
    // The returned binding's getRoot is the inflated layout root either way.
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can bind view as fragment_music, then casts the
    // result to this type.
    return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
  }
}
