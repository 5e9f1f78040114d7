// Stand-in for the AdMob SDK (no ad network here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
