/*
 * One OnCheckedChangeListener class serves several select-all check boxes, chosen by type: 0 for
 * an AppsFragment, 1 for a ContactListFragment, 2 for a LanneLixFragment, and any other value for
 * a Chip. Each fragment branch reads the fragment's binding and throws if it is not set yet. It
 * acts only while its check box is pressed, then rewrites the shared static selection in
 * SelectionStore. Apps and files use selected; contacts use selectedContacts. Finally it tells the
 * selection listener and the list to refresh. target must be of the class its type expects, or the
 * cast throws ClassCastException.
 */
package app.apps.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import app.listener.ActionHandler;
import app.binding.ContactsBinding;
import app.binding.FileListBindingBase;
import app.dialogs.SelectionStore;
import app.lannelix.LanneLixFragment;
import app.media.model.MediaItem;
import app.ui.transfer.DocAdapter;
import app.ui.transfer.MediaSelectionAdapter;
import com.example.quabebex.databinding.FragmentAppsBinding;
import contactlist.ui.ContactListFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppsFragment appsFragment = (AppsFragment) obj;
                Intrinsics.checkNotNullParameter(appsFragment, "this$0");
                FragmentAppsBinding binding = appsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (binding.checkBoxSelectAllApps.isPressed()) {
                    // The fragment's flag is set to the new state, then read back below to choose
                    // between selecting and clearing.
                    appsFragment.setLoadingFlag(Boolean.valueOf(isChecked));
                    MediaSelectionAdapter mediaSelectionAdapter = appsFragment.getAdapter();
                    // If there is no adapter yet, only the flag changes.
                    if (mediaSelectionAdapter != null) {
                        boolean z = false;
                        if (Intrinsics.areEqual(appsFragment.getLoadingFlag(), Boolean.TRUE)) {
                            z = true;
                        }
                        List<MediaItem> list = mediaSelectionAdapter.getMedias();
                        if (z) {
                            // Appends the adapter's items that are not already in selected,
                            // keeping the existing order and adding no duplicates. For example,
                            // selected [A] with medias [A, B, C] gives [A, B, C]. If every item is
                            // already present, nothing changes.
                            if (!SelectionStore.selected.containsAll(list)) {
                                ArrayList<MediaItem> arrayList = SelectionStore.selected;
                                ArrayList arrayList2 = new ArrayList();
                                for (MediaItem next : list) {
                                    if (!SelectionStore.selected.contains(next)) {
                                        arrayList2.add(next);
                                    }
                                }
                                arrayList.addAll(arrayList2);
                            }
                        } else {
                            // Unchecking removes every listed item from selected, including items
                            // picked one by one earlier; items from other lists stay. For example,
                            // medias [A, B] with selected [A, C] leaves [C].
                            SelectionStore.selected.removeAll(list);
                        }
                        // Notifies the selection listener first, then calls notifyDataSetChanged
                        // so the RecyclerView rebinds every visible row.
                        mediaSelectionAdapter.getPathSelector().onSelectionChanged();
                        mediaSelectionAdapter.notifyDataSetChanged();
                    }
                }
                return;
            case 1:
                ContactListFragment contactListFragment = (ContactListFragment) obj;
                Intrinsics.checkNotNullParameter(contactListFragment, "this$0");
                ContactsBinding contactsBinding = contactListFragment.binding;
                if (contactsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (contactsBinding.selectAllCheckBox.isPressed()) {
                    // Contacts work on `SelectionStore.selectedContacts` (what the rows show), not `selected`. Checking replaces
                    // it with a fresh list of all items, and unchecking replaces it with an
                    // empty list.
                    if (Intrinsics.areEqual(Boolean.valueOf(isChecked), Boolean.TRUE)) {
                        ArrayList<MediaItem> arrayList3 = SelectionStore.selected;
                        ArrayList<MediaItem> arrayList4 = new ArrayList<>();
                        SelectionStore.selectedContacts = (ArrayList) arrayList4;
                        List<MediaItem> list3 = (List) contactListFragment.getItems();
                        ArrayList arrayList5 = new ArrayList();
                        for (MediaItem next2 : list3) {
                            if (!SelectionStore.selectedContacts.contains(next2)) {
                                arrayList5.add(next2);
                            }
                        }
                        arrayList4.addAll(arrayList5);
                    } else {
                        ArrayList<MediaItem> arrayList6 = SelectionStore.selected;
                        SelectionStore.selectedContacts = new ArrayList<>();
                    }
                    ContactsBinding contactsBinding2 = contactListFragment.binding;
                    if (contactsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The binding is re-read and checked before each use. Detaching and
                    // reattaching the adapter makes the RecyclerView drop and rebind all its rows;
                    // after that the fragment is told the selection changed.
                    contactsBinding2.contactRecyclerView.setAdapter(null);
                    ContactsBinding contactsBinding3 = contactListFragment.binding;
                    if (contactsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    contactsBinding3.contactRecyclerView.setAdapter(contactListFragment.getAdapter());
                    contactListFragment.onSelectionChanged();
                }
                return;
            case 2:
                LanneLixFragment lanneLixFragment = (LanneLixFragment) obj;
                int i4 = LanneLixFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(lanneLixFragment, "this$0");
                FileListBindingBase fileListBindingBase = lanneLixFragment.getBinding();
                if (fileListBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (fileListBindingBase.checkBoxSelectAllFiles.isPressed()) {
                    Boolean checked = Boolean.valueOf(isChecked);
                    lanneLixFragment.getClass();
                    DocAdapter docAdapter = lanneLixFragment.getAdapter();
                    if (docAdapter != null) {
                        // Checking appends the files not yet in selected, as the apps branch does.
                        // For example, selected [X] with files [X, Y] gives [X, Y].
                        if (Intrinsics.areEqual(checked, Boolean.TRUE)) {
                            ArrayList<MediaItem> arrayList7 = SelectionStore.selected;
                            ArrayList arrayList8 = new ArrayList();
                            for (MediaItem next3 : docAdapter.getFiles()) {
                                if (!SelectionStore.selected.contains(next3)) {
                                    arrayList8.add(next3);
                                }
                            }
                            arrayList7.addAll(arrayList8);
                        } else if (SelectionStore.selected.containsAll(docAdapter.getFiles())) {
                            SelectionStore.selected.removeAll(docAdapter.getFiles());
                        }
                        ActionHandler actionHandler = docAdapter.getListener();
                        // If the adapter has no listener, only the list refresh happens.
                        if (actionHandler != null) {
                            actionHandler.onSelectionChanged();
                        }
                        docAdapter.notifyDataSetChanged();
                    }
                }
                return;
            // Any other type expects a Chip. The event would go to the listener the chip keeps, but
            // Material keeps that field private and a real Chip forwards to it itself.
            default:
                Chip chip = (Chip) obj;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    return;
                }
                return;
        }
    }
}
