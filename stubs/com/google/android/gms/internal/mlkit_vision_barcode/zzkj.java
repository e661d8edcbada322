// Stands in for ML Kit barcode internals (com.google.android.gms:play-services-mlkit-barcode-scanning:18.0.0,
// which no Maven registry serves): the value table the app's BarcodeModule maps format bits and value types to.
package com.google.android.gms.internal.mlkit_vision_barcode;

// The model-load event that is logged; it carries nothing the app reads.
public final class zzkj {
}
