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

	// The shimmer under the name the subscriptions screens use.

	public final ShimmerFrameLayout getShimmerViewContainer()
	{
		return shimmerLayout;
	}
}
