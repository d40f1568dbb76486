/*
 * Exposes a MaterialButton and six AppCompatTextViews of the pop_up_user_consent layout through a
 * ViewDataBinding subclass. Each inflate and bind overload forwards to a deprecated variant that
 * accepts an explicit binding component. Those variants call ViewDataBinding.inflateInternal or
 * the inherited static bind with R.layout.pop_up_user_consent. The non-deprecated overloads fill
 * in DataBindingUtil.getDefaultComponent(), so most callers never pass a component.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;

public abstract class PopUpUserConsentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final AppCompatTextView splashDrc1;

  @NonNull
  public final AppCompatTextView splashDrc2;

  @NonNull
  public final AppCompatTextView splashDrc3;

  @NonNull
  public final AppCompatTextView splashDrc4;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The first three arguments go to the ViewDataBinding constructor; the remaining six views are
   * assigned one-to-one to the public final fields below, in the listed order.
   */
  protected PopUpUserConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAllow, AppCompatTextView splashDrc1, AppCompatTextView splashDrc2,
      AppCompatTextView splashDrc3, AppCompatTextView splashDrc4, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.splashDrc1 = splashDrc1;
    this.splashDrc2 = splashDrc2;
    this.splashDrc3 = splashDrc3;
    this.splashDrc4 = splashDrc4;
    this.title = title;
  }

  @NonNull
  public static PopUpUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so inflation uses whatever DataBindingUtil holds
    // as default at that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopUpUserConsentBinding>inflateInternal(inflater, R.layout.pop_up_user_consent, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params; the caller must add it to a dialog or hierarchy.
    return ViewDataBinding.<PopUpUserConsentBinding>inflateInternal(inflater, R.layout.pop_up_user_consent, null, false, component);
  }

  public static PopUpUserConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpUserConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind maps the view to the binding registered for this layout ID; the
    // cast assumes that binding extends this class.
    return (PopUpUserConsentBinding)bind(component, view, R.layout.pop_up_user_consent);
  }
}
