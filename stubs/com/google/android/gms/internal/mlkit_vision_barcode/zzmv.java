// Stands in for ML Kit barcode internals (com.google.android.gms:play-services-mlkit-barcode-scanning:18.0.0,
// which no Maven registry serves): the value table the app's BarcodeModule maps format bits and value types to.
package com.google.android.gms.internal.mlkit_vision_barcode;

public enum zzmv {
    CODE_128, CODE_39, CODE_93, CODABAR, DATA_MATRIX, EAN_13, EAN_8, ITF, QR_CODE, UPC_A, UPC_E, PDF417, AZTEC
}
