/*
 * Stand-in for Google Mobile Ads (AdMob), which no registry here serves; see the README.
 * Written from what lite.polarad.lib calls: it draws nothing, and ads load and show at once.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
