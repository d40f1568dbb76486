/*
 * Acts as the fragment-level dependency component, keeping references to the application-wide
 * component and to the activity component that built it. It implements a long list of entry-point
 * and callback interfaces so that code holding this component can use it as any of them. It adds
 * no bindings of its own; view-model creation is delegated to the owning activity component, so a
 * fragment and its activity draw on the same set of view-model class names.
 */
package app.di3;

import androidconnection.ui.CleanupJob;
import androidconnection.ui.MdnsHelperEntryPoint;
import androidconnection.ui.NotificationsHelperEntryPoint;
import androidconnection.ui.ReceivedFilesPagerAdapter;
import androidconnection.ui.SendFileHelperEntryPoint;
import androidconnection.ui.SendHelperEntryPoint;

import app.apps.fragment.AppComponent;
import app.nornerex.NorneRexEntryPoint;
import app.lannelix.RecentFragmentEntryPoint;
import app.filetransfer.AppPrefs;
import app.fragment.AppsFragmentEntryPoint;
import app.fragment2.FilesFragmentEntryPoint;
import app.fragment2.FolderBrowserFragment;
import app.onboarding.HiltComponentCallbackH;
import app.onboarding.HiltComponentCallbackJ;
import app.onboarding.HiltComponentCallbackL;
import app.onboarding.HiltComponentCallbackN;
import app.onboarding.HiltComponentCallbackQ;
import app.melsaren.RegisterReceiverHelperEntryPoint;
import app.photopicker.PhotoPickerEntryPoint;
import app.sendfinal.coroutines.WifiReceiverHelperEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import contactlist.ui.ContactsFragmentEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Casting this component to an interface only works if that interface is listed here; removing one
 * makes such a cast throw ClassCastException.
 */
public final class FragmentCImpl implements CleanupJob, MdnsHelperEntryPoint, ReceivedFilesPagerAdapter, NotificationsHelperEntryPoint, SendFileHelperEntryPoint, SendHelperEntryPoint, AppComponent, AppsFragmentEntryPoint, ContactsFragmentEntryPoint, AppPrefs, PhotoPickerEntryPoint, FilesFragmentEntryPoint, FolderBrowserFragment, NorneRexEntryPoint, RecentFragmentEntryPoint, HiltComponentCallbackH, HiltComponentCallbackJ, HiltComponentCallbackL, HiltComponentCallbackN, HiltComponentCallbackQ, RegisterReceiverHelperEntryPoint, WifiReceiverHelperEntryPoint, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
  public final SingletonCImpl singletonImpl;

  public final ActivityCImpl activityCImpl;

  public FragmentCImpl(SingletonCImpl singletonImpl, ActivityCImpl activityCImpl) {
    this.singletonImpl = singletonImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a new factory through the activity component, so a fragment's view models
    // come from the same map as its activity's.
    return activityCImpl.getHiltInternalFactoryFactory();
  }
}
