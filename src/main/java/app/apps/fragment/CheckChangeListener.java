package app.apps.fragment;

import android.support.v4.media.b_2;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import actions.ActionHandler;
import app.binding.ContactsBinding;
import app.binding.FileListBindingBase;
import app.dialogs.SelectionStore;
import app.lannelix.LanneLixFragment;
import app.media.model.MediaItem;
import app.ui.transfer.DocAdapter;
import app.ui.transfer.MediaSelectionAdapter;
import contactlist.ui.ContactListFragment;
import fa.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One listener class serves several owners. `type` picks the branch, and `target` must be of the
 * type that branch casts to, or the cast throws ClassCastException.
 */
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
                int i2 = AppsFragment.INITIAL_FLAG;
                e_2.h(appsFragment, "this$0");
                b_2 binding = appsFragment.binding;
                if (binding == null) {
                    e_2.L("binding");
                    throw null;
                } else if (((CheckBox) binding.f).isPressed()) {
                    appsFragment.loadingFlag = Boolean.valueOf(isChecked);
                    MediaSelectionAdapter mediaSelectionAdapter = appsFragment.adapter;
                    if (mediaSelectionAdapter != null) {
                        boolean z = false;
                        if (e_2.b(appsFragment.loadingFlag, Boolean.TRUE)) {
                            z = true;
                        }
                        List<MediaItem> list = mediaSelectionAdapter.medias;
                        if (z) {
                            // Adds only items not already in the shared list, so repeated checks
                            // never duplicate entries. If every item is present, nothing changes.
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
                            // Unchecking removes only this adapter's items. Selections made from
                            // other lists stay in the store.
                            SelectionStore.selected.removeAll(list);
                        }
                        // The selection observer is told first, then the rows are redrawn to show
                        // the new state.
                        mediaSelectionAdapter.pathSelector.onSelectionChanged();
                        mediaSelectionAdapter.refresh();
                    }
                }
                return;
            case 1:
                ContactListFragment contactListFragment = (ContactListFragment) obj;
                int i3 = ContactListFragment.NO_FLAGS;
                e_2.h(contactListFragment, "this$0");
                ContactsBinding contactsBinding = contactListFragment.binding;
                if (contactsBinding == null) {
                    e_2.L("binding");
                    throw null;
                } else if (contactsBinding.selectAllCheckBox.isPressed()) {
                    // Contacts work on `SelectionStore.pending`, not `selected`. Checking replaces
                    // pending with a fresh list of all items, and unchecking replaces it with an
                    // empty list.
                    if (e_2.b(Boolean.valueOf(isChecked), Boolean.TRUE)) {
                        ArrayList<MediaItem> arrayList3 = SelectionStore.selected;
                        ArrayList<MediaItem> arrayList4 = new ArrayList<>();
                        SelectionStore.pending = arrayList4;
                        List<MediaItem> list3 = contactListFragment.items;
                        ArrayList arrayList5 = new ArrayList();
                        for (MediaItem next2 : list3) {
                            if (!SelectionStore.pending.contains(next2)) {
                                arrayList5.add(next2);
                            }
                        }
                        arrayList4.addAll(arrayList5);
                    } else {
                        ArrayList<MediaItem> arrayList6 = SelectionStore.selected;
                        SelectionStore.pending = new ArrayList<>();
                    }
                    ContactsBinding contactsBinding2 = contactListFragment.binding;
                    if (contactsBinding2 == null) {
                        e_2.L("binding");
                        throw null;
                    }
                    // Detaching and reattaching the same adapter makes the RecyclerView drop and
                    // rebind every row, so each row's check state follows the new pending list.
                    contactsBinding2.recyclerView.setAdapter(null);
                    ContactsBinding contactsBinding3 = contactListFragment.binding;
                    if (contactsBinding3 == null) {
                        e_2.L("binding");
                        throw null;
                    }
                    contactsBinding3.recyclerView.setAdapter(contactListFragment.adapter);
                    contactListFragment.loadContacts();
                }
                return;
            case 2:
                LanneLixFragment lanneLixFragment = (LanneLixFragment) obj;
                int i4 = LanneLixFragment.DEFAULT_MODE;
                e_2.h(lanneLixFragment, "this$0");
                FileListBindingBase fileListBindingBase = lanneLixFragment.binding;
                if (fileListBindingBase == null) {
                    e_2.L("binding");
                    throw null;
                } else if (fileListBindingBase.selectAllCheckBox.isPressed()) {
                    Boolean checked = Boolean.valueOf(isChecked);
                    lanneLixFragment.getClass();
                    DocAdapter docAdapter = lanneLixFragment.adapter;
                    if (docAdapter != null) {
                        if (e_2.b(checked, Boolean.TRUE)) {
                            ArrayList<MediaItem> arrayList7 = SelectionStore.selected;
                            ArrayList arrayList8 = new ArrayList();
                            for (MediaItem next3 : docAdapter.docs) {
                                if (!SelectionStore.selected.contains(next3)) {
                                    arrayList8.add(next3);
                                }
                            }
                            arrayList7.addAll(arrayList8);
                        } else if (SelectionStore.selected.containsAll(docAdapter.docs)) {
                            SelectionStore.selected.removeAll(docAdapter.docs);
                        }
                        ActionHandler actionHandler = docAdapter.pathSelector;
                        // Unlike the media adapter's, this adapter's selector may be null, so the
                        // notification is skipped when none is set.
                        if (actionHandler != null) {
                            actionHandler.onSelectionChanged();
                        }
                        docAdapter.refresh();
                    }
                }
                return;
            // Any other type expects a Chip. The event is forwarded unchanged to the listener held
            // by the chip, if one is set.
            default:
                Chip chip = (Chip) obj;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.A;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    return;
                }
                return;
        }
    }
}
