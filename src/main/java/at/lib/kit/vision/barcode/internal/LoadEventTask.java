/*
 * Turns a stored zzkj load event into a LogEvent when the logger calls createEvent. It sets the
 * model type to thick or thin from BarcodeModule's cached check and wraps the load event in a scan
 * event.
 */
package at.lib.kit.vision.barcode.internal;

import at.lib.core.services.internal.logging.LogEventBuilder;
import at.lib.core.services.internal.logging.LogEvent;
import at.lib.core.services.internal.logging.EventFactory;
import at.lib.core.services.internal.logging.ScanEventBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode.zzki;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkj;

public final class LoadEventTask implements EventFactory {
	
	public final zzkj event;
	
	public LoadEventTask(zzkj event) {
		
		this.event = event;
	}
	
	@Override
	public final LogEvent createEvent() {
		
		zzkj loadEvent = event;
		LogEventBuilder builder = new LogEventBuilder();
		// The first createEvent may trigger the model check, which needs CloudMarker's context to
		// be available.
		builder.setModelType(
				BarcodeModule.isThickModelAvailable() ? zzki.TYPE_THICK : zzki.TYPE_THIN);
		ScanEventBuilder scanBuilder = new ScanEventBuilder();
		scanBuilder.setLoadEvent(loadEvent);
		builder.setScanEvent(scanBuilder.build());
		return LogEvent.from(builder);
	}
}
