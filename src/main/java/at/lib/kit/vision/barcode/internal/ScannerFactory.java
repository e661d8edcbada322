/*
 * Creates BarcodeScannerImpl instances from scanner options, pairing each with a ScannerTask from
 * the cloud marker factory, an executor resolved from the options, and an event logger for the
 * module name.
 */
package at.lib.kit.vision.barcode.internal;

import cellId.sdk.detect.api.barcode.BarcodeScannerOptions;
import at.lib.kit.common.internal.OptionsFactory;
import at.lib.core.services.internal.logging.EventLoggers;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

public final class ScannerFactory {
	
	public final CloudMarkerFactory cloudMarkerFactory;
	public final OptionsFactory optionsFactory;
	
	public ScannerFactory(CloudMarkerFactory cloudMarkerFactory, OptionsFactory optionsFactory) {
		
		this.cloudMarkerFactory = cloudMarkerFactory;
		this.optionsFactory = optionsFactory;
	}
	
	public final BarcodeScannerImpl create(BarcodeScannerOptions options) {
		
		return new BarcodeScannerImpl(
				options, 
				(ScannerTask) cloudMarkerFactory.get(options),
				optionsFactory.resolveExecutor(options.getExecutor()), 
				EventLoggers.forModule(BarcodeModule.getModuleName()));
	}
}
