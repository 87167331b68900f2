/*
 * Receives ad lifecycle events: opening, closing, rewarded payouts, and interstitial or rewarded
 * failures, most with error messages.
 */
package lite.polarad.lib.API;

public interface AdInterface {




    void onFailedShowInterstitial(String error);

    void onClosed();

    void onFailedInterstitial(String error);


    void onFailedRewarded(String error, int payout);

    void onRewarded(int payout);

    void onFailedToShowInterstitial();

    void onOpened();

}
