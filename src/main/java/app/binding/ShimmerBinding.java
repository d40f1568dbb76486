package app.binding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * This wraps the single shimmer layout of its view.
 */
public final class ShimmerBinding
{
	public final ShimmerFrameLayout shimmerLayout;

	public ShimmerBinding( ShimmerFrameLayout shimmerFrameLayout )
	{
		this.shimmerLayout = shimmerFrameLayout;
	}
}
