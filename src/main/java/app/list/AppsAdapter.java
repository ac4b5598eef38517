/*
 * Turns a list of ApplicationInfo entries into AppItem rows with a label, package name and icon.
 * It keeps a full list and a filtered visible list. filter rebuilds the visible list and triggers
 * a full rebind. Each bound row gets a check box whose state is read from SharedPreferences and
 * written by AppToggleListener. At adapter positions that are multiples of 14, binding also moves
 * the shared native ad view from NativeAdHolder into the row's ad container once an ad has loaded.
 * Other rows have their container emptied. onDestroy destroys the loaded ad.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdHolder;
import app.lifecycle.Destroyable;
import app.model.AppItem;
import app.model.AppViewHolder;
import app.views.HierarchyListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.kn;

import quavotro.flashalerts.R;
import quavotro.flashalerts.ui.activities.AllAppsActivity;

import java.util.ArrayList;

public final class AppsAdapter extends RecyclerView.Adapter implements Destroyable {
    /**
     * Holds one entry per selected app, with the package name as both key and value.
     */
    public final SharedPreferences prefs;
    public final Activity activity;
    /**
     * Rows actually shown; getItemCount and onBindViewHolder index into this list, so it is
     * replaced only together with notifyDataSetChanged.
     */
    public final ArrayList visibleItems;
    /**
     * Full list built once in the constructor; filter always rebuilds visibleItems from it.
     */
    public final ArrayList allItems;
    public final LayoutInflater inflater;
    /**
     * Stays null when the constructor skips ad setup (empty input, or ht0.b() returning true);
     * slot-0 rows then get no ad.
     */
    public NativeAdHolder nativeAdHolder;

    /**
     * Case-insensitive substring match on the label or package name, using the default locale for
     * lowercasing; for example, the query "Map" keeps an item labelled "Maps". An empty query
     * restores every item, and a null query throws NullPointerException.
     */
    public final void filter(String query) {
        this.visibleItems.clear();
        if (query.isEmpty()) {
            this.visibleItems.addAll(this.allItems);
        } else {
            String finalQuery = query.toLowerCase();

            for (Object o : this.allItems) {
                AppItem thisItem = (AppItem) o;


                if (thisItem.label.toLowerCase().contains(finalQuery)
                        || thisItem.packageName.toLowerCase().contains(finalQuery)) {
                    this.visibleItems.add(thisItem);
                }
            }
        }

        // The list was rebuilt wholesale, so every row is rebound rather than notified item by
        // item.
        this.notifyDataSetChanged();
    }

    // adapter methods
    @Override
    public final int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder viewHolder = (AppViewHolder) holder;
        // Every fourteenth row hosts the native ad.
        int slot = viewHolder.getAdapterPosition() % 14;
        ViewGroup adContainer = viewHolder.adContainer;
        if (slot == 0) {
            if (this.activity != null) {
                NativeAdHolder adHolder = this.nativeAdHolder;
                // Without a holder the container is left unchanged rather than cleared.
                if (adHolder != null) {
                    AdLoader adLoader = adHolder.adLoader;
                    if (adLoader != null) {
                        boolean pending;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // Binding waits while adLoader.loader.isLoading() returns true; a
                            // RemoteException counts as false, so binding goes on.
                            pending = adLoader.loader.isLoading();
                        } catch (RemoteException ex) {
                            pending = false;
                        }
                        // The ad is placed only when loading has finished, an ad exists and the
                        // container has at most one child; if any condition fails on a slot-0 row,
                        // the container keeps whatever it held before.
                        if (!pending && adHolder.nativeAd != null && adContainer.getChildCount() <= 1) {
                            // Each field is filled only if the layout has its view; a null value
                            // hides the view with visibility 8 (View.GONE), a value shows it again
                            // (0, View.VISIBLE), and a RemoteException counts as null.
                            TextView titleView = (TextView) ((NativeAdView) adHolder.adView).findViewById(R.id.tv_native_ad_title);
                            if (titleView != null) {
                                kn ad = (kn) adHolder.nativeAd;
                                String headline;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    headline = ad.service.getHeadline();
                                } catch (RemoteException ex) {
                                    headline = null;
                                }
                                if (headline != null) {
                                    kn adAgain = (kn) adHolder.nativeAd;
                                    String text;
                                    try {
                                        if (false) {
                                            throw (RemoteException) null;
                                        }
                                        text = adAgain.service.getHeadline();
                                    } catch (RemoteException ex) {
                                        text = null;
                                    }
                                    // setHeadlineView registers the text view with the
                                    // NativeAdView as the ad's headline asset; the advertiser,
                                    // body, icon and store views below are registered the same
                                    // way.
                                    titleView.setText(text);
                                    ((NativeAdView) adHolder.adView).setHeadlineView(titleView);
                                    titleView.setVisibility(0);
                                } else {
                                    titleView.setVisibility(8);
                                }
                            }

                            // Same null-hides, value-shows handling as the title, using the
                            // advertiser text.
                            TextView advertiserView = (TextView) ((NativeAdView) adHolder.adView).findViewById(R.id.tv_native_ad_advertiser);
                            if (advertiserView != null) {
                                kn ad = (kn) adHolder.nativeAd;
                                String advertiser;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    advertiser = ad.service.getAdvertiser();
                                } catch (RemoteException ex) {
                                    advertiser = null;
                                }
                                if (advertiser != null) {
                                    kn adAgain = (kn) adHolder.nativeAd;
                                    String text;
                                    try {
                                        if (false) {
                                            throw (RemoteException) null;
                                        }
                                        text = adAgain.service.getAdvertiser();
                                    } catch (RemoteException ex) {
                                        text = null;
                                    }
                                    advertiserView.setText(text);
                                    ((NativeAdView) adHolder.adView).setAdvertiserView(advertiserView);
                                    advertiserView.setVisibility(0);
                                } else {
                                    advertiserView.setVisibility(8);
                                }
                            }

                            // Same handling again, using the body text.
                            TextView bodyView = (TextView) ((NativeAdView) adHolder.adView).findViewById(R.id.tv_native_ad_body);
                            if (bodyView != null) {
                                kn ad = (kn) adHolder.nativeAd;
                                String body;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    body = ad.service.getBody();
                                } catch (RemoteException ex) {
                                    body = null;
                                }
                                if (body != null) {
                                    kn adAgain = (kn) adHolder.nativeAd;
                                    String text;
                                    try {
                                        if (false) {
                                            throw (RemoteException) null;
                                        }
                                        text = adAgain.service.getBody();
                                    } catch (RemoteException ex) {
                                        text = null;
                                    }
                                    bodyView.setText(text);
                                    ((NativeAdView) adHolder.adView).setBodyView(bodyView);
                                    bodyView.setVisibility(0);
                                } else {
                                    bodyView.setVisibility(8);
                                }
                            }

                            // The icon comes from the ad's icon; without one the image view is
                            // hidden.
                            ImageView iconView = (ImageView) ((NativeAdView) adHolder.adView).findViewById(R.id.img_native_ad);
                            if (iconView != null) {
                                // The icon is a plain field on the ad object, so no remote call is
                                // made and no RemoteException handling is needed.
                                NativeAd.Image icon = ((kn) adHolder.nativeAd).icon;
                                if (icon != null) {
                                    iconView.setImageDrawable(icon.drawable);
                                    ((NativeAdView) adHolder.adView).setIconView(iconView);
                                    iconView.setVisibility(0);
                                } else {
                                    iconView.setVisibility(8);
                                }
                            }

                            // The call-to-action text goes on this button, which is registered as
                            // the store view.
                            AppCompatButton actionButton = (AppCompatButton) ((NativeAdView) adHolder.adView)
                                    .findViewById(R.id.btn_native_ad);
                            if (actionButton != null) {
                                kn ad = (kn) adHolder.nativeAd;
                                String action;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    action = ad.service.getCallToAction();
                                } catch (RemoteException ex) {
                                    action = null;
                                }
                                if (action != null) {
                                    kn adAgain = (kn) adHolder.nativeAd;
                                    String text;
                                    try {
                                        if (false) {
                                            throw (RemoteException) null;
                                        }
                                        text = adAgain.service.getCallToAction();
                                    } catch (RemoteException ex) {
                                        text = null;
                                    }
                                    actionButton.setText(text);
                                    ((NativeAdView) adHolder.adView).setStoreView(actionButton);
                                    actionButton.setVisibility(0);
                                } else {
                                    actionButton.setVisibility(8);
                                }
                            }

                            // The media view is only registered here; it gets a HierarchyListener
                            // built from adHolder and the value 1, and no content is set on it
                            // directly.
                            MediaView mediaView = (MediaView) ((NativeAdView) adHolder.adView).findViewById(R.id.mediaView_native_ad);
                            if (mediaView != null) {
                                mediaView.setOnHierarchyChangeListener(new HierarchyListener(adHolder, 1));
                                ((NativeAdView) adHolder.adView).setMediaView(mediaView);
                            }

                            ((NativeAdView) adHolder.adView).setNativeAd(adHolder.nativeAd);

                            // A view can have only one parent, and addView below throws
                            // IllegalStateException otherwise, so the single shared ad view is
                            // detached from whichever row container held it before.
                            if (((NativeAdView) adHolder.adView).getParent() != null) {
                                ((ViewGroup) ((NativeAdView) adHolder.adView).getParent()).removeView((NativeAdView) adHolder.adView);
                            }

                            // Empties the container, which holds at most one child at this point,
                            // so the ad view ends up as its only child.
                            adContainer.removeAllViews();
                            adContainer.addView((NativeAdView) adHolder.adView);
                            // Requests another load from the holder only after the current ad has
                            // been placed in this row.
                            adHolder.loadAd();
                        }
                    }
                }
            }
        } else {
            // Recycled holders may still contain the ad view from an earlier slot-0 bind; clearing
            // keeps it out of ordinary rows.
            adContainer.removeAllViews();
        }

        // The app item is bound in every row, including slot-0 rows, so the ad appears alongside
        // an app rather than replacing one.
        AppItem item = (AppItem) this.visibleItems.get(position);
        viewHolder.label.setText(item.label);
        viewHolder.icon.setImageDrawable(item.icon);
        String packageName = item.packageName;
        // A missing key returns null, and equals then gives false, so the row shows unchecked.
        boolean isChecked = packageName.equals(this.prefs.getString(packageName, null));
        viewHolder.checkBox.setChecked(isChecked);
        // Fresh listeners on each bind replace those left from an earlier item in this recycled
        // holder; argument order gives the check box mode 0 and the row mode 1.
        viewHolder.checkBox.setOnClickListener(new AppToggleListener(this, item, viewHolder));
        AppToggleListener rowListener = new AppToggleListener(this, viewHolder, item);
        viewHolder.row.setOnClickListener(rowListener);

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // attachToRoot is false because RecyclerView adds the view itself; viewType is ignored,
        // since every row, including ad rows, uses one layout.
        View itemView = this.inflater.inflate(R.layout.allappslist_item, parent, false);

        return new AppViewHolder(itemView);
    }

    /**
     * apps must hold ApplicationInfo objects; null entries are skipped, so the item count can be
     * lower than apps.size().
     */
    public AppsAdapter(AllAppsActivity _activity, ArrayList apps) {
        this.visibleItems = new ArrayList<>();
        this.allItems = new ArrayList<>();

        this.activity = _activity;
        this.inflater = LayoutInflater.from(this.activity);
        // Opens a preferences file of the same name as ContactsAdapter's, so app and contact
        // selections share one file.
        this.prefs = this.activity.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        PackageManager packageManager = this.activity.getPackageManager();

        for (int j = 0; j < apps.size(); ++j) {
            AppItem item = new AppItem();
            ApplicationInfo applicationInfo;
            applicationInfo = (ApplicationInfo) apps.get(j);
            if (applicationInfo != null) {
                // Labels and icons are loaded through the PackageManager for every app here in the
                // constructor, so its cost grows with apps.size().
                item.label = applicationInfo.loadLabel(packageManager).toString();
                item.packageName = applicationInfo.packageName;
                item.icon = applicationInfo.loadIcon(packageManager);
                this.visibleItems.add(item);
            }
        }

        // allItems receives the same AppItem references, not copies, so both lists share
        // instances.
        this.allItems.addAll(this.visibleItems);
        if (apps.size() > 0) {
            // Ad setup runs only for non-empty input and when new ht0(activity).b() returns false.
            if (!(new ht0(this.activity)).b()) {
                NativeAdHolder adHolder = new NativeAdHolder(this.activity);
                this.nativeAdHolder = adHolder;
                adHolder.loadAd();
            }
        }

    }

    @Override
    public final void onDestroy() {
        // Releases the loaded ad via ad.service.destroy(); a RemoteException is ignored so teardown
        // finishes.
        NativeAdHolder adHolder = this.nativeAdHolder;
        // Nothing to release when no holder or no ad was created.
        if (adHolder != null) {
            NativeAd nativeAd = adHolder.nativeAd;
            if (nativeAd != null) {
                kn ad = (kn) nativeAd;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ad.service.destroy();
                } catch (RemoteException ex) {
                    // ignored
                }
            }
        }

    }
}
