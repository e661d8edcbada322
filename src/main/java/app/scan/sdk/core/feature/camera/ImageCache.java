package app.scan.sdk.core.feature.camera;

import android.graphics.Bitmap;

public final class ImageCache {
	public static final ImageCache INSTANCE = new ImageCache();
	public static Bitmap mainImage;
	public static Bitmap subImage;

	public static String mainImageName = "";
	public static String subImageName = "";

	public final Bitmap getMainImage() {
		return mainImage;
	}

	public final void setMainImage(Bitmap value) {
		mainImage = value;
	}

	public final Bitmap getSubImage() {
		return subImage;
	}

	public final void setSubImage(Bitmap value) {
		subImage = value;
	}

	public final String getMainImageName() {
		return mainImageName;
	}

	public final void setMainImageName(String value) {
		mainImageName = value;
	}

	public final String getSubImageName() {
		return subImageName;
	}

	public final void setSubImageName(String value) {
		subImageName = value;
	}

	// The picture a result page works on, put here by the crop screen.
	public static Bitmap inputImage;

	public final Bitmap getInputImage() {
		return inputImage;
	}

	public final void setInputImage(Bitmap value) {
		inputImage = value;
	}
}
