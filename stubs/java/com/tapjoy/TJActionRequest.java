/*
 * Stand-in for the Tapjoy SDK, which no registry here serves; see the README.
 * Written from what lite.polarad.lib calls: it draws nothing, and content loads and shows at once.
 */
package com.tapjoy;

public interface TJActionRequest {
}
