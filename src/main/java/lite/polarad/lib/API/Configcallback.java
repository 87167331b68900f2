/*
 * Configuration callback type adding no methods beyond Initialization's onComplete and onFailed.
 */
package lite.polarad.lib.API;

public interface Configcallback extends Initialization {
}
