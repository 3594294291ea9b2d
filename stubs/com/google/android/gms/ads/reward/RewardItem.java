// Stand-in for the AdMob SDK (an ad service, not rebuilt here): the reward handed to onRewarded.
package com.google.android.gms.ads.reward;

/**
 * Has no getType or getAmount, unlike the real interface.
 */
public interface RewardItem {
}
