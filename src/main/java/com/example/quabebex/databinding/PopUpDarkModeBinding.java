/*
 * Abstract data-binding holder for the pop_up__dark_mode layout, with a heading TextView and three
 * RadioButtons. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * ID, and both bind overloads end in ViewDataBinding.bind, so the library creates the concrete
 * subclass that fills these fields. Overloads called without a component pass DataBindingUtil's
 * default one.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public abstract class PopUpDarkModeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbDark;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbLight;

  @NonNull
  public final TextView tvPopUpHeading;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable fields this
   * binding tracks; the subclass passes 0.
   */
  protected PopUpDarkModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbDark, RadioButton rbDefault, RadioButton rbLight, TextView tvPopUpHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDark = rbDark;
    this.rbDefault = rbDefault;
    this.rbLight = rbLight;
    this.tvPopUpHeading = tvPopUpHeading;
  }

  @NonNull
  public static PopUpDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload it
    // calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopUpDarkModeBinding>inflateInternal(inflater, R.layout.pop_up__dark_mode, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the view comes back unattached to any parent.
    return ViewDataBinding.<PopUpDarkModeBinding>inflateInternal(inflater, R.layout.pop_up__dark_mode, null, false, component);
  }

  public static PopUpDarkModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpDarkModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to create for view; the result is cast back to
    // this type.
    return (PopUpDarkModeBinding)bind(component, view, R.layout.pop_up__dark_mode);
  }
}
