/*
 * Stand-in for the IronSource SDK, which no registry here serves; see the README.
 * Written from what lite.polarad.lib calls: it draws nothing, and ads load and show at once.
 */
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
}
