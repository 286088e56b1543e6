// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad ever loads.
package com.google.android.gms.ads;

/** What every load here reports: no ad to show. */
public final class LoadAdError extends AdError {
}
