/*
 * Holds the views of the transfer progress panel and finds them all in one pass. The static method
 * a looks each child up by id in a fixed order and records the id of the current lookup. It stops
 * at the first view that is missing and throws with that id's resource name. Only when all eleven
 * lookups succeed does it build the instance. The getters expose part of the panel; the avatars
 * and the three value texts are read from the public fields.
 */
package com.google.android.gms.internal.ads;

import android.support.v4.media.b_2;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

/**
 * The app's view binding of R.layout.receiving_files_process_layout (the transfer progress panel),
 * moved into this package by R8. The getters give the views under their names.
 */
public final class y40 {
    public final ConstraintLayout a;
    public final b_2 b;
    public final MaterialButton c;
    /**
     * Set from the imgSendAvatar view by a, while e receives the imgReceiveAvtar view.
     */
    public final CircleImageView d;
    public final CircleImageView e;
    public final ProgressBar h;
    public final RecyclerView j;
    public final AppCompatImageView k;
    public final AppCompatTextView l;
    public final AppCompatTextView m;
    public final AppCompatTextView n;
    public final TextView o;

    public y40(ConstraintLayout a, b_2 b, MaterialButton c, CircleImageView d, CircleImageView e, ProgressBar h, RecyclerView j,
               AppCompatImageView k, AppCompatTextView l, AppCompatTextView m, AppCompatTextView n, TextView o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.h = h;
        this.j = j;
        this.k = k;
        // l, m and n receive totalItems, tvValueStorage and tvValueTime, in that order, as passed
        // by a.
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    public final ConstraintLayout getRoot() {
        return a;
    }

    public final b_2 getAppBar() {
        return b;
    }

    public final MaterialButton getCancelBtn() {
        return c;
    }

    public final ProgressBar getProgressBar() {
        return h;
    }

    public final RecyclerView getRecyclerView() {
        return j;
    }

    public final AppCompatImageView getIvIcon() {
        return k;
    }

    /**
     * Returns the tvHeading view that is stored in field o.
     */
    public final TextView getTvHeading() {
        return o;
    }

    /** Binds the panel; a missing view throws with its resource name. */
    public static y40 a(View view) {
        // id is reassigned before every lookup, so when a check fails, the throw below names
        // exactly the view that was not found.
        int id = R.id.appBar;
        View appBarView = ViewBindings.findChildViewById(view, id);
        if (appBarView != null) {
            // The found view is handed to b_2.b, and its result becomes field b; no further null
            // check is made on it here.
            b_2 appBar = b_2.b(appBarView);
            id = R.id.cancelBtn;
            MaterialButton cancelBtn = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (cancelBtn != null) {
                id = R.id.imgReceiveAvtar;
                CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(view, id);
                // sendAvatar stays null when the receive avatar is missing, so the next check
                // fails while id still holds imgReceiveAvtar. For example, a layout without
                // imgReceiveAvtar throws naming that id, not imgSendAvatar.
                CircleImageView sendAvatar = null;
                if (avatar != null) {
                    id = R.id.imgSendAvatar;
                    sendAvatar = (CircleImageView) ViewBindings.findChildViewById(view, id);
                }
                if (sendAvatar != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.ivIcon;
                            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (ivIcon != null) {
                                id = R.id.totalItems;
                                AppCompatTextView totalItems = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (totalItems != null) {
                                    id = R.id.tvValueStorage;
                                    AppCompatTextView tvValueStorage = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvValueStorage != null) {
                                        id = R.id.tvValueTime;
                                        AppCompatTextView tvValueTime = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvValueTime != null) {
                                            id = R.id.tvHeading;
                                            TextView tvHeading = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvHeading != null) {
                                                // The root is cast to ConstraintLayout, so a root of
                                                // any other type throws ClassCastException even
                                                // after every child was found.
                                                return new y40((ConstraintLayout) view, appBar, cancelBtn, sendAvatar, avatar, progressBar,
                                                        recyclerView, ivIcon, totalItems, tvValueStorage, tvValueTime, tvHeading);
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
        // Reached from any failed check; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
