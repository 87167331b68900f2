/*
 * Signals completion: onComplete on success, onFailed carrying an error message.
 */
package lite.polarad.lib.API;

public interface Initialization {

    void onComplete();

    void onFailed(String error);

}
