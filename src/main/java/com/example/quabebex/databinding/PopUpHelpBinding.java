/*
 * Exposes the cancel button and image view of the pop_up_help layout through a ViewDataBinding
 * subclass. Inflation and binding are left to the base class. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the inherited static bind, all
 * keyed on R.layout.pop_up_help. The non-deprecated overloads only add DataBindingUtil's default
 * component, so a view passed to bind must come from that same layout.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public abstract class PopUpHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton cancelBtn;

  @NonNull
  public final AppCompatImageView gifImageView;

  /**
   * _localFieldCount is passed unchanged to the ViewDataBinding constructor; the two views are
   * stored exactly as the caller supplies them.
   */
  protected PopUpHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton cancelBtn, AppCompatImageView gifImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.gifImageView = gifImageView;
  }

  @NonNull
  public static PopUpHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attach flags go to inflateInternal unchanged, so attach behavior is the
    // inflater's own rather than a separate addView step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopUpHelpBinding>inflateInternal(inflater, R.layout.pop_up_help, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent and no parent-derived
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<PopUpHelpBinding>inflateInternal(inflater, R.layout.pop_up_help, null, false, component);
  }

  public static PopUpHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the inherited static bind(Object, View, int) to resolve the binding for this
    // layout ID; the cast assumes the result is of this class.
    return (PopUpHelpBinding)bind(component, view, R.layout.pop_up_help);
  }
}
