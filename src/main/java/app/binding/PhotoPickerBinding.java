/*
 * Inflates the photo picker layout and resolves its views by id without data binding. inflate
 * walks the required ids one at a time, keeping the last id it tried. If any lookup returns null,
 * the chain falls through to a NullPointerException naming that id, so only a complete layout
 * yields a binding. Seventeen views are stored, seven more are checked only for presence, and the
 * getters expose the stored fields under the ids' names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

public final class PhotoPickerBinding {
    /**
     * Root of the inflated layout. inflate casts it, so the layout's root must be a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The view with id checkBoxSelectAllPhotos.
     */
    public final CheckBox selectAllCheckBox;

    /**
     * The view with id clNoData.
     */
    public final ConstraintLayout noDataLayout;

    /**
     * The view with id enablePermissions.
     */
    public final MaterialCardView enablePermissionsCard;

    /**
     * The grpBack ConstraintLayout Group, which sets the visibility of the views it references
     * together.
     */
    public final Group backGroup;

    /**
     * Looked up by the id iv_back and cast to ConstraintLayout.
     */
    public final ConstraintLayout backLayout;

    /**
     * The view with id ivNoFiles.
     */
    public final ImageView noFilesImage;

    /**
     * Looked up by the id rlNoFiles and cast to ConstraintLayout.
     */
    public final ConstraintLayout noFilesLayout;

    /**
     * The list under rv_folder_files.
     */
    public final RecyclerView folderFilesRecycler;

    /**
     * The list under rv_folders.
     */
    public final RecyclerView foldersRecycler;

    /**
     * The spin_kit view.
     */
    public final ProgressBar loadingProgress;

    /**
     * Found by storagePermissionLayout. It has no getter, so read it through the field.
     */
    public final LinearLayout storagePermissionLayout;

    /**
     * The textView2 view, returned by getTextView2.
     */
    public final TextView headerText;

    public final TextView nameText;

    /**
     * The tvNameSolo view.
     */
    public final TextView nameSoloText;

    /**
     * The tv_noDataPermission view.
     */
    public final TextView noPermissionText;

    /**
     * The txtInfo view. Three getters return it.
     */
    public final TextView infoText;

    /**
     * Stores the views as given, with no null checks. The inflate path is what guarantees every
     * one is present.
     */
    public PhotoPickerBinding(ConstraintLayout rootLayout,
                              CheckBox selectAllCheckBox,
                              ConstraintLayout noDataLayout,
                              MaterialCardView enablePermissionsCard,
                              Group backGroup,
                              ConstraintLayout backLayout,
                              ImageView noFilesImage,
                              ConstraintLayout noFilesLayout,
                              RecyclerView folderFilesRecycler,
                              RecyclerView foldersRecycler,
                              ProgressBar loadingProgress,
                              LinearLayout storagePermissionLayout,
                              TextView headerText,
                              TextView nameText,
                              TextView nameSoloText,
                              TextView noPermissionText,
                              TextView infoText) {
        this.rootLayout = rootLayout;
        this.selectAllCheckBox = selectAllCheckBox;
        this.noDataLayout = noDataLayout;
        this.enablePermissionsCard = enablePermissionsCard;
        this.backGroup = backGroup;
        this.backLayout = backLayout;
        this.noFilesImage = noFilesImage;
        this.noFilesLayout = noFilesLayout;
        this.folderFilesRecycler = folderFilesRecycler;
        this.foldersRecycler = foldersRecycler;
        this.loadingProgress = loadingProgress;
        this.storagePermissionLayout = storagePermissionLayout;
        this.headerText = headerText;
        this.nameText = nameText;
        this.nameSoloText = nameSoloText;
        this.noPermissionText = noPermissionText;
        this.infoText = infoText;
    }

    // The views under the names of their ids in the layout, which most screens use.

    public final ConstraintLayout getRoot() {
        return rootLayout;
    }

    public final CheckBox getCheckBoxSelectAllPhotos() {
        return selectAllCheckBox;
    }

    public final ConstraintLayout getClNoData() {
        return noDataLayout;
    }

    public final MaterialCardView getEnablePermissions() {
        return enablePermissionsCard;
    }

    public final Group getGrpBack() {
        return backGroup;
    }

    public final ImageView getIvNoFiles() {
        return noFilesImage;
    }

    public final ConstraintLayout getRlNoFiles() {
        return noFilesLayout;
    }

    public final RecyclerView getRvFolderFiles() {
        return folderFilesRecycler;
    }

    public final RecyclerView getRvFolders() {
        return foldersRecycler;
    }

    public final ProgressBar getSpinKit() {
        return loadingProgress;
    }

    /**
     * Returns the textView2 view, which is stored as headerText.
     */
    public final TextView getTextView2() {
        return headerText;
    }

    public final TextView getTvName() {
        return nameText;
    }

    public final TextView getTvNameSolo() {
        return nameSoloText;
    }

    public final TextView getTvNoDataPermission() {
        return noPermissionText;
    }

    /**
     * getTvPermissionInfo, getTxtInfo and getPermissionInfoTextView all return the same txtInfo
     * view.
     */
    public final TextView getTvPermissionInfo() {
        return infoText;
    }

    public final TextView getTxtInfo() {
        return infoText;
    }

    public final TextView getPermissionInfoTextView() {
        return infoText;
    }

    /** Inflates into parent; with attachToParent the root is added to parent as well. */
    public static PhotoPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always happens unattached first, so every required view is verified before the
        // root is added. If a view is missing, inflate throws and nothing is added to parent.
        PhotoPickerBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // parent must be non-null here, because attachToParent with a null parent throws
            // NullPointerException.
            parent.addView(binding.rootLayout);
        }
        return binding;
    }

    public static PhotoPickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToParent false, the inflater takes layout parameters from parent without
        // adding the root to it. parent may be null.
        View root = inflater.inflate(R.layout.fragment_photo_picker, parent, false);

        // Holds the id of the lookup in progress. When a check fails, the id left here names the
        // first missing view in this order, even if later views are missing too.
        int id;

        id = R.id.checkBoxSelectAllPhotos;
        // findChildViewById searches the descendants of root and returns null when none has the
        // id. A view of another type under the id makes the cast throw ClassCastException instead.
        CheckBox selectAllCheckBox = (CheckBox) ViewBindings.findChildViewById(root, id);
        if (selectAllCheckBox != null) {

            id = R.id.clNoData;
            ConstraintLayout noDataLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (noDataLayout != null) {

                id = R.id.enablePermissions;
                MaterialCardView enablePermissionsCard = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                if (enablePermissionsCard != null) {

                    id = R.id.grpBack;
                    Group backGroup = (Group) ViewBindings.findChildViewById(root, id);
                    if (backGroup != null) {

                        id = R.id.icNoData;
                        // icNoData is required but only checked, and is not passed to the
                        // constructor.
                        ImageView icNoData = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (icNoData != null) {

                            id = R.id.iv_back;
                            ConstraintLayout backLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                            if (backLayout != null) {

                                id = R.id.ivContact;
                                // ivContact is likewise required for inflation but not stored.
                                ImageView ivContact = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (ivContact != null) {

                                    id = R.id.ivNoFiles;
                                    ImageView noFilesImage = (ImageView) ViewBindings.findChildViewById(root, id);
                                    if (noFilesImage != null) {

                                        id = R.id.progress;
                                        // The progress LinearLayout is checked for presence only.
                                        LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                        if (progressLayout != null) {

                                            id = R.id.rlNoFiles;
                                            ConstraintLayout noFilesLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                            if (noFilesLayout != null) {

                                                id = R.id.rv_folder_files;
                                                RecyclerView folderFilesRecycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                if (folderFilesRecycler != null) {

                                                    id = R.id.rv_folders;
                                                    RecyclerView foldersRecycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                    if (foldersRecycler != null) {

                                                        id = R.id.spin_kit;
                                                        ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                                        // Stored as loadingProgress, and read through
                                                        // getSpinKit.
                                                        if (loadingProgress != null) {

                                                            id = R.id.storagePermissionLayout;
                                                            LinearLayout storagePermissionLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                            if (storagePermissionLayout != null) {

                                                                id = R.id.textView2;
                                                                TextView headerText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (headerText != null) {

                                                                    id = R.id.tvContact;
                                                                    // tvContact and tvContactDetail are required as
                                                                    // well, though neither is stored.
                                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                    if (titleText != null) {

                                                                        id = R.id.tvContactDetail;
                                                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                        if (subtitleText != null) {

                                                                            id = R.id.tvData;
                                                                            // tvData must exist but is not kept.
                                                                            TextView noDataText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                            if (noDataText != null) {

                                                                                id = R.id.tvName;
                                                                                TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                if (nameText != null) {

                                                                                    id = R.id.tvNameSolo;
                                                                                    TextView nameSoloText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (nameSoloText != null) {

                                                                                        id = R.id.tv_noDataPermission;
                                                                                        TextView noPermissionText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (noPermissionText != null) {

                                                                                            id = R.id.txtEmptyView;
                                                                                            // txtEmptyView must exist but is not kept.
                                                                                            TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (txtEmptyView != null) {

                                                                                                id = R.id.txtInfo;
                                                                                                TextView infoText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (infoText != null) {

                                                                                                    // Reached only when all 23 lookups succeeded. The
                                                                                                    // cast of root happens here, so a layout whose root
                                                                                                    // is not a ConstraintLayout throws
                                                                                                    // ClassCastException rather than the missing-view
                                                                                                    // error.
                                                                                                    return new PhotoPickerBinding(
                                                                                                            (ConstraintLayout) root,
                                                                                                            selectAllCheckBox,
                                                                                                            noDataLayout,
                                                                                                            enablePermissionsCard,
                                                                                                            backGroup,
                                                                                                            backLayout,
                                                                                                            noFilesImage,
                                                                                                            noFilesLayout,
                                                                                                            folderFilesRecycler,
                                                                                                            foldersRecycler,
                                                                                                            loadingProgress,
                                                                                                            storagePermissionLayout,
                                                                                                            headerText,
                                                                                                            nameText,
                                                                                                            nameSoloText,
                                                                                                            noPermissionText,
                                                                                                            infoText
                                                                                                    );
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached after any null lookup. getResourceName gives the id in package:type/entry form,
        // so a missing clNoData view is reported with entry clNoData under type id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
