/*
 * Holds shared drawing constants and builds pair lists from one list. The two solid paints and the
 * union operation are created once, when the class loads, and shared by all users. crossPairs
 * fills a buffer with every combination of two elements, then reverses and flattens the built
 * list.
 */
package app.graphics.path;

import android.graphics.Path;

import com.google.android.gms.internal.ads.fl;

import drawing.PathTransformer;

import extensions.LifecycleScopeKt;

import java.util.List;

import lists.ListUtils;

import drawing.CombinedPathOperation;
import drawing.SolidPaint;
import core.SelectedFile;
import builders.PairBuffer;

public abstract class PathCombinations {
    public static final SolidPaint blackPaint;
    public static final SolidPaint whitePaint;
    public static final CombinedPathOperation unionOperation = new CombinedPathOperation(Path.Op.UNION, new fl(5), new PathTransformer());

    static {
        blackPaint = new SolidPaint(-16777216);
        whitePaint = new SolidPaint(-1);
    }

    // Builds every ordered pair of elements of the list.
    public static final List crossPairs(List list) {
        // The buffer is sized for n times n pairs up front. An empty list gives capacity zero and
        // no pairs.
        PairBuffer pairBuffer = new PairBuffer(list.size() * list.size());
        Iterable iterable = (Iterable) list;
        // The outer element stays fixed while the inner loop runs. For [a, b], this adds (a,a),
        // (a,b), (b,a), (b,b) in that order.
        for (Object first : iterable) {
            for (Object second : iterable) {
                pairBuffer.add(new SelectedFile(first, second));
            }
        }
        // Reversing makes the result start from the last pair. For [a, b], the order becomes
        // (b,b), (b,a), (a,b), (a,a) before flattening.
        return ListUtils.flatten((Iterable) ListUtils.reversed(LifecycleScopeKt.build(pairBuffer)));
    }
}
