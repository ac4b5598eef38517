/*
 * Handles every click on the purchase screen, with the type given at construction choosing the
 * action. Types 0 to 4 highlight tiers 1 to 5, type 5 buys the selected tier, type 6 shows the
 * rewarded ad, and any other type spends coins to unlock the full version. A purchase uses
 * secondaryPurchases when hasDiscount is set and primaryPurchases otherwise, reads the entry at
 * selectedTier minus one, and passes it to BillingManager on a new thread. PurchaseActivity must
 * have set up those arrays, the billing manager and the coin store before these clicks arrive.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.alert.DispatchRunnable;

import d2.j_2;
import app.billing.BillingManager;
import coins.CoinStore;

import quavotro.flashalerts.R;
import quavotro.flashalerts.ui.activities.PurchaseActivity;

import java.util.Objects;

public final class PurchaseClickListener implements View.OnClickListener
{
    public final int type;
    public final PurchaseActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        int type = this.type;
        PurchaseActivity purchaseActivity = this.activity;
        switch (type) {
            case 0: {
                int defaultFlag = PurchaseActivity.defaultFlag;
                // Type n highlights tier n + 1. These are the same tier numbers 1 to 5 that case 5
                // reads from selectedTier.
                purchaseActivity.highlightTier(1);
                return;
            }
            case 1: {
                int defaultFlag = PurchaseActivity.defaultFlag;
                purchaseActivity.highlightTier(2);
                return;
            }
            case 2: {
                int defaultFlag = PurchaseActivity.defaultFlag;
                purchaseActivity.highlightTier(3);
                return;
            }
            case 3: {
                int defaultFlag = PurchaseActivity.defaultFlag;
                purchaseActivity.highlightTier(4);
                return;
            }
            case 4: {
                int defaultFlag = PurchaseActivity.defaultFlag;
                purchaseActivity.highlightTier(5);
                return;
            }
            case 5:
                // When hasPatcherInstalled is true, the click returns without starting any
                // purchase.
                if (!purchaseActivity.hasPatcherInstalled) {
                    BillingManager billingManager;
                    j_2[] productDetailsArr;
                    // The discount flag chooses the array, and selectedTier picks index tier - 1.
                    // For example, tier 3 with a discount uses secondaryPurchases[2].
                    if (purchaseActivity.hasDiscount) {
                        int tier = purchaseActivity.selectedTier;
                        if (tier == 1) {
                            productDetailsArr = purchaseActivity.secondaryPurchases;
                            // A null entry makes the click do nothing.
                            if (productDetailsArr[0] != null) {
                                billingManager = purchaseActivity.billingManager;
                                // beginOperation is called first. If the service is then ready,
                                // the purchase thread starts at once; otherwise it is handed to
                                // connectService rather than dropped. All ten branches follow this
                                // pattern and differ only in array and index.
                                billingManager.beginOperation();
                                // DispatchRunnable receives operation code 22 together with the
                                // chosen entry.
                                Thread thread = new Thread(new DispatchRunnable(billingManager, 22, productDetailsArr[0]));
                                if (billingManager.serviceReady) {
                                    thread.start();
                                } else {
                                    billingManager.connectService(thread);
                                }
                                return;
                            }
                            return;
                        } else if (tier == 2) {
                            productDetailsArr = purchaseActivity.secondaryPurchases;
                            if (productDetailsArr[1] != null) {
                                billingManager = purchaseActivity.billingManager;
                                billingManager.beginOperation();
                                Thread thread = new Thread(new DispatchRunnable(billingManager, 22, productDetailsArr[1]));
                                if (billingManager.serviceReady) {
                                    thread.start();
                                } else {
                                    billingManager.connectService(thread);
                                }
                                return;
                            }
                            return;
                        } else if (tier == 3) {
                            productDetailsArr = purchaseActivity.secondaryPurchases;
                            if (productDetailsArr[2] != null) {
                                billingManager = purchaseActivity.billingManager;
                                billingManager.beginOperation();
                                Thread thread = new Thread(new DispatchRunnable(billingManager, 22, productDetailsArr[2]));
                                if (billingManager.serviceReady) {
                                    thread.start();
                                } else {
                                    billingManager.connectService(thread);
                                }
                                return;
                            }
                            return;
                        } else if (tier == 4) {
                            productDetailsArr = purchaseActivity.secondaryPurchases;
                            if (productDetailsArr[3] != null) {
                                billingManager = purchaseActivity.billingManager;
                                billingManager.beginOperation();
                                Thread thread = new Thread(new DispatchRunnable(billingManager, 22, productDetailsArr[3]));
                                if (billingManager.serviceReady) {
                                    thread.start();
                                } else {
                                    billingManager.connectService(thread);
                                }
                                return;
                            }
                            return;
                        } else if (tier == 5) {
                            productDetailsArr = purchaseActivity.secondaryPurchases;
                            if (productDetailsArr[4] != null) {
                                billingManager = purchaseActivity.billingManager;
                                billingManager.beginOperation();
                                Thread thread = new Thread(new DispatchRunnable(billingManager, 22, productDetailsArr[4]));
                                if (billingManager.serviceReady) {
                                    thread.start();
                                } else {
                                    billingManager.connectService(thread);
                                }
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                    // Without a discount, the same steps run on primaryPurchases.
                    int tier = purchaseActivity.selectedTier;
                    if (tier == 1) {
                        productDetailsArr = purchaseActivity.primaryPurchases;
                        if (productDetailsArr[0] != null) {
                            billingManager = purchaseActivity.billingManager;
                            billingManager.beginOperation();
                            Thread thread = new Thread(new DispatchRunnable(billingManager, 22, productDetailsArr[0]));
                            if (billingManager.serviceReady) {
                                thread.start();
                            } else {
                                billingManager.connectService(thread);
                            }
                            return;
                        }
                        return;
                    } else if (tier == 2) {
                        productDetailsArr = purchaseActivity.primaryPurchases;
                        if (productDetailsArr[1] != null) {
                            billingManager = purchaseActivity.billingManager;
                            billingManager.beginOperation();
                            Thread thread = new Thread(new DispatchRunnable(billingManager, 22, productDetailsArr[1]));
                            if (billingManager.serviceReady) {
                                thread.start();
                            } else {
                                billingManager.connectService(thread);
                            }
                            return;
                        }
                        return;
                    } else if (tier == 3) {
                        productDetailsArr = purchaseActivity.primaryPurchases;
                        if (productDetailsArr[2] != null) {
                            billingManager = purchaseActivity.billingManager;
                            billingManager.beginOperation();
                            Thread thread = new Thread(new DispatchRunnable(billingManager, 22, productDetailsArr[2]));
                            if (billingManager.serviceReady) {
                                thread.start();
                            } else {
                                billingManager.connectService(thread);
                            }
                            return;
                        }
                        return;
                    } else if (tier == 4) {
                        productDetailsArr = purchaseActivity.primaryPurchases;
                        if (productDetailsArr[3] != null) {
                            billingManager = purchaseActivity.billingManager;
                            billingManager.beginOperation();
                            Thread thread = new Thread(new DispatchRunnable(billingManager, 22, productDetailsArr[3]));
                            if (billingManager.serviceReady) {
                                thread.start();
                            } else {
                                billingManager.connectService(thread);
                            }
                            return;
                        }
                        return;
                    } else if (tier == 5) {
                        productDetailsArr = purchaseActivity.primaryPurchases;
                        if (productDetailsArr[4] != null) {
                            billingManager = purchaseActivity.billingManager;
                            billingManager.beginOperation();
                            Thread thread = new Thread(new DispatchRunnable(billingManager, 22, productDetailsArr[4]));
                            if (billingManager.serviceReady) {
                                thread.start();
                            } else {
                                billingManager.connectService(thread);
                            }
                            return;
                        }
                    }
                }
                return;
            case 6:
                // Shows the rewarded ad that PurchaseTask type 1 loads.
                purchaseActivity.rewardedAd.show(purchaseActivity);
                return;
            default:
                CoinStore coinStore = purchaseActivity.coinStore;
                SharedPreferences prefs = purchaseActivity.prefs;
                coinStore.getClass();
                // The coin balance is read from prefs under coinKey through the static readCoins.
                int coins = CoinStore.readCoins(prefs, purchaseActivity.coinKey);
                Objects.requireNonNull(purchaseActivity.productIds);
                // A balance of at least 25 passes. For example, 30 coins unlocks the full version
                // and 24 shows the not-enough-coins message.
                if (coins >= 25) {
                    purchaseActivity.premiumManager.d(true);
                    // A duration of 0 is Toast.LENGTH_SHORT. The badge is refreshed after the
                    // premium call so the screen shows the new state.
                    Toast.makeText(purchaseActivity, purchaseActivity.getResources().getString(R.string.success), 0).show();
                    purchaseActivity.updateFullVersionBadge();
                    return;
                }
                Toast.makeText(purchaseActivity, purchaseActivity.getResources().getString(R.string.enoughcoin), 0).show();
                return;
        }
    }

    public PurchaseClickListener(PurchaseActivity purchaseActivity, int type)
    {
        this.type = type;
        this.activity = purchaseActivity;
    }
}
