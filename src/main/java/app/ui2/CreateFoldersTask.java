/*
 * Kotlin coroutine body that creates six media folders under Download/QuabeBex on external
 * storage. invoke builds a fresh instance through create and runs invokeSuspend at once; the body
 * does blocking file work, never suspends and finishes with Unit.
 */
package app.ui2;

import android.os.Environment;

import app.di.CoroutineUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;

public final class CreateFoldersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public CreateFoldersTask(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance, so no state carries over between runs.
        return ((CreateFoldersTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CreateFoldersTask(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Works only when the external storage state is the string "mounted"; in any other state
        // nothing is created and Unit is still returned.
        if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {
            String separator = File.separator;
            // With a root of /storage/emulated/0 this builds
            // /storage/emulated/0//Download/QuabeBex//Image, and java.io.File collapses the
            // repeated separators.
            File file = new File(Environment.getExternalStorageDirectory().toString() + separator + "/Download/QuabeBex/" + separator + "Image");
            File file2 = new File(Environment.getExternalStorageDirectory().toString() + separator + "/Download/QuabeBex/" + separator + "File");
            File file3 = new File(Environment.getExternalStorageDirectory().toString() + separator + "/Download/QuabeBex/" + separator + "Audio");
            File file4 = new File(Environment.getExternalStorageDirectory().toString() + separator + "/Download/QuabeBex/" + separator + "Video");
            File file5 = new File(Environment.getExternalStorageDirectory().toString() + separator + "/Download/QuabeBex/" + separator + "Contact");
            File file6 = new File(Environment.getExternalStorageDirectory().toString() + separator + "/Download/QuabeBex/" + separator + "Application");
            // mkdirs also creates the missing Download/QuabeBex parents; its boolean result is not
            // read, so a failed creation goes unreported.
            if (!file.exists()) {
                file.mkdirs();
            }
            if (!file2.exists()) {
                file2.mkdirs();
            }
            if (!file3.exists()) {
                file3.mkdirs();
            }
            if (!file4.exists()) {
                file4.mkdirs();
            }
            if (!file5.exists()) {
                file5.mkdirs();
            }
            if (!file6.exists()) {
                file6.mkdirs();
            }
        }
        return Unit.INSTANCE;
    }
}
