/*
 * Maps integer barcode format flags and value-type codes to zzkv, zzmv and zzkw constants through
 * static tables filled once in the static initializer. It also builds an OptionsHolder whose
 * format options hold the zzmv entries selected by a BarcodeScannerOptions format mask. Whether
 * ModelAvailability reports a thick model is looked up on first use and then cached. That flag
 * chooses the module name that loggers are created for.
 */
package at.lib.kit.vision.barcode.internal;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import cellId.sdk.detect.api.barcode.BarcodeScannerOptions;
import cellId.sdk.detect.common.registry.CloudMarker;
import at.lib.core.services.internal.logging.FormatOptionsBuilder;
import at.lib.core.services.internal.logging.EventLogger;
import at.lib.core.services.internal.logging.OptionsHolderBuilder;
import at.lib.core.services.internal.logging.OptionsHolder;

import com.google.android.gms.internal.mlkit_vision_barcode.zzkj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkv;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmv;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeModule {
	
	/**
	 * Keys are single-bit format flags plus -1 for unknown, and toFormat reads it, so a combined
	 * value such as 3 has no entry.
	 */
	public static final SparseArray<zzkv> formats;
	
	/**
	 * Holds the same flag keys as formats, without -1, and buildOptions walks its entries, so a
	 * key added here becomes selectable by a mask.
	 */
	@SuppressLint("UseSparseArrays")
	public static final Map<Integer, zzmv> legacyFormats;
	
	public static final SparseArray<zzkw> types = new SparseArray();
	
	/**
	 * Stays null until the first isThickModelAvailable call stores the result.
	 */
	public static final AtomicReference<Boolean> thickModelAvailable = new AtomicReference();
	
	static {
		
		formats = new SparseArray();
		formats.put(-1, zzkv.FORMAT_UNKNOWN);
		formats.put(1, zzkv.FORMAT_CODE_128);
		formats.put(2, zzkv.FORMAT_CODE_39);
		formats.put(4, zzkv.FORMAT_CODE_93);
		formats.put(8, zzkv.FORMAT_CODABAR);
		formats.put(16, zzkv.FORMAT_DATA_MATRIX);
		formats.put(32, zzkv.FORMAT_EAN_13);
		formats.put(64, zzkv.FORMAT_EAN_8);
		formats.put(128, zzkv.FORMAT_ITF);
		formats.put(256, zzkv.FORMAT_QR_CODE);
		formats.put(512, zzkv.FORMAT_UPC_A);
		formats.put(1024, zzkv.FORMAT_UPC_E);
		formats.put(2048, zzkv.FORMAT_PDF417);
		formats.put(4096, zzkv.FORMAT_AZTEC);
		
		types.put(0, zzkw.TYPE_UNKNOWN);
		types.put(1, zzkw.TYPE_CONTACT_INFO);
		types.put(2, zzkw.TYPE_EMAIL);
		types.put(3, zzkw.TYPE_ISBN);
		types.put(4, zzkw.TYPE_PHONE);
		types.put(5, zzkw.TYPE_PRODUCT);
		types.put(6, zzkw.TYPE_SMS);
		types.put(7, zzkw.TYPE_TEXT);
		types.put(8, zzkw.TYPE_URL);
		types.put(9, zzkw.TYPE_WIFI);
		types.put(10, zzkw.TYPE_GEO);
		types.put(11, zzkw.TYPE_CALENDAR_EVENT);
		types.put(12, zzkw.TYPE_DRIVER_LICENSE);
		
		legacyFormats = new HashMap();
		legacyFormats.put(1, zzmv.CODE_128);
		legacyFormats.put(2, zzmv.CODE_39);
		legacyFormats.put(4, zzmv.CODE_93);
		legacyFormats.put(8, zzmv.CODABAR);
		legacyFormats.put(16, zzmv.DATA_MATRIX);
		legacyFormats.put(32, zzmv.EAN_13);
		legacyFormats.put(64, zzmv.EAN_8);
		legacyFormats.put(128, zzmv.ITF);
		legacyFormats.put(256, zzmv.QR_CODE);
		legacyFormats.put(512, zzmv.UPC_A);
		legacyFormats.put(1024, zzmv.UPC_E);
		legacyFormats.put(2048, zzmv.PDF417);
		legacyFormats.put(4096, zzmv.AZTEC);
	}
	
	public static String getModuleName() {
		
		// The thin name is returned whenever no thick model is found.
		return true != isThickModelAvailable() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning";
	}
	
	public static boolean isThickModelAvailable() {
		
		// result is computed once and cached
		if (thickModelAvailable.get() != null) {
			
			return ((Boolean) thickModelAvailable.get()).booleanValue();
		}
		
		// The first call needs CloudMarker's instance to supply a context.
		boolean thickAvailabile = ModelAvailability.hasThickModel(
				CloudMarker.getInstance().getContext());
		thickModelAvailable.set(Boolean.valueOf(thickAvailabile));
		return thickAvailabile;
	}
	
	public static OptionsHolder buildOptions(BarcodeScannerOptions options) {
		
		int mask = options.getFormats();
		FormatOptionsBuilder optBuilder = new FormatOptionsBuilder();
		
		// a mask of 0 selects every format
		if (mask == 0) {
			
			optBuilder.addAllFormats(legacyFormats.values());
		} else {
			// A mask of 257 matches keys 1 and 256, adding CODE_128 and QR_CODE, and mask bits
			// that match no key are ignored.
			for (Map.Entry<Integer, zzmv> thinFormat : legacyFormats.entrySet()) {
				
				int key = ((Integer) thinFormat.getKey()).intValue();
				if ((key & mask) != 0) {
					
					optBuilder.addFormat((zzmv) thinFormat.getValue());
				}
			}
		}
		OptionsHolderBuilder optsHolderBuilder = new OptionsHolderBuilder();
		optsHolderBuilder.setFormatOptions(optBuilder.build());
		
		return optsHolderBuilder.build();
	}
	
	public static zzkw toValueType(int valueType) {
		
		zzkw type = (zzkw) types.get(valueType);
		// Codes outside 0 to 12, such as 13, fall back to TYPE_UNKNOWN instead of returning null.
		return type == null ? zzkw.TYPE_UNKNOWN : type;
	}
	
	public static void logOnDeviceLoad(EventLogger logger, zzkj loadEvent) {
		
		// The logger receives a LoadEventTask and calls its createEvent to build the event, tagged
		// ON_DEVICE_BARCODE_LOAD.
		logger.log(new LoadEventTask(loadEvent), zzkk.ON_DEVICE_BARCODE_LOAD);
	}
	
	public static zzkv toFormat(int format) {
		
		zzkv barcodeFormat = (zzkv) formats.get(format);
		// An unmapped value such as 3 falls back to FORMAT_UNKNOWN, the same result as the
		// explicit -1 entry.
		return barcodeFormat == null ? zzkv.FORMAT_UNKNOWN : barcodeFormat;
	}
}
