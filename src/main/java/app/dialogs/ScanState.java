/*
 * Static state shared across the process: a list of items, groups for selected, pending, failed
 * and skipped entries, a set of seen keys, a cache directory and a fixed map of span sizes per
 * SpanType. reset empties each of these collections but leaves cacheDir and spanSizes as they are.
 */
package app.dialogs;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ScanState {
   public static final boolean DEBUG;
   public static File cacheDir;
   public static final ArrayList<String> items;
   public static final ArrayList selected;
   public static final ArrayList pending;
   public static final ArrayList failed;
   public static final ArrayList skipped;
   public static final LinkedHashSet seenKeys;
   public static final LinkedHashMap<SpanType, Integer> spanSizes;

   static {
      selected = new ArrayList();
      items = new ArrayList<>();
      pending = new ArrayList();
      failed = new ArrayList();
      skipped = new ArrayList();
      seenKeys = new LinkedHashSet();
      DEBUG = true;
      // FOLDER_SPAN maps to 2 and DETAIL_SPAN to 3, and the map keeps that insertion order.
      Pair[] spanPairs = new Pair[]{new Pair(SpanType.FOLDER_SPAN, 2), new Pair(SpanType.DETAIL_SPAN, 3)};
      LinkedHashMap<SpanType, Integer> map = new LinkedHashMap<>(MapsKt.mapCapacity(2));
      MapsKt.putAll(map, spanPairs);
      spanSizes = map;
   }

   public static void reset() {
      items.clear();
      pending.clear();
      failed.clear();
      skipped.clear();
      selected.clear();
      seenKeys.clear();
      // Read after items is cleared, so the log normally shows 0.
      int count = items.size();
      Log.i("checkAdd", "reset: currentCount count = " + count);
   }
}
