/*
 * Declares a barcode scanner that turns a scan input into an asynchronous list of detected
 * barcodes, and closes itself when an observed lifecycle is destroyed.
 */
package cellId.sdk.detect.api.barcode;

import cellId.sdk.core.base.tasks.AsyncResult;
import cellId.sdk.detect.api.barcode.model.DetectedBarcode;
import cellId.sdk.detect.api.input.ScanInput;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;
import java.util.List;

/**
 * 文件描述：用于扫描二维码等条形码的接口。
 */
public interface BarcodeScanner extends Closeable, LifecycleObserver {

    /**
     * Declared without IOException, so callers need not catch it; registered as a lifecycle
     * observer, it runs on ON_DESTROY.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    AsyncResult<List<DetectedBarcode>> process(ScanInput input);
}
