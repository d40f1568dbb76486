/*
 * One class serves two roles through three constructors. bind() finds the scan-timer screen's
 * views and stores them in the Object fields. The two-argument constructor instead fills the same
 * fields as a request queue: a sequence counter, a set of current requests, cache and network
 * priority queues, four dispatcher slots and a main-looper response delivery. The third
 * constructor builds provider objects from a config and settings. The getters cast the fields back
 * to views, so they only fit an instance made by bind(), while addRequest and startDispatchers
 * only fit the queue constructor.
 */
package app.binding;

import settings.SettingsFlagsParcel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.g6;
import com.google.android.gms.internal.ads.h6_2;
import com.google.android.gms.internal.ads.k6_2;
import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.nh1;
import com.google.android.gms.internal.ads.oj0;
import com.google.android.gms.internal.ads.ph1;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.v6_2;
import com.google.android.gms.internal.ads.wh1;
import com.google.android.gms.internal.ads.ya0;
import com.google.android.gms.internal.ads.yc0;
import com.google.android.gms.internal.ads.yt0;
import com.google.android.material.card.MaterialCardView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.viewbinding.ViewBindings;

public final class ScanTimerBinding
{
	/**
	 * Each field's type depends on the constructor; for example sequenceCounter is the root
	 * ConstraintLayout after bind() but an AtomicInteger in the queue constructor, so every cast
	 * in the methods is valid only for the matching construction.
	 */
	public final Object sequenceCounter;
	public final Object cacheQueue;
	public final Object networkQueue;
	public final Object cache;
	public final Object networkDispatchers;
	public Object cacheDispatcher;
	public final Object currentRequests;
	public final Object waitingRequests;
	public final Object finishedListeners;
	public final Object responseDelivery;
	public final Object delivery;

	/**
	 * Views are stored by position: rootView goes to sequenceCounter, the app bar to cacheQueue,
	 * btnAndroid to networkQueue, and so on down to tvTimer in delivery; the getters below depend
	 * on this mapping.
	 */
	public ScanTimerBinding( ConstraintLayout rootView, android.support.v4.media.b_2 appBarBinding, TextView btnAndroid, TextView btnIos, Guideline glBottom, Guideline glTop, ConstraintLayout grpTimer, AppCompatImageView icon, MaterialCardView layoutScan, MaterialCardView layoutScanIphone, TextView tvTimer )
	{
		this.sequenceCounter = rootView;
		this.cacheQueue = appBarBinding;
		this.networkQueue = btnAndroid;
		this.cache = btnIos;
		this.networkDispatchers = glBottom;
		this.cacheDispatcher = glTop;
		this.currentRequests = grpTimer;
		this.waitingRequests = icon;
		this.finishedListeners = layoutScan;
		this.responseDelivery = layoutScanIphone;
		this.delivery = tvTimer;
	}

	public ScanTimerBinding( v6_2 cache, bw network )
	{
		// Responses are posted through a Handler on the main looper.
		oj0 delivery = new oj0( new Handler( Looper.getMainLooper() ) );
		this.sequenceCounter = new AtomicInteger();
		this.currentRequests = new HashSet();
		this.cacheQueue = new PriorityBlockingQueue();
		this.networkQueue = new PriorityBlockingQueue();
		this.waitingRequests = new ArrayList();
		this.finishedListeners = new ArrayList();
		this.cache = cache;
		this.delivery = network;
		// Four empty slots, filled by startDispatchers, whose loops assume exactly this length.
		this.networkDispatchers = new h6_2[ 4 ];
		this.responseDelivery = delivery;
	}

	public ScanTimerBinding( rw config, Context context, String str, SettingsFlagsParcel settings )
	{
		this.cache = this;
		this.networkQueue = config;
		this.sequenceCounter = context;
		this.currentRequests = settings;
		this.cacheQueue = str;
		this.delivery = ph1.a( context );
		this.networkDispatchers = ph1.a( settings );
		wh1 provider = config.g;
		this.cacheDispatcher = nh1.b( new l40( provider, 28 ) );
		this.waitingRequests = nh1.b( inject.ProviderHolder.provider );
		this.finishedListeners = nh1.b( com.bumptech.glide.c_2.a_2 );
		ya0 factory = modules.FactoryHolder.factory;
		// responseDelivery is built last because it takes the providers already stored in
		// delivery, networkDispatchers, cacheDispatcher, waitingRequests and finishedListeners.
		this.responseDelivery = nh1.b( new yc0( ( wh1 ) this.delivery, config.h, ( wh1 ) this.networkDispatchers, config.z, ( wh1 ) this.cacheDispatcher, ( wh1 ) this.waitingRequests, factory, ( wh1 ) this.finishedListeners, 6 ) );
	}

	/** The view layout's views under their ids (the fields above hold them in bind()'s order). */
	public ConstraintLayout getRoot() { return (ConstraintLayout) sequenceCounter; }

	public android.support.v4.media.b_2 getAppBar() { return (android.support.v4.media.b_2) cacheQueue; }

	public TextView getBtnIos() { return (TextView) cache; }

	public ConstraintLayout getGrpTimer() { return (ConstraintLayout) currentRequests; }

	public MaterialCardView getLayoutScan() { return (MaterialCardView) finishedListeners; }

	public MaterialCardView getLayoutScanIphone() { return (MaterialCardView) responseDelivery; }

	public TextView getTvTimer() { return (TextView) delivery; }

	/**
	 * Looks up each required child in turn. i is updated before each lookup, so when one is
	 * missing the exception names that id; for example, if R.id.btnIos is absent, the message
	 * gives the resource name of btnIos. The app bar child is wrapped by b_2.b before the next
	 * lookup.
	 */
	public static ScanTimerBinding bind( View rootView )
	{
		int i = R.id.appBar;
		View childAt = ViewBindings.findChildViewById( rootView, R.id.appBar );
		if ( childAt != null )
		{
			android.support.v4.media.b_2 appBarBinding = android.support.v4.media.b_2.b( childAt );
			i = R.id.btnAndroid;
			TextView btnAndroid = (TextView) ViewBindings.findChildViewById( rootView, R.id.btnAndroid );
			if ( btnAndroid != null )
			{
				i = R.id.btnIos;
				TextView btnIos = (TextView) ViewBindings.findChildViewById( rootView, R.id.btnIos );
				if ( btnIos != null )
				{
					i = R.id.gl_bottom;
					Guideline glBottom = (Guideline) ViewBindings.findChildViewById( rootView, R.id.gl_bottom );
					if ( glBottom != null )
					{
						i = R.id.gl_top;
						Guideline glTop = (Guideline) ViewBindings.findChildViewById( rootView, R.id.gl_top );
						if ( glTop != null )
						{
							i = R.id.grpTimer;
							ConstraintLayout grpTimer = (ConstraintLayout) ViewBindings.findChildViewById( rootView, R.id.grpTimer );
							if ( grpTimer != null )
							{
								i = R.id.icon;
								AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById( rootView, R.id.icon );
								if ( icon != null )
								{
									i = R.id.layoutScan;
									MaterialCardView layoutScan = (MaterialCardView) ViewBindings.findChildViewById( rootView, R.id.layoutScan );
									if ( layoutScan != null )
									{
										i = R.id.layoutScanIphone;
										MaterialCardView layoutScanIphone = (MaterialCardView) ViewBindings.findChildViewById( rootView, R.id.layoutScanIphone );
										if ( layoutScanIphone != null )
										{
											i = R.id.tvTimer;
											TextView tvTimer = (TextView) ViewBindings.findChildViewById( rootView, R.id.tvTimer );
											if ( tvTimer != null )
											{
												return new ScanTimerBinding( (ConstraintLayout) rootView, appBarBinding, btnAndroid, btnIos, glBottom, glTop, grpTimer, icon, layoutScan, layoutScanIphone, tvTimer );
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
		// Reached only when some lookup returned null; i still holds the id of that lookup.
		throw new NullPointerException( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( i ) ) );
	}

	/**
	 * Registers the request with this queue and tags it with the next sequence number. It then
	 * runs drainWaitingRequests and puts the request on the cache queue. The number is assigned
	 * before the add, so the request already carries it when a dispatcher thread can reach it.
	 */
	public final void addRequest( k6_2 request )
	{
		request.z = this;
		// currentRequests is a plain HashSet reached from several threads, so each access locks on
		// the set itself.
		synchronized ( (Set) this.currentRequests )
		{
			( (Set) this.currentRequests ).add( request );
		}
		// incrementAndGet numbers requests 1, 2, 3 and so on without repeats, even across threads.
		request.y = ( (AtomicInteger) this.sequenceCounter ).incrementAndGet();
		request.d( "add-to-queue" );
		drainWaitingRequests();
		( (PriorityBlockingQueue) this.cacheQueue ).add( request );
	}

	public final void drainWaitingRequests()
	{
		// The listener list is locked for the whole iteration so no other thread changes it
		// meanwhile.
		synchronized ( (List) this.finishedListeners )
		{
			Iterator it = ( (List) this.finishedListeners ).iterator();
			if ( it.hasNext() )
			{
				yt0.t( it.next() );
				throw null;
			}
		}
	}

	/**
	 * Stops any running dispatchers by setting their i flag and interrupting them. It then starts
	 * one new cache dispatcher and four network dispatchers, all sharing the same queues, cache
	 * and responseDelivery. Calling it again replaces the threads rather than adding more.
	 */
	public final void startDispatchers()
	{
		c6_2 oldCacheDispatcher = (c6_2) this.cacheDispatcher;
		if ( oldCacheDispatcher != null )
		{
			oldCacheDispatcher.i = true;
			// The interrupt goes with the flag so a thread stuck in an interruptible wait also
			// stops waiting.
			oldCacheDispatcher.interrupt();
		}
		h6_2[] dispatchers = (h6_2[]) this.networkDispatchers;
		// Slots stay null until the first call, so only filled slots are stopped.
		for ( int i = 0; i < 4; i++ )
		{
			h6_2 dispatcher = dispatchers[ i ];
			if ( dispatcher != null )
			{
				dispatcher.i = true;
				dispatcher.interrupt();
			}
		}
		Thread newCacheDispatcher = new c6_2( (PriorityBlockingQueue) this.cacheQueue, (PriorityBlockingQueue) this.networkQueue, (v6_2) this.cache, (oj0) this.responseDelivery );
		// The reference is kept so the next call can stop this thread.
		this.cacheDispatcher = newCacheDispatcher;
		newCacheDispatcher.start();
		for ( int index = 0; index < 4; index++ )
		{
			// All four network dispatchers read from the one networkQueue and use delivery as
			// their g6.
			h6_2 networkDispatcher = new h6_2( (PriorityBlockingQueue) this.networkQueue, (g6) this.delivery, (v6_2) this.cache, (oj0) this.responseDelivery );
			( (h6_2[]) this.networkDispatchers )[ index ] = networkDispatcher;
			networkDispatcher.start();
		}
	}
}
