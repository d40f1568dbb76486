/*
 * Shared click listener whose kind, fixed at construction, selects which screen object in target
 * receives the tap and what happens to it. Kinds 0 to 6 close the playback activity, advance one
 * of four onboarding pages, clear a search field or reset a search controller; any other kind
 * toggles password masking. Each branch casts target, so target must match its kind.
 */
package app.ui2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.onboarding.OnBoardingPage1Fragment;
import app.onboarding.OnBoardingPage2Fragment;
import app.onboarding.OnBoardingPage3Fragment;
import app.onboarding.OnBoardingPage4Fragment;

import app.widgets.PasswordVisibilityToggle;
import app.widgets.SearchController;
import app.widgets.SearchField;

import com.example.quabebex.ui.activities.PlayFileActivity;
import com.example.quabebex.ui.fragments.onBoarding.OnBoardingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 closes PlayFileActivity, 1 to 4 are onboarding pages 1 to 4, 5 clears a SearchField, 6
     * resets a SearchController, anything else toggles a PasswordVisibilityToggle.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                PlayFileActivity playFileActivity = (PlayFileActivity) target;
                int i = PlayFileActivity.DEFAULT_VALUE;
                // Kotlin's check throws NullPointerException if target is null, before any screen
                // is touched.
                Intrinsics.checkNotNullParameter(playFileActivity, "this$0");
                playFileActivity.finish();

            }
            break;
            case 1: {
                OnBoardingPage1Fragment onBoardingPage1Fragment = (OnBoardingPage1Fragment) target;
                int i2 = OnBoardingPage1Fragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(onBoardingPage1Fragment, "this$0");
                ((OnBoardingViewModel) onBoardingPage1Fragment.viewModel.getValue()).getPageIndex().setValue(1);
                

            }
            break;
            case 2: {
                OnBoardingPage2Fragment onBoardingPage2Fragment = (OnBoardingPage2Fragment) target;
                int i3 = OnBoardingPage2Fragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(onBoardingPage2Fragment, "this$0");
                ((OnBoardingViewModel) onBoardingPage2Fragment.viewModel.getValue()).getPageIndex().setValue(2);
                

            }
            break;
            case 3: {
                OnBoardingPage3Fragment onBoardingPage3Fragment = (OnBoardingPage3Fragment) target;
                int i4 = OnBoardingPage3Fragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(onBoardingPage3Fragment, "this$0");
                ((OnBoardingViewModel) onBoardingPage3Fragment.viewModel.getValue()).getPageIndex().setValue(3);
                

            }
            break;
            case 4: {
                OnBoardingPage4Fragment onBoardingPage4Fragment = (OnBoardingPage4Fragment) target;
                int i5 = OnBoardingPage4Fragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(onBoardingPage4Fragment, "this$0");
                ((OnBoardingViewModel) onBoardingPage4Fragment.viewModel.getValue()).getPageIndex().setValue(4);
                

            }
            break;
            case 5: {
                SearchField searchField = (SearchField) target;
                // Without an input view nothing happens, and onCleared is not called either.
                if (searchField.input != null) {
                    Editable text = searchField.input.getText();
                    // Only the text is cleared; onCleared is still called when getText returns
                    // null.
                    if (text != null) {
                        text.clear();
                    }
                    searchField.onCleared();
                }

            }
            break;
            case 6: {
                ((SearchController) target).reset();
            }
            break;
            default: {
                PasswordVisibilityToggle passwordVisibilityToggle = (PasswordVisibilityToggle) target;
                if (passwordVisibilityToggle.textView != null) {
                    // The cursor position is read before the mask changes so it can be restored
                    // afterwards; -1 means there is no selection.
                    int selectionEnd = passwordVisibilityToggle.textView.getSelectionEnd();
                    // A PasswordTransformationMethod means the text is currently masked, so the
                    // branch shows it; any other method, null included, masks it.
                    if (passwordVisibilityToggle.textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordVisibilityToggle.textView.setTransformationMethod(null);
                    } else {
                        passwordVisibilityToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Restoring the cursor keeps it where the user left it instead of wherever
                    // re-rendering puts it.
                    if (selectionEnd >= 0) {
                        passwordVisibilityToggle.textView.setSelection(selectionEnd);
                    }
                    // Keeps the toggle's own display in step with the new masking state.
                    passwordVisibilityToggle.refreshState();

                }
            }
        }
    }
}
