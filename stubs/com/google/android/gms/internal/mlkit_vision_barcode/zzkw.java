// Stands in for ML Kit barcode internals (com.google.android.gms:play-services-mlkit-barcode-scanning:18.0.0,
// which no Maven registry serves): the value table the app's BarcodeModule maps format bits and value types to.
package com.google.android.gms.internal.mlkit_vision_barcode;

public enum zzkw {
    TYPE_UNKNOWN, TYPE_CONTACT_INFO, TYPE_EMAIL, TYPE_ISBN, TYPE_PHONE, TYPE_PRODUCT, TYPE_SMS, TYPE_TEXT, TYPE_URL,
    TYPE_WIFI, TYPE_GEO, TYPE_CALENDAR_EVENT, TYPE_DRIVER_LICENSE
}
