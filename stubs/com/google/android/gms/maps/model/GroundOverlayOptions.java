// Stand-in for Google Maps (its renderer needs Play services on a device).
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
    LatLng location;
    float width;
    BitmapDescriptor image;

    public GroundOverlayOptions position(LatLng location, float width) {
        this.location = location;
        this.width = width;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }
}
