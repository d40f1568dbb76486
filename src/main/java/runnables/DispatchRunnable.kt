package runnables

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.support.v4.media.b_2
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.profileinstaller.ProfileInstallerInitializer
import app.worker.ConstraintTrackingWorker
import androidx.core.content.res.ResourcesCompat.FontCallback as TypefaceCallback
import androidx.core.os.HandlerCompat as HandlerFactory
import androidx.fragment.app.strictmode.FragmentStrictMode as StrictModeConfig
import androidx.fragment.app.strictmode.Violation as PolicyViolation
import androidx.work.ListenableWorker.Result.Failure as FailureResult
import androidx.work.impl.utils.futures.SettableFuture as ResultFuture
import com.google.android.gms.tasks.TaskCompletionSource as CompletableTask
import com.google.common.util.concurrent.ListenableFuture as InnerFuture

import com.airbnb.lottie.LottieAnimationView
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.example.quabebex.ui.fragments.permissions.PermissionsFragment
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.y40
import com.google.android.material.button.MaterialButton
import com.niam.quabebex.phonecloneapp.easytransfer.R

import de.hdodenhof.circleimageview.CircleImageView

import app.components.DeferredProvider
import app.components.SetProvider
import app.config.ServiceConfig
import app.constraints.ListenerEntry
import contactlist.ui.ContactListFragment
import app.contacts.ContactItemBinding
import app.nornerex.PhotoPickerFragment as NorneRexFragment
import app.data.Repository
import app.database.Constants
import app.database.SerialExecutor
import app.database.SharedDatabase
import app.database.TableObserver
import app.database.TrackedObserver
import app.databinding.PopUpPermissionDetailBinding
import app.dialogs.ScanState
import app.events.SendPriority
import app.executor.PriorityTask
import app.filetransfer.FilesFragment
import app.fragment.PhotoPickerFragment as PickerFragment
import app.futures.CancelledFuture
import app.inject.Listener
import app.inject.ValueProvider
import app.photopicker.PhotoPickerFragment
import app.receivers.EventReceiver
import app.registry.ClientRegistry
import app.reporting.Reporter
import app.runner.WorkRunner
import app.search.listeners.SearchNetworkActionHandler
import app.startup.ProfileInstallAction
import app.executor.WorkerThread
import app.trackers.ListenerRegistry
import app.transport.EventTransport
import app.transport.UploadRuntime
import app.worker.WorkExecution

import kotlin.jvm.internal.Ref

import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several small tasks, chosen by [kind], on the two captured values [first] and [second].
 */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) :
    Runnable {
    /**
     * Picks the branch by kind and casts first and second to the types that branch expects, so a
     * caller must pair each kind with matching values or the cast throws ClassCastException. Kinds
     * with no branch of their own, such as 1 and 24, and any value outside 0 to 28, fall to the
     * else branch at the end.
     */
    override fun run() {
        when (kind) {
            // Hands the typeface in second to the callback in first. Whatever thread runs this
            // runnable is the thread the callback sees.
            0 -> {
                val callback = first as TypefaceCallback
                val typeface = second as Typeface
                callback.onFontRetrieved(typeface)
            }
            // Logs the fragment tag with the violation at error level, then rethrows the
            // violation. It propagates out of run and ends whatever thread or handler is running
            // this task.
            2 -> {
                val tag = first as String
                val violation = second as PolicyViolation
                val policy = StrictModeConfig.defaultPolicy
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            3 -> {
                val fragmentViewLifecycleOwner = first as androidx.lifecycle.i_2
                val runnable = second as Runnable
                // offer returns false when the queue refuses the runnable. That case becomes an
                // IllegalStateException instead of a silent drop. b() is called only after the
                // runnable was accepted.
                if (!fragmentViewLifecycleOwner.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables".toString())
                } else {
                    fragmentViewLifecycleOwner.b()
                }
            }
            4 -> {
                val profileInstallerInitializer = first as ProfileInstallerInitializer
                val context = second as Context
                // From API 28, createAsync gives a main-looper handler whose messages are not held
                // back by sync barriers. Older devices get a plain main-looper Handler instead.
                val handlerAsync = if (android.os.Build.VERSION.SDK_INT >= 28) {
                    HandlerFactory.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                val random = Random()
                // random.nextInt(1000) yields 0 to 999, so the delay is 5000 to 5999 ms. For
                // example, a draw of 250 posts the install action after 5250 ms. The random part
                // spreads the work over one second rather than a fixed instant.
                var nextInt = random.nextInt(Math.max(1000, 1)) + 5000
                val runnable = ProfileInstallAction(context, 0)
                // The action runs later on the main looper, so this branch returns at once and
                // never blocks the caller.
                handlerAsync.postDelayed(runnable, nextInt.toLong())
            }
            5 -> {
                val sharedDatabase = first as SharedDatabase
                val strArr = second as Array<String>
                var prepareLock = Constants.MAX_TABLES
                val invalidationTracker = sharedDatabase.tracker
                // The copy is taken before the lock, so every observer is handed the same snapshot
                // of table names. Later changes to the caller's array do not reach them.
                val tables = strArr.copyOf()
                // Holding the observerMap monitor keeps other code that locks the same map from
                // adding or removing observers while it is iterated. It also keeps the iterator
                // from failing mid-loop.
                synchronized(invalidationTracker.observerMap) {
                    val iterator = invalidationTracker.observerMap.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val liVar = next.key as TableObserver
                        val repeatedProcessCount = next.value as TrackedObserver
                        // Only observers whose key reports isRemote() as false are notified here.
                        // Remote ones are skipped by this branch.
                        if (!liVar.isRemote()) {
                            repeatedProcessCount.notifyChanged(tables)
                        }
                    }
                }
            }
            6 -> {
                val runnable = first as Runnable
                val owner = second as SerialExecutor
                // The finally block makes sure scheduleNext() runs even when the task throws.
                // Without it, one failing task would leave the serial executor stuck with nothing
                // scheduled after it.
                try {
                    runnable.run()
                } finally {
                    owner.scheduleNext()
                }
            }
            7 -> {
                val worker = first as WorkExecution
                val clientCall = second as InnerFuture<*>
                // The inner future is cancelled only when the worker's own future already holds a
                // CancelledFuture value. Otherwise the inner call is left running.
                if (worker.future.value is CancelledFuture) {
                    clientCall.cancel(true)
                }
            }
            8 -> {
                val list = first as List<ListenerEntry>
                val socketDispatcher = second as ListenerRegistry
                // latestValue is read again on each pass. If the registry changes during the loop,
                // later entries get the newer value. Each entry stores the value before dispatch
                // is called, so a listener that reads its entry's value during dispatch sees the
                // same object it was passed.
                for (entry in list) {
                    val forcedMessageIds = entry
                    val errorPacket = socketDispatcher.latestValue
                    forcedMessageIds.value = errorPacket
                    forcedMessageIds.dispatch(forcedMessageIds.key, errorPacket)
                }
            }
            9 -> {
                val workSpec = first as WorkRunner
                val mSingletonList = second as ResultFuture<Any>
                // A cancelled worker future cancels the result future. Otherwise the result future
                // is chained to the worker's getForegroundInfoAsync(), so it completes, fails or
                // cancels along with that call.
                if (workSpec.future.value is CancelledFuture) {
                    mSingletonList.cancel(true)
                } else {
                    mSingletonList.setFuture(workSpec.worker.getForegroundInfoAsync())
                }
            }
            10 -> {
                val worker2 = first as ConstraintTrackingWorker
                val clientCall2 = second as InnerFuture<*>
                // Checking y and completing the future inside the same lock on x keeps the check
                // and the completion atomic. A change to y made by other code under the same lock
                // cannot slip between them.
                synchronized(worker2.x) {
                    if (worker2.y) {
                        // When y is set, the worker's future gets a Failure result and clientCall2
                        // is ignored. Otherwise the worker's future follows clientCall2 to
                        // completion.
                        worker2.future.set(FailureResult())
                    } else {
                        worker2.future.setFuture(clientCall2)
                    }
                }
            }
            11 -> {
                val sendTextActivity = first as SearchNetwork
                val iRef = second as Ref.IntRef
                WorkerThread.PRIORITY_TASK
                val binding = sendTextActivity.binding
                // Any null along binding, content or d skips the update, so this is a no-op when
                // the view hierarchy is gone. The image resource id comes from the shared IntRef's
                // current element at the time this runs.
                if (binding != null) {
                    val nmiIdsErrorStr = binding.content as y40?
                    if (nmiIdsErrorStr != null) {
                        val concurrentPipedStreams = nmiIdsErrorStr.d
                        val forcedMessageIdsScheduled = concurrentPipedStreams as CircleImageView?
                        forcedMessageIdsScheduled?.setImageResource(iRef.element)
                    }
                }
            }
            12 -> {
                val searchNetwork = first as SearchNetwork
                val intent = second as Intent
                EventReceiver.defaultKind
                // The speed meter and ScanState are reset on every call, before the connection
                // check. This happens even when the activity is still connected and nothing else
                // in this branch runs.
                val speedMeter = searchNetwork.speedMeter
                speedMeter?.reset()
                ScanState.reset()
                // Both flags default to false when the intent lacks the extra. An intent carrying
                // neither extra only closes and cancels work in the block below and changes no
                // views.
                val getProgress = intent.getBooleanExtra("files_success", false)
                val progress = intent.getBooleanExtra("connection_aborted", false)
                // All teardown and result UI below runs only while connected is false. A connected
                // activity returns after the resets above.
                if (!searchNetwork.connected) {
                    val clientSocket = searchNetwork.clientSocket
                    clientSocket?.close()
                    try {
                        // transferJob and launchBackgroundTask() are each wrapped in their own try
                        // block. A CancellationException from cancelling the job is printed and
                        // does not stop the background task from launching.
                        val u = searchNetwork.transferJob
                        u?.cancel(null)
                    } catch (e: CancellationException) {
                        e.printStackTrace()
                    }
                    try {
                        searchNetwork.launchBackgroundTask()
                    } catch (e20: CancellationException) {
                        e20.printStackTrace()
                    }
                    // The aborted flag is tested first, so an intent with both connection_aborted
                    // and files_success true takes the failure path. The success block is skipped
                    // in that case.
                    if (progress) {
                        try {
                            // A failure to stop the server is printed and ignored, so the failure
                            // UI below is still applied.
                            searchNetwork.ktorServer.stopServer()
                        } catch (e3: Exception) {
                            e3.printStackTrace()
                        }
                        val string = searchNetwork.getString(R.string.connection_aborted)
                        val connectivityManager = searchNetwork.getString(R.string.qr_transfer_failed)
                        kotlin.jvm.internal.i_2.H(searchNetwork, connectivityManager)
                        // Each binding lookup is read again and null-checked on its own, so a
                        // partially missing view tree skips only the part whose binding is absent.
                        val binding2 = searchNetwork.binding
                        if (binding2 != null) {
                            val nmiIdsErrorStr2 = binding2.content as y40?
                            if (nmiIdsErrorStr2 != null) {
                                val dataTransferStr = nmiIdsErrorStr2.a
                                val repeatedProcessMessageCount = dataTransferStr as ConstraintLayout?
                                if (repeatedProcessMessageCount != null) {
                                    kotlin.jvm.internal.i_2.v(repeatedProcessMessageCount)
                                }
                            }
                        }
                        val binding3 = searchNetwork.binding
                        if (binding3 != null) {
                            val resultBinding = binding3.statusBar as b_2?
                            if (resultBinding != null) {
                                val root = resultBinding.e()
                                if (root != null) {
                                    kotlin.jvm.internal.i_2.v(root)
                                }
                            }
                        }
                        val binding4 = searchNetwork.binding
                        if (binding4 != null) {
                            val resultBinding2 = binding4.sendingBinding as b_2?
                            if (resultBinding2 != null) {
                                // This fills the failure state of the sending binding: the error
                                // text, the continue label and the oops title, each from string
                                // resources.
                                val error = resultBinding2.i as LottieAnimationView
                                kotlin.jvm.internal.i_2.v(error)
                                val message = resultBinding2.f as ImageView
                                kotlin.jvm.internal.i_2.T(message)
                                val a = resultBinding2.y as TextView
                                kotlin.jvm.internal.i_2.T(a)
                                val buffer = resultBinding2.e()
                                kotlin.jvm.internal.i_2.T(buffer)
                                val appBar = resultBinding2.A as TextView
                                appBar.setText(searchNetwork.getString(R.string.data_sending_failed))
                                val continueBtn = resultBinding2.z as Button
                                continueBtn.setText(searchNetwork.getString(R.string.continues))
                                val title = (resultBinding2.w as b_2).z as AppCompatTextView
                                title.setText(searchNetwork.getString(R.string.oops))
                                val backButton = (resultBinding2.w as b_2).i as AppCompatImageButton
                                kotlin.jvm.internal.i_2.v(backButton)
                                val continueButton2 = resultBinding2.z as Button
                                // The continue button is given a SearchNetworkActionHandler with
                                // code 0. The success path below uses code 1 on the same button,
                                // so the two outcomes lead to different actions.
                                kotlin.jvm.internal.i_2.J(continueButton2, null, null, SearchNetworkActionHandler(searchNetwork, 0), 7)
                            }
                        }
                    } else if (getProgress) {
                        val string2 = searchNetwork.getString(R.string.qr_transfer_success)
                        kotlin.jvm.internal.i_2.H(searchNetwork, string2)
                        val binding5 = searchNetwork.binding
                        if (binding5 != null) {
                            val nmiIdsErrorStr3 = binding5.content as y40?
                            if (nmiIdsErrorStr3 != null) {
                                val rootLayout = nmiIdsErrorStr3.a
                                val bindingAdapterFieldsToAdapter = rootLayout as ConstraintLayout?
                                if (bindingAdapterFieldsToAdapter != null) {
                                    kotlin.jvm.internal.i_2.v(bindingAdapterFieldsToAdapter)
                                }
                            }
                        }
                        val binding6 = searchNetwork.binding
                        if (binding6 != null) {
                            val bindingBaseStrArr3 = binding6.statusBar as b_2?
                            if (bindingBaseStrArr3 != null) {
                                val nmiIdsPendingFuture2 = bindingBaseStrArr3.e()
                                if (nmiIdsPendingFuture2 != null) {
                                    kotlin.jvm.internal.i_2.v(nmiIdsPendingFuture2)
                                }
                            }
                        }
                        val binding7 = searchNetwork.binding
                        if (binding7 != null) {
                            val ssuiBin = binding7.sendingBinding as b_2?
                            if (ssuiBin != null) {
                                val dataTransfer = ssuiBin.e()
                                kotlin.jvm.internal.i_2.T(dataTransfer)
                                val d = ssuiBin.i as LottieAnimationView
                                // The Lottie animation is started before the view is passed on, so
                                // it is already playing at that point.
                                d.playAnimation()
                                val d2 = ssuiBin.i as LottieAnimationView
                                kotlin.jvm.internal.i_2.T(d2)
                                val d3 = ssuiBin.f as ImageView
                                kotlin.jvm.internal.i_2.v(d3)
                                val e = ssuiBin.y as TextView
                                kotlin.jvm.internal.i_2.v(e)
                                val f = ssuiBin.A as TextView
                                // This mirrors the failure branch with success strings:
                                // data-transferred text, done label and transfer-successful title.
                                f.setText(searchNetwork.getString(R.string.your_data_has_been_transferred_successfully))
                                val g = ssuiBin.z as Button
                                g.setText(searchNetwork.getString(R.string.done))
                                val h = (ssuiBin.w as b_2).z as AppCompatTextView
                                h.setText(searchNetwork.getString(R.string.transfer_successful))
                                val i = (ssuiBin.w as b_2).i as AppCompatImageButton
                                kotlin.jvm.internal.i_2.v(i)
                                val j = ssuiBin.z as Button
                                kotlin.jvm.internal.i_2.J(j, null, null, SearchNetworkActionHandler(searchNetwork, 1), 7)
                            }
                        }
                        val binding8 = searchNetwork.binding
                        if (binding8 != null) {
                            // On success, the MaterialButton at content.c is also passed to i_2.v.
                            // The failure branch does not touch this button.
                            val k = binding8.content as y40?
                            if (k != null) {
                                val l = k.c
                                val m = l as MaterialButton?
                                if (m != null) {
                                    kotlin.jvm.internal.i_2.v(m)
                                }
                            }
                        }
                        searchNetwork.getString(R.string.files_sent_successfully)
                    }
                }
            }
            13 -> {
                val photoPickerFragment = first as PhotoPickerFragment
                val spannableString = second as SpannableString
                // Sets the spannable text, then installs LinkMovementMethod so ClickableSpans in
                // it respond to taps. Without the movement method, the link spans would show but
                // do nothing. The binding is read without a null check, unlike kinds 18 and 19.
                val fragmentPhotoPickerBinding = photoPickerFragment.binding
                fragmentPhotoPickerBinding.infoText.setText(spannableString)
                val fragmentPhotoPickerBinding2 = photoPickerFragment.binding
                fragmentPhotoPickerBinding2.infoText.setMovementMethod(LinkMovementMethod.getInstance())
            }
            14 -> {
                val contactListFragment = first as ContactListFragment
                val spannableString2 = second as SpannableString
                ContactListFragment.NO_FLAGS
                // Same text-and-link setup as kind 13. Here infoText may be null, and each step is
                // skipped on its own when it is.
                val fragmentContactListBinding = contactListFragment.binding
                val textView = fragmentContactListBinding.infoText
                textView?.setText(spannableString2)
                val fragmentContactListBinding2 = contactListFragment.binding
                val textView2 = fragmentContactListBinding2.infoText
                textView2?.setMovementMethod(LinkMovementMethod.getInstance())
            }
            15 -> {
                val filesFragment = first as FilesFragment
                val spannableString3 = second as SpannableString
                // Same pattern on the file-transfer info text. The binding is read twice with no
                // null check.
                val fragmentFileTransferBinding = filesFragment.binding
                fragmentFileTransferBinding.txtInfo.setText(spannableString3)
                val fragmentFileTransferBinding2 = filesFragment.binding
                fragmentFileTransferBinding2.txtInfo.setMovementMethod(LinkMovementMethod.getInstance())
            }
            16 -> {
                val pickerFragment = first as PickerFragment
                val spannableString7 = second as SpannableString
                // Same text-and-link setup for the picker fragment imported under an alias.
                val fragmentPhotoPickerBinding3 = pickerFragment.binding
                fragmentPhotoPickerBinding3.infoText.setText(spannableString7)
                val fragmentPhotoPickerBinding4 = pickerFragment.binding
                fragmentPhotoPickerBinding4.infoText.setMovementMethod(LinkMovementMethod.getInstance())
            }
            17 -> {
                val norneRexFragment = first as NorneRexFragment
                val spannableString8 = second as SpannableString
                // Same text-and-link setup for the fragment imported under the NorneRex alias.
                val fragmentPhotoPickerBinding5 = norneRexFragment.binding
                fragmentPhotoPickerBinding5.infoText.setText(spannableString8)
                val fragmentPhotoPickerBinding6 = norneRexFragment.binding
                fragmentPhotoPickerBinding6.infoText.setMovementMethod(LinkMovementMethod.getInstance())
            }
            18 -> {
                val permissionsFragment = first as PermissionsFragment
                val spannableString4 = second as SpannableString
                // The binding may be null here. The text and the movement method are each applied
                // only when the binding and its infoText are both present.
                val a2 = permissionsFragment.binding
                val textView3 = if (a2 != null) a2.infoText else null
                if (textView3 != null) {
                    textView3.setText(spannableString4)
                }
                val a3 = permissionsFragment.binding
                val textView4 = if (a3 != null) a3.infoText else null
                if (textView4 != null) {
                    textView4.setMovementMethod(LinkMovementMethod.getInstance())
                }
            }
            19 -> {
                val melsaRenFragment = first as MelsaRenFragment
                val spannableString5 = second as SpannableString
                // Same null-tolerant pattern as kind 18, applied to txtInfo.
                val a5 = melsaRenFragment.binding
                val textView5 = if (a5 != null) a5.txtInfo else null
                if (textView5 != null) {
                    textView5.setText(spannableString5)
                }
                val a6 = melsaRenFragment.binding
                val textView6 = if (a6 != null) a6.txtInfo else null
                if (textView6 != null) {
                    textView6.setMovementMethod(LinkMovementMethod.getInstance())
                }
            }
            20 -> {
                val nmiIdsEventCond2 = first as PopUpPermissionDetailBinding
                val spannableString6 = second as SpannableString
                // The popup binding is used directly, so detailText must be a non-null TextView or
                // the cast throws.
                val nmiIdsEventCond3 = nmiIdsEventCond2.detailText as TextView
                nmiIdsEventCond3.setText(spannableString6)
                val nmiIdsEventCond4 = nmiIdsEventCond2.detailText as TextView
                nmiIdsEventCond4.setMovementMethod(LinkMovementMethod.getInstance())
            }
            21 -> {
                val jobService = first as JobInfoSchedulerService
                val jobParameters = second as JobParameters
                val i2 = JobInfoSchedulerService.c
                // Passing false as wantsReschedule tells JobScheduler the job is done and should
                // not be retried under backoff.
                jobService.jobFinished(jobParameters, false)
            }
            22 -> {
                val deferredProvider = first as DeferredProvider
                val provider = second as ValueProvider
                // provide may succeed only once. A second call throws before any state changes,
                // because provided no longer equals the UNSET marker.
                if (deferredProvider.provided === DeferredProvider.UNSET) {
                } else {
                    throw IllegalStateException("provide() can be called only once.".toString())
                }
                val delegate: Listener
                // The delegate is taken and cleared, and provided is set, as one step under the
                // object's monitor. The listener is then called outside the lock, so its callback
                // cannot deadlock against code waiting on the provider.
                synchronized(deferredProvider) {
                    val listener = deferredProvider.delegate
                    deferredProvider.delegate = null
                    deferredProvider.provided = provider
                    delegate = listener
                }
                delegate.onProvided(provider)
            }
            23 -> {
                val setProvider = first as SetProvider
                val provider2 = second as ValueProvider
                val instance = provider2
                synchronized(setProvider) {
                    // Until active is set, providers are queued in pending without being resolved.
                    // Once active exists, each provider is resolved with get() at once and its
                    // value is added.
                    if (setProvider.active == null) {
                        setProvider.pending.add(provider2)
                    } else {
                        setProvider.active!!.add(instance.get())
                    }
                }
            }
            25 -> {
                val priorityTask = first as PriorityTask
                val runnable2 = second as Runnable
                // The priority and the StrictMode thread policy are applied to the thread that
                // runs this. They stay in place on that thread after runnable2 returns. A null
                // threadPolicy leaves the current policy unchanged.
                android.os.Process.setThreadPriority(priorityTask.priority)
                val strictModeConfig = priorityTask.threadPolicy
                if (strictModeConfig != null) {
                    StrictMode.setThreadPolicy(strictModeConfig)
                }
                runnable2.run()
            }
            26 -> {
                val callable = first as Callable<*>
                val resultHolder = second as ServiceConfig
                try {
                    // The callable's return value completes the task. Any Exception it throws
                    // completes the task with that exception instead, so waiters on the task
                    // always see one outcome or the other.
                    val obj = callable.call()
                    val task = resultHolder.resultHolder as CompletableTask<Any?>
                    task.setResult(obj)
                } catch (e2: Exception) {
                    val task = resultHolder.resultHolder as CompletableTask<Any?>
                    task.setException(e2)
                }
            }
            27 -> {
                val profileEnabledProviders = first as ClientRegistry
                val string3 = second as String
                // Disables the entry named by string3 in the registry. This branch never enables
                // anything.
                profileEnabledProviders.setEnabled(string3, false)
            }
            28 -> {
                val contactItemBinding = first as ContactItemBinding
                val list2 = second as List<*>
                val contactsRepository = contactItemBinding.repository as Repository
                // Saves the list under the binding's name through its repository. Both casts must
                // match, or ClassCastException is thrown before the save.
                contactsRepository.saveContacts(contactItemBinding.name as String, list2)
            }
            else -> {
                val reporter = first as Reporter
                val countDownLatch = second as CountDownLatch
                try {
                    val lifecycleState2 = reporter.transport
                    // Forces an upload at the HIGHEST priority. The second argument to upload() is
                    // the literal 1.
                    val boundServices3 = SendPriority.HIGHEST
                    // Only an EventTransport carries the context needed for the forced upload. Any
                    // other transport is logged at level 5, which is Log.WARN, and nothing is
                    // sent.
                    if (lifecycleState2 is EventTransport) {
                        val a51 = lifecycleState2.context.withPriority(boundServices3)
                        UploadRuntime.getInstance().uploader.upload(a51, 1)
                    } else {
                        val g0 = com.bumptech.glide.c_2.g0("ForcedSender")
                        if (Log.isLoggable(g0, 5)) {
                            val emptyPlayerState = String.format("Expected instance of `TransportImpl`, got `%s`.", lifecycleState2)
                            Log.w(g0, emptyPlayerState)
                        }
                    }
                } catch (ignored: Exception) {
                }
                // The countdown runs after the try block. Because any Exception is swallowed
                // there, a thread waiting on the latch is released whether the upload succeeded,
                // was skipped or threw.
                countDownLatch.countDown()
            }

        }
    }
}
