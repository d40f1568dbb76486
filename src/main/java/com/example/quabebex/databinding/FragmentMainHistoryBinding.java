/*
 * Declares the typed binding for the fragment_main_history layout: a binding for an included
 * layout plus a RecentFragmentViewModel variable. The static inflate and bind methods pass
 * R.layout.fragment_main_history to ViewDataBinding, which obtains the concrete binding for that
 * layout, such as FragmentMainHistoryBindingImpl, and returns it typed as this class. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.example.quabebex.ui.fragments.childfragment.recent.RecentFragmentViewModel;

public abstract class FragmentMainHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNorneRexBinding viewpagerLayout;

  /**
   * Written only through setViewModel in a subclass, so getViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected RecentFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * subclass shown passes 0.
   */
  protected FragmentMainHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNorneRexBinding viewpagerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpagerLayout = viewpagerLayout;
  }

  public abstract void setViewModel(@Nullable RecentFragmentViewModel viewModel);

  @Nullable
  public RecentFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHistoryBinding>inflateInternal(inflater, R.layout.fragment_main_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHistoryBinding>inflateInternal(inflater, R.layout.fragment_main_history, null, false, component);
  }

  @NonNull
  public static FragmentMainHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainHistoryBinding)bind(component, view, R.layout.fragment_main_history);
  }
}
