package app.mediascan;

import onboarding.FolderBrowserFragment;

public final class DefaultIntObserver extends FolderBrowserFragment {
    /**
     * Empty body: every value passed in is ignored.
     */
    @Override
    public final void onChanged(int value) {
    }
}
