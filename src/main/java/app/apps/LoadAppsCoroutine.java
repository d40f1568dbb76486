/*
 * Turns a list of PackageInfo entries into app list entries and publishes them through the view
 * model's state flow. For each non-null package it reads the label through the package manager,
 * the package name, the first install time and the size of the file at publicSourceDir. It wraps
 * them in a list entry and leaves out this app's own package. The whole list is built first and
 * stored in one assignment, so collectors see either the previous value (null at first) or the
 * complete list, never a partial one.
 */
package app.apps;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragmentsViewModel$AppList;

import app.di.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class LoadAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppListViewModel viewModel;
    public final ArrayList packages;
    public final Context context;

    public LoadAppsCoroutine(AppListViewModel listViewModel, ArrayList arrayList, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = listViewModel;
        this.packages = arrayList;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAppsCoroutine(this.viewModel, this.packages, this.context, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        LoadAppsCoroutine coroutine = (LoadAppsCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context.getPackageManager(), "context.packageManager");
        AppListViewModel viewModel = this.viewModel;
        viewModel.getClass();
        ArrayList apps = new ArrayList();
        // The list is cast to PackageInfo elements without a check, so an element of another type
        // throws ClassCastException during the loop; null elements are skipped.
        for (PackageInfo packageInfo : (ArrayList<PackageInfo>) this.packages) {
            if (packageInfo != null) {
                String label = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                String packageName = packageInfo.packageName;
                long firstInstallTime = packageInfo.firstInstallTime;
                File file = new File(packageInfo.applicationInfo.publicSourceDir);
                // File.length returns 0 when the file is missing or unreadable, so an APK path
                // that no longer exists gives a size of 0 instead of an error.
                long length = file.length();
                // Leave this app itself out of the list
                if (!Intrinsics.areEqual(context.getPackageName(), packageName)) {
                    // Arguments go in the order label, size, package name, path, install time,
                    // with both longs boxed; only packages whose name differs from the context's
                    // own package reach this line.
                    apps.add(new SelectAppsDataFragmentsViewModel$AppList(label, Long.valueOf(length), packageName,
                            file.getPath(), Long.valueOf(firstInstallTime)));
                }
            }
        }

        // An empty or all-null package list stores an empty list rather than null, so collectors
        // can tell "loaded, nothing found" from "not loaded yet".
        viewModel.appList.setValue(apps);
        return Unit.INSTANCE;
    }
}
