/*
 * Keeps two separate counters, one for impressions and one for clicks, and prints both counts in
 * its string form.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AdTrackInfo
{
	public final TrackCounter impressions;
	public final TrackCounter clicks;

	public AdTrackInfo()
	{
		impressions = new TrackCounter();
		clicks = new TrackCounter();
	}

	@NonNull
	@Override
	public final String toString()
	{
		return "AdTrackInfo (Impressions: " + impressions.count + ", click: " + clicks.count + "). ";
	}
}
