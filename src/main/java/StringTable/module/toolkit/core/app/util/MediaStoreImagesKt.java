package StringTable.module.toolkit.core.app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.Locale;

public final class MediaStoreImagesKt {

    public static final Uri insertImage(ContentResolver resolver, String displayName, String relativePath, PendingFile pendingFile) {
        ContentValues values = new ContentValues();
        String mimeType = getMimeType(displayName);
        if (mimeType != null) {
            values.put(StringDecoder.decode(""), mimeType);
        }

        long now = System.currentTimeMillis() / 1000L;
        values.put(StringDecoder.decode(""), now);
        values.put(StringDecoder.decode(""), now);
        String relativePathForValue;
        Uri mediaUri;
        if (Build.VERSION.SDK_INT >= 29) {
            if (relativePath != null) {
                relativePathForValue = MediaStoreImagesKt.PICTURES_DIR + "/" + relativePath;
            } else {
                relativePathForValue = MediaStoreImagesKt.PICTURES_DIR;
            }

            values.put(StringDecoder.decode(""), displayName);
            values.put(StringDecoder.decode(""), relativePathForValue);
            values.put(StringDecoder.decode(""), 1);
            mediaUri = MediaStore.Images.Media.getContentUri(StringDecoder.decode(""));
        } else {
            File imageDir = Environment.getExternalStoragePublicDirectory(MediaStoreImagesKt.PICTURES_DIR);
            if (relativePath != null) {
                imageDir = new File(imageDir, relativePath);
            }

            if (!imageDir.exists() && !imageDir.mkdirs()) {
                Log.e(MediaStoreImagesKt.TAG, StringDecoder.decode(""));
                return null;
            }

            File imageFile = new File(imageDir, displayName);
            String nameWithoutExt = FilesKt.getNameWithoutExtension(imageFile);
            String ext = FilesKt.getExtension(imageFile);
            relativePathForValue = imageFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(relativePathForValue, StringDecoder.decode(""));
            mediaUri = queryImageUri(resolver, relativePathForValue);

            // Append a counter to the name until no existing image uses the path
            for (int i = 1; mediaUri != null; ++i) {
                displayName = nameWithoutExt + "(" + i + StringDecoder.decode("") + ext;
                imageFile = new File(imageDir, displayName);
                relativePathForValue = imageFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(relativePathForValue, StringDecoder.decode(""));
                mediaUri = queryImageUri(resolver, relativePathForValue);
            }

            values.put(StringDecoder.decode(""), imageFile.getName());
            displayName = imageFile.getAbsolutePath();
            Log.v(MediaStoreImagesKt.TAG, Intrinsics.stringPlus(StringDecoder.decode(""), displayName));
            values.put(StringDecoder.decode(""), displayName);
            if (pendingFile != null) {
                pendingFile.setFile(imageFile);
            }

            mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        Intrinsics.checkNotNullExpressionValue(mediaUri, StringDecoder.decode(""));
        return resolver.insert(mediaUri, values);
    }

    public static final Uri queryImageUri(ContentResolver $this$queryImageUri, String filePathStr) {

        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        } else {
            File file = new File(filePathStr);

            if (file.canRead() && file.exists()) {
                //兼容方案一
                Log.v(TAG, StringDecoder.decode("") + filePathStr + StringDecoder.decode(""));
                return Uri.fromFile(file);
            } else {
                //兼容方案二
                String selection = StringDecoder.decode("");
                String filePath = StringDecoder.decode("");

                Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Cursor cursor = $this$queryImageUri.query(externalContentUri, new String[]{StringDecoder.decode(""), filePath}, selection, new String[]{filePathStr}, null);
                if (cursor != null) {
                    Throwable closeError = null;
                    try {
                        if (cursor.moveToNext()) {
                            int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                            long imageId = cursor.getLong(columnIndex);
                            Uri uri = ContentUris.withAppendedId(externalContentUri, imageId);
                            Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.decode(""));
                            Log.v(TAG, StringDecoder.decode("") + filePathStr + StringDecoder.decode("") + uri);
                            return uri;
                        }

                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable e) {
                        closeError = e;
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(cursor, closeError);
                    }
                }

                return null;
            }
        }
    }

    public static final Uri saveBitmap(Bitmap $this$saveBitmap, Context context, String displayName, String relativePath, int quality) {

        Intrinsics.checkNotNullParameter($this$saveBitmap, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(displayName, StringDecoder.decode(""));
        ContentResolver cr = context.getContentResolver();
        PendingFile pendingFile = new PendingFile((File) null, 1, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullExpressionValue(cr, StringDecoder.decode(""));
        Uri uri = insertImage(cr, displayName, relativePath, pendingFile);
        if (uri == null) {
            Log.w(TAG, StringDecoder.decode(""));
            return null;
        } else {
            OutputStream os = MediaStoreImagesKt.openOutputStream(uri, cr);
            if (os == null) {
                return null;
            } else {
                OutputStream it = os;
                Throwable closeError = null;
                try {
                    Bitmap.CompressFormat format = getCompressFormat(displayName);
                    $this$saveBitmap.compress(format, quality, it);
                    finalizeImage(uri, context, cr, pendingFile.getFile());
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable e) {
                    closeError = e;
                    throw e;
                } finally {
                    CloseableKt.closeFinally(it, closeError);
                }

                return uri;
            }
        }
    }

    public static final String getMimeType(String $this$getMimeType) {

        String lowercase = $this$getMimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase, StringDecoder.decode(""));
        String mimeType;
        if (StringsKt.endsWith(lowercase, StringDecoder.decode(""), false)) {
            mimeType = StringDecoder.decode("");
        } else if (!StringsKt.endsWith(lowercase, StringDecoder.decode(""), false) && !StringsKt.endsWith(lowercase, StringDecoder.decode(""), false)) {
            if (StringsKt.endsWith(lowercase, StringDecoder.decode(""), false)) {
                mimeType = StringDecoder.decode("");
            } else if (StringsKt.endsWith(lowercase, StringDecoder.decode(""), false)) {
                mimeType = StringDecoder.decode("");
            } else {
                mimeType = (String) null;
            }
        } else {
            mimeType = StringDecoder.decode("");
        }

        return mimeType;
    }

    public static final Bitmap.CompressFormat getCompressFormat(String $this$getCompressFormat) {

        Locale locale = Locale.ROOT;
        String lowercase = $this$getCompressFormat.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowercase, StringDecoder.decode(""));
        if (!StringsKt.endsWith(lowercase, StringDecoder.decode(""), false)) {
            if (!StringsKt.endsWith(lowercase, StringDecoder.decode(""), false) && !StringsKt.endsWith(lowercase, StringDecoder.decode(""), false)) {
                if (!StringsKt.endsWith(lowercase, StringDecoder.decode(""), false)) {
                    return Bitmap.CompressFormat.PNG;
                } else {
                    return Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.WEBP;
                }
            } else {
                return Bitmap.CompressFormat.JPEG;
            }
        } else {
            return Bitmap.CompressFormat.PNG;
        }
    }

    public static final String TAG = StringDecoder.decode("");
    public static final String PICTURES_DIR;

    public static Uri saveBitmap$default(Bitmap bitmap, Context context, String displayName, String relativePath, int quality, int defaultValue, Object pendingFileDefaultValue) {
        String path;
        if ((defaultValue & 4) != 0) {
            path = null;
        } else {
            path = relativePath;
        }

        int imageQuality;
        if ((defaultValue & 8) != 0) {
            imageQuality = 75;
        } else {
            imageQuality = quality;
        }

        return saveBitmap(bitmap, context, displayName, path, imageQuality);
    }

    public static final OutputStream openOutputStream(Uri $this$openOutputStream, ContentResolver cr) {
        OutputStream stream;
        try {
            stream = cr.openOutputStream($this$openOutputStream);
        } catch (FileNotFoundException e) {
            Log.e(TAG, Intrinsics.stringPlus(StringDecoder.decode(""), e));
            stream = (OutputStream) null;
        }

        return stream;
    }

    public static final void finalizeImage(Uri uri, Context context, ContentResolver cr, File file) {
        ContentValues values = new ContentValues();
        if (Build.VERSION.SDK_INT < 29) {
            if (file != null) {
                long fileLength = file.length();
                values.put(StringDecoder.decode(""), fileLength);
            }

            cr.update(uri, values, (String) null, (String[]) null);
            Intent getContent = new Intent(StringDecoder.decode(""), uri);
            context.sendBroadcast(getContent);
        } else {
            values.put(StringDecoder.decode(""), 0);
            cr.update(uri, values, (String) null, (String[]) null);
        }

        ToastUtils toastUtils = ToastUtils.INSTANCE;
        ToastUtils.showToast$default(context, StringDecoder.decode(""), 0, 4, (Object) null);
    }

    static {
        PICTURES_DIR = Environment.DIRECTORY_PICTURES;
    }
}
