/*
 * Stand-in for the Tapjoy SDK, which no registry here serves; see the README.
 * Written from what lite.polarad.lib calls: it draws nothing, and content loads and shows at once.
 */
package com.tapjoy;

public class TJError {
    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
