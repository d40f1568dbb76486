/*
 * Builds a new view model on each get() according to its id, pulling any dependencies from the
 * application-wide component. Some view models take the Application, resolved from the context
 * module's context; some take the history repository from that component's repository provider;
 * OnBoardingViewModel takes nothing. Ids 0 to 7 must stay in step with the fields ViewModelCImpl
 * assigns them to.
 */
package app.di3;

import android.app.Application;

import app.history.HistoryRepository;

import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetworkActivityViewModel;
import com.example.quabebex.ui.fragments.childfragment.app.AppsViewModel;
import com.example.quabebex.ui.fragments.childfragment.contact.ContactViewModel;
import com.example.quabebex.ui.fragments.childfragment.files.FilesFragmentViewModel;
import com.example.quabebex.ui.fragments.childfragment.recent.RecentFragmentViewModel;
import com.example.quabebex.ui.fragments.onBoarding.OnBoardingViewModel;
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel;
import com.example.smartswitch.viewmodels.MainViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;
import dagger.hilt.android.internal.Contexts;

public final class ViewModelSwitchingProvider implements Provider {
  public final SingletonCImpl singletonImpl;

  public final int id;

  public ViewModelSwitchingProvider(SingletonCImpl singletonImpl, int id) {
    this.singletonImpl = singletonImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0: {
        // The Application is resolved from the context module's context; a null result becomes a
        // NullPointerException with a fixed message.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new AppsViewModel(application);
      }

      case 1: {
        // Reads the view model's static state before building it.
        Object companion = ContactViewModel.Companion;
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContactViewModel(application);
      }

      // Ids 2, 3, 6 and 7 take the repository from repositoryProvider, which builds it through
      // SingletonSwitchingProvider id 1 and its two DAOs.
      case 2:
        return new FilesFragmentViewModel((HistoryRepository) singletonImpl.repositoryProvider.get());

      case 3:
        return new MainViewModel((HistoryRepository) singletonImpl.repositoryProvider.get());

      case 4:
        return new OnBoardingViewModel();

      case 5: {
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new MelsaRenViewModel(application);
      }

      case 6: {
        // The repository is fetched before the Application, so a failure building it surfaces
        // before the Application null check.
        HistoryRepository repository = (HistoryRepository) singletonImpl.repositoryProvider.get();
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new RecentFragmentViewModel(repository, application);
      }

      case 7:
        return new SearchNetworkActivityViewModel((HistoryRepository) singletonImpl.repositoryProvider.get());

      // An id outside 0 to 7 fails with an AssertionError carrying the id.
      default:
        throw new AssertionError(id);
    }
  }
}
