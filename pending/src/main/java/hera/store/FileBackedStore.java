/*
 * Gathers crash-report data in two places, a memory store of named byte blobs and string values
 * and a directory of files on disk, and packs both into one in-memory zip archive. buildArchive
 * first asks the SharedPreferences cache in StoreUtils for each name that matches a filter prefix.
 * A hit swaps the entry for a cached value. A miss writes the entry and records its content
 * checksum in checksums. restoreArchive later reads an archive's entry names and stores a result
 * for each matching filter, so it only finds checksums that an earlier buildArchive on this
 * instance recorded.
 */
package hera.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import support.collect.core.filter.FileNameMatcher;
import sdk.crash.reporting.collector.MemoryCollector;
import support.io.core.base.IoUtils;

import sdk.core.module.main.common.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import app.crash.recovery.ByteArrayPair;

import hera.util.CommonUtils;

import org.hera.crash.HeraStore;

/**
 * Stores memory entries in the memory, and backs files on disk.
 */
public class FileBackedStore implements Parcelable, HeraStore {

    // the parcel only carries the path of the serialized store
    public static final Parcelable.Creator<FileBackedStore> CREATOR = new Parcelable.Creator<FileBackedStore>() {
        // Reverses writeToParcel: the parcel holds only the state file path, and the store is read
        // back from that file by Java deserialization. On an I/O or class failure the stack trace
        // is printed and null is returned, so callers must handle a null store.
        @Override
        public FileBackedStore createFromParcel(Parcel parcel) {
            String path = parcel.readString();
            FileBackedStore store = null;
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(new FileInputStream(path));
                store = (FileBackedStore) ois.readObject();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeInput(ois);
            }
            return store;
        }

        @Override
        public FileBackedStore[] newArray(int size) {
            return new FileBackedStore[size];
        }
    };

    /**
     * Root directory of the file store; FileStoreImpl resolves every name against it, and
     * clearDirectory deletes it.
     */
    public final File directory;
    public final FileStoreImpl fileStore;
    public final MemoryStoreImpl memoryStore;
    /**
     * File that writeToParcel serializes this object into; its path is what travels in the parcel.
     */
    public final File stateFile;
    /**
     * Crash cause whose stack frames give the cause checksum used in archive tagging and in the
     * preference cache keys.
     */
    public final Throwable cause;
    /**
     * Maps a filter prefix to its strategy. Names are matched by startsWith against every key, so
     * several prefixes can match one name, and HashMap order decides which one is tried first.
     */
    public Map<String, FilterStrategy> filterStrategies = new HashMap<String, FilterStrategy>();
    /**
     * Holds the cause checksum under a decoded key, plus the content checksum of each name that
     * matched a filter but had no cached value; buildArchive fills it and restoreArchive reads it.
     */
    public Map<String, String> checksums = new HashMap<String, String>();

    /**
     * The inner stores are created before the directory field is set; they only read the directory
     * when their methods run.
     */
    public FileBackedStore(File directory, File stateFile, Throwable cause) {
        this.stateFile = stateFile;
        this.memoryStore = new MemoryStoreImpl();
        this.fileStore = new FileStoreImpl();

        this.directory = directory;
        // Creates the directory and any missing parents; the boolean result of mkdirs is not
        // examined.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        this.cause = cause;
    }

    public static File directoryOf(FileBackedStore store) {
        return store.directory;
    }

    public File getDirectory() {
        return directory;
    }

    /**
     * Same as buildArchive(ctx, false): only the memory store's blobs and values go into the
     * archive, not the directory files.
     */
    public ByteArrayPair buildArchive(Context ctx) throws IOException {
        return buildArchive(ctx, false);
    }

    /**
     * Builds an archive that contains all the memory store and file store files.
     *
     * @param ctx             Android context.
     * @param includeFiles    Whether to include the files of the store directory in the archive.
     */
    public ByteArrayPair buildArchive(Context ctx, boolean includeFiles) throws IOException {
        // The archive is built entirely in memory. Blobs over 3000 KB were already replaced in
        // putFile, but directory files are copied at full length.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ZipOutputStream zipStream = new ZipOutputStream(baos);

        // This first entry gets no data, and putting the next entry closes it. Its comment carries
        // the cause checksum only when checksumOf returns one, which needs a non-null cause with
        // at least one stack frame.
        ZipEntry cause = new ZipEntry(StringDecoder.decode(""));
        String causeChecksum = StoreUtils.checksumOf(this.cause);
        if (causeChecksum != null) {
            cause.setComment(StringDecoder.decode("") + causeChecksum);
            // the first archive entry is tagged with the cause checksum.
            checksums.put(StringDecoder.decode(""), causeChecksum);
        }
        zipStream.putNextEntry(cause);

        // Set when any non-empty directory file name satisfies MemoryCollector.isEmptyValue or
        // FileNameMatcher.startsWithPrefix. They become memory-store values below only if the
        // values already hold the decoded key checked there.
        boolean containsEmptyFile = false;
        boolean containsPrefixedFile = false;
        if (includeFiles) {
            // listFiles returns null when the directory is missing or unreadable, and then no
            // files are added.
            File[] entries = directory.listFiles();
            if (entries != null) {
                for (File file : entries) {
                    if (file.length() <= 0) {
                        // skip empty files.
                        continue;
                    }

                    String fileName = file.getName();
                    if (MemoryCollector.isEmptyValue(fileName)) {
                        containsEmptyFile = true;
                    }
                    if (FileNameMatcher.startsWithPrefix(fileName)) {
                        containsPrefixedFile = true;
                    }
                    // On a hit, a cached result exists for this name and content checksum, so the
                    // file content is left out and the cached value is recorded instead. On a
                    // miss, the content is copied under the prefixed name.
                    Pair<String, String> value = findFilteredValue(ctx, fileName, file, causeChecksum);
                    if (value != null) {
                        // replace the file with the value
                        this.memoryStore.putValue(value.first, value.second);
                    } else {
                        zipStream.putNextEntry(new ZipEntry(withPrefix(fileName)));
                        CommonUtils.copy(new FileInputStream(file), zipStream);
                        zipStream.closeEntry();
                    }
                }
            }
        }
        // The third summary value depends on whether the existing value contains a decoded marker.
        String files = memoryStore.getValue(StringDecoder.decode(""));
        if (files != null) {
            memoryStore.putValue(StringDecoder.decode(""), containsPrefixedFile ? StringDecoder.decode("") : StringDecoder.decode(""));
            memoryStore.putValue(StringDecoder.decode(""), containsEmptyFile ? StringDecoder.decode("") : StringDecoder.decode(""));
            if (files.contains(StringDecoder.decode(""))) {
                memoryStore.putValue(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                memoryStore.putValue(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        // The blob map is walked while only the values map changes inside the loop, so the map
        // being iterated is not modified. Null or empty blobs are skipped and never reach the
        // archive.
        for (String key : MemoryStoreImpl.filesOf(memoryStore).keySet()) {
            byte[] value = MemoryStoreImpl.filesOf(memoryStore).get(key);
            if (value == null || value.length == 0) {
                continue;
            }
            Pair<String, String> pair = findFilteredValue(ctx, key, value, causeChecksum);
            if (pair != null) {
                // replace the file with the value
                this.memoryStore.putValue(pair.first, pair.second);
            } else {
                zipStream.putNextEntry(new ZipEntry(withPrefix(key)));
                zipStream.write(value);
                zipStream.closeEntry();
            }
        }

        // serialize the values into the files map
        MemoryStoreImpl.snapshotFiles(memoryStore);
        // snapshotFiles writes the serialized values into the blob map as a side effect, and that
        // stored copy is read here; the returned snapshot map is unused. Serializing after both
        // loops makes sure that values added by filter hits and the summary values are included.
        byte[] memoryStore = MemoryStoreImpl.filesOf(this.memoryStore).get(StringDecoder.decode(""));
        // write the memory store as the LAST entry in the archive
        zipStream.putNextEntry(new ZipEntry(withPrefix(StringDecoder.decode(""))));
        zipStream.write(memoryStore);
        zipStream.closeEntry();

        // close finishes the zip central directory, so the byte array is complete only after it.
        // The pair holds the archive bytes and the serialized values.
        zipStream.flush();
        zipStream.close();
        byte[] bytes = baos.toByteArray();
        return new ByteArrayPair(bytes, memoryStore);
    }

    /**
     * Records the filter results for the entries of an archive.
     *
     * @param ctx          Android context. If a store was filtered, the ctx will be used to store the filter values.
     * @param fileContents The serialized file contents of the original file store.
     * @param checksum     The value stored for each matching filter.
     */
    public void restoreArchive(Context ctx, byte[] fileContents, String checksum) {
        // Entries are walked only for their names; their data is never read or extracted.
        ByteArrayInputStream bais = new ByteArrayInputStream(fileContents);
        ZipInputStream zipInputEntry = new ZipInputStream(bais);
        try {
            String canonicalPath = ctx.getFilesDir().getCanonicalPath();
            ZipEntry zipEntry;
            // Null when no build on this instance recorded a cause checksum. storeFilterResult
            // then produces no BOTH or STACK key.
            String causeChecksum = checksums.get(StringDecoder.decode(""));
            while ((zipEntry = zipInputEntry.getNextEntry()) != null) {
                // Each name is resolved against the canonical files directory. A name that
                // resolves outside it raises SecurityException, which is caught below and stops
                // the remaining entries; entries already handled keep their stored results.
                File file = new File(canonicalPath, zipEntry.getName());
                if (!file.getCanonicalPath().startsWith(canonicalPath)) {
                    throw new SecurityException(StringDecoder.decode("") + zipEntry.getName());
                }
                String fileName = baseName(zipEntry.getName());
                // Null for names that buildArchive did not record, which leaves storeFilterResult
                // only the keys built from the cause checksum.
                String dataChecksum = checksums.get(fileName);

                // Every matching prefix stores a result, unlike findFilteredValue, which stops at
                // the first hit. loadValueFromPrefs later accepts the cached checksum argument
                // only while parseTimestamp of it is within expiryMillis of now.
                for (String key : filterStrategies.keySet()) {
                    if (!fileName.startsWith(key)) {
                        continue;
                    }
                    FilterStrategy strategy = filterStrategies.get(key);
                    Log.v(StringDecoder.decode(""), StringDecoder.decode("") + strategy + StringDecoder.decode("") + fileName);
                    StoreUtils.storeFilterResult(ctx, key, causeChecksum, dataChecksum, strategy, checksum);
                }
            }
        } catch (IOException e) {
            // ignored
        } catch (SecurityException e) {
            // possible zip path traversal attack
        } finally {
            CommonUtils.closeQuietly(zipInputEntry);
            CommonUtils.closeQuietly(bais);
        }
    }

    /**
     * Returns the text after the last slash: "a/b.txt" gives "b.txt", and a name without a slash
     * is returned whole. A name ending in a slash yields the bare prefix from withPrefix.
     */
    private String baseName(String fileName) {
        if (fileName == null) {
            return null;
        }
        try {
            int i = fileName.lastIndexOf('/') + 1;
            if (i == fileName.length()) {
                return withPrefix("");
            } else {
                return fileName.substring(i);
            }
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Prepends a decoded prefix to every archive entry name; null passes through as null.
     */
    private String withPrefix(String fileName) {
        if (fileName == null) {
            return null;
        }
        return StringDecoder.decode("") + fileName;
    }

    /**
     * Tries each filter prefix the name starts with until one yields a cached value. value must be
     * a File or a byte array. A hit returns the decoded prefix plus that filter as key, with the
     * cached value. A miss returns null, and if a content checksum was computed it is recorded
     * under the raw name for restoreArchive.
     */
    private Pair<String, String> findFilteredValue(Context context, String fileName, Object value, String causeChecksum) {
        String checksum = null;
        FilterStrategy predicate = null;
        String entry = null;
        String outFilter = null;
        for (String s : filterStrategies.keySet()) {
            if (!fileName.startsWith(s)) {
                continue;
            }

            FilterStrategy strategy = filterStrategies.get(s);
            if (strategy != null) {
                // STACK keys depend only on the cause checksum, so the content is not hashed for
                // it.
                if (strategy == FilterStrategy.STACK) {
                    entry = StoreUtils.loadValue(context, s, causeChecksum, null, FilterStrategy.STACK);
                } else {
                    // The checksum is reused across matching prefixes, so the content is hashed at
                    // most once per call.
                    if (checksum == null) {
                        checksum = value instanceof File ? StoreUtils.hashFile((File) value) : StoreUtils.hashBytes((byte[]) value);
                    }
                    entry = StoreUtils.loadValue(context, s, causeChecksum, checksum, strategy);
                }
                predicate = strategy;
            }
            // On a hit, this names the prefix that produced the value, because the loop breaks
            // right after it is set.
            outFilter = s;

            if (entry != null) {
                break;
            }
        }

        if (entry != null) {
            return Pair.create(StringDecoder.decode("") + outFilter, entry);
        } else if (predicate != null && checksum != null) {
            // only put in checksums when we have a valid value with a filter strategy
            checksums.put(fileName, checksum);
        }
        return null;
    }

    /**
     * Any IOException from the recursive delete is ignored. The directory is not recreated, so
     * putByStream fails with FileNotFoundException until it exists again.
     */
    public void clearDirectory() {
        try {
            CommonUtils.deleteRecursively(directory);
        } catch (IOException ignored) {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FileStore getFileStore() {
        return fileStore;
    }

    @Override
    public MemoryStore getMemoryStore() {
        return memoryStore;
    }

    /**
     * A null strategy removes the prefix; registering an existing prefix replaces its strategy.
     */
    @Override
    public void setFilterStrategy(String filterPrefix, FilterStrategy predicate) {
        if (predicate == null) {
            filterStrategies.remove(filterPrefix);
        } else {
            filterStrategies.put(filterPrefix, predicate);
        }
    }

    /**
     * Writes the path first and then serializes this whole object to that file, which
     * createFromParcel reads back. A serialization failure is only logged, so the parcel still
     * carries the path.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String file = stateFile.getAbsolutePath();
        dest.writeString(file);
        ObjectOutputStream oos = null;
        try {
            File dest2 = new File(file);
            dest2.getParentFile().mkdirs();
            oos = new ObjectOutputStream(new FileOutputStream(dest2));
            oos.writeObject(this);
        } catch (IOException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
        } finally {
            IoUtils.closeOutput(oos);
        }
    }

    /**
     * In-memory half of the store: named byte blobs plus string values kept in insertion order,
     * which serializeValues turns into one text document.
     */
    public class MemoryStoreImpl implements MemoryStore {

        public Map<String, byte[]> files = new HashMap<String, byte[]>();
        /**
         * LinkedHashMap makes serializeValues emit the other keys in first-insertion order;
         * putting an existing key again keeps its position.
         */
        public Map<String, String> values = new LinkedHashMap<String, String>();

        private Map<String, byte[]> files() {
            return files;
        }

        /**
         * Writes a decoded header, then three named values, then every other key as key=value
         * except four skipped keys, then a last named value followed by a newline. Trailing commas
         * and newlines are trimmed and a closing brace is added before encoding with a decoded
         * charset.
         */
        public byte[] serializeValues() {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
            String firstValue = values.get(StringDecoder.decode(""));
            if (firstValue != null) {
                sb.append(StringDecoder.decode("")).append(firstValue).append(StringDecoder.decode(""));
            }
            String secondValue = values.get(StringDecoder.decode(""));
            if (secondValue != null) {
                sb.append(StringDecoder.decode("")).append(secondValue).append(StringDecoder.decode(""));
            }
            String thirdValue = values.get(StringDecoder.decode(""));
            if (thirdValue != null) {
                sb.append(StringDecoder.decode("")).append(thirdValue).append(StringDecoder.decode(""));
            }
            for (String key : values.keySet()) {
                String value = values.get(key);
                if (key.equals(StringDecoder.decode("")) || key.equals(StringDecoder.decode(""))
                        || key.equals(StringDecoder.decode("")) || key.equals(StringDecoder.decode(""))) {
                    // these keys are written separately.
                    continue;
                }
                sb.append(key).append('=').append(value);
                // One trailing newline of a value is dropped so the separator follows the value
                // text directly.
                if (sb.charAt(sb.length() - 1) == '\n') {
                    sb.deleteCharAt(sb.length() - 1);
                }
                // The separator after each pair depends on whether the value has at least 15
                // characters.
                sb.append(value != null && value.length() >= 15 ? StringDecoder.decode("") : StringDecoder.decode(""));
            }
            String lastValue = values.get(StringDecoder.decode(""));
            if (lastValue != null) {
                sb.append(StringDecoder.decode("")).append(lastValue).append("\n");
            }
            // Removes trailing characters while the last one is a newline, or a comma past index
            // zero. For example, a buffer ending in ",\n" loses both characters before the brace.
            for (int i = sb.length() - 1; (i > 0 && sb.charAt(i) == ',') || sb.charAt(i) == '\n'; i = sb.length() - 1) {
                sb.deleteCharAt(i);
            }
            String serialized = sb.append('}').toString();
            return serialized.getBytes(Charset.forName(StringDecoder.decode("")));
        }

        /**
         * Under this store's monitor, copies the blob map and adds the serialized values to the
         * copy. It also writes them into the live blob map under the same decoded key, which
         * buildArchive relies on.
         */
        private Map<String, byte[]> snapshot() {
            synchronized (MemoryStoreImpl.this) {
                HashMap<String, byte[]> snapshot = new HashMap<String, byte[]>(files);
                snapshot.put(StringDecoder.decode(""), serializeValues());
                putFile(StringDecoder.decode(""), serializeValues());
                return snapshot;
            }
        }

        @Override
        public byte[] getFile(String key) {
            return files.get(key);
        }

        @Override
        public String getValue(String key) {
            return values.get(key);
        }

        @Override
        public void putFile(String key, File file) throws FileNotFoundException {
            putFile(key, new FileInputStream(file));
        }

        /**
         * Buffers the whole stream in memory; the stream is not closed here.
         */
        @Override
        public void putFile(String key, InputStream value) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            CommonUtils.copy(value, baos);
            putFile(key, baos.toByteArray());
        }

        @Override
        public void putFile(String key, String value) {
            putFile(key, value.getBytes(Charset.forName(StringDecoder.decode(""))));
        }

        /**
         * Null blobs are ignored. A blob over 3000 * 1024 = 3,072,000 bytes is replaced by a
         * decoded placeholder, so oversized content is never kept.
         */
        @Override
        public void putFile(String filter, byte[] value) {
            if (value == null) {
                return;
            }

            if (value.length > 3000 * 1024) {
                value = StringDecoder.decode("").getBytes(Charset.forName(StringDecoder.decode("")));
            }

            files.put(filter, value);
        }

        /**
         * A null key is dropped. When decoded markers are present, commas in keys and values
         * become semicolons and '=' in keys becomes '-', keeping the key=value layout of
         * serializeValues unambiguous. Values over 500 characters are cut to 500 except under two
         * decoded keys, so a 620-character value elsewhere keeps its first 500. A null value
         * becomes a decoded default.
         */
        @Override
        public void putValue(String key, String value) {
            if (key == null) {
                return;
            }
            if (key.contains(StringDecoder.decode("")))
                key = key.replace(',', ';');
            if (key.contains(StringDecoder.decode("")))
                key = key.replace('=', '-');
            if (value != null && value.contains(StringDecoder.decode("")))
                value = value.replace(',', ';');
            if (!StringDecoder.decode("").equals(key) && !StringDecoder.decode("").equals(key) && value != null && value.length() > 500) {
                value = value.substring(0, 500);
            }
            if (value == null) {
                value = StringDecoder.decode("");
            }

            values.put(key, value);
        }

        /**
         * Lets the outer class reach the snapshot; filesOf returns the live map, not a copy.
         */
        public static Map<String, byte[]> snapshotFiles(MemoryStoreImpl memoryStore) {
            return memoryStore.snapshot();
        }

        public static Map<String, byte[]> filesOf(MemoryStoreImpl memoryStore) {
            return memoryStore.files();
        }

    }

    /**
     * Disk half of the store: each name is a file under the store directory.
     */
    public class FileStoreImpl implements FileStore {

        @Override
        public void putByCopy(String filter, File value) throws IOException {
            CommonUtils.copyFile(value, new File(directoryOf(FileBackedStore.this), filter));
        }

        /**
         * Only builds the path; nothing is created on disk.
         */
        @Override
        public File putByFile(String filter) {
            return new File(directoryOf(FileBackedStore.this), filter);
        }

        /**
         * Creates or truncates the file; the caller owns and must close the stream.
         */
        @Override
        public FileOutputStream putByStream(String filter) throws FileNotFoundException {
            File file = new File(directoryOf(FileBackedStore.this), filter);
            return new FileOutputStream(file);
        }

    }

    // Helpers for checksums and the cache of filter results.
    public static class StoreUtils {

        /**
         * 30L makes the product a long: 30 * 24 * 60 * 60 * 1000 = 2,592,000,000, which is above
         * the int maximum of 2,147,483,647. The field is non-final and read by loadValueFromPrefs
         * on each call.
         */
        public static long expiryMillis = 30L * 24 * 60 * 60 * 1000; // 30 days in milliseconds

        /**
         * Describes a stack trace element.
         *
         * @param identifier The stacktrace entry.
         * @return String describing the entry.
         */

        public static String describeFrame(StackTraceElement identifier) {
            // Class name, a decoded separator and the method name, then a native marker, the
            // wrapped file name or a decoded default. Line numbers are left out, so the text
            // survives line shifts.
            return identifier.getClassName() + StringDecoder.decode("") + identifier.getMethodName() +
                    (identifier.isNativeMethod() ? StringDecoder.decode("") :
                            (identifier.getFileName() != null ? StringDecoder.decode("") + identifier.getFileName() + StringDecoder.decode("") : StringDecoder.decode("")));
        }

        /**
         * Makes the SharedPreferences name for a given filter.
         */
        public static String sharedPrefsName(String filename) {
            return StringDecoder.decode("") + filename;
        }

        /**
         * Makes a checksum using the cause of a crash.
         *
         * @param cause Throwable
         * @return the checksum, or null if there is no stack trace.
         */
        public static String checksumOf(Throwable cause) {
            // A null cause or an empty trace gives no checksum, so the cause-based cache keys are
            // skipped.
            if (cause == null) {
                return null;
            }
            // make a checksum from frames of the stack trace
            StackTraceElement[] elements = cause.getStackTrace();
            if (elements.length == 0) {
                return null;
            }
            // Frame 1 is skipped: 2 frames use frame 0 alone, 3 frames use 0 and 2, and 10 frames
            // use 0, 2 and 3.
            StringBuilder str = new StringBuilder(describeFrame(elements[0]));
            if (elements.length >= 3) {
                str.append(describeFrame(elements[2]));
            }
            if (elements.length >= 4) {
                str.append(describeFrame(elements[3]));
            }
            return CommonUtils.stringDigest(str.toString());
        }

        /**
         * Loads the value attached to the given filter.
         */
        public static String loadValue(Context ctx, String filter, String causeChecksum, String value, FilterStrategy strategy) {
            return loadValueFromPrefs(ctx, filter, causeChecksum, value, strategy);
        }

        /**
         * Put the result of a filter to the preferences as a persistent cache for later lookup.
         * <p>
         * The value passed in will be stored to an internal persistent cache store (backed by the Android {@link android.content.SharedPreferences}).
         * The value will be stored as a cache to be used to in {@link #loadValue(Context, String, String, String, FilterStrategy)}.
         *
         * @param ctx         Android context.
         * @param filter      A filter to match; must match the one passed into {@link #loadValue(Context, String, String, String, FilterStrategy)}
         * @param causeSum    The checksum of the stacktrace from an exception
         * @param checksumSum The checksum of the current crash target
         * @param strategy    The filter strategy
         * @param value       The value stored under the resulting keys.
         */
        @SuppressLint("ApplySharedPref")
        public static void storeFilterResult(
                Context ctx,
                String filter,
                String causeSum,
                String checksumSum,
                FilterStrategy strategy,
                String value) {
            // BOTH uses one key joining the cause and content checksums, and only when both are
            // non-empty. ANY writes under each checksum separately. STACK uses the cause checksum
            // and REPORT the content checksum. Empty parts yield no key.
            if (strategy == null) {
                return;
            }
            String checksumHash, causeHash;
            switch (strategy) {
                case BOTH:
                    causeHash = TextUtils.isEmpty(causeSum) || TextUtils.isEmpty(checksumSum) ? null : causeSum + checksumSum;
                    checksumHash = null;
                    break;
                case ANY:
                    causeHash = TextUtils.isEmpty(checksumSum) ? null : checksumSum;
                    checksumHash = TextUtils.isEmpty(causeSum) ? null : causeSum;
                    break;
                case STACK:
                    causeHash = TextUtils.isEmpty(causeSum) ? null : causeSum;
                    checksumHash = null;
                    break;
                case REPORT:
                    causeHash = TextUtils.isEmpty(checksumSum) ? null : checksumSum;
                    checksumHash = null;
                    break;
                default:
                    causeHash = null;
                    checksumHash = null;
            }
            SharedPreferences prefs = ctx.getSharedPreferences(sharedPrefsName(filter), 0);
            SharedPreferences.Editor editor = prefs.edit();

            // The stored version code defaults to -1, so the first write clears the file and
            // records the app's version code, and an app update drops all cached results.
            // Editor.clear is applied before the puts at commit, so the new keys survive it.
            int versionCode = CommonUtils.getVersionCode(ctx);
            int storedVersionCode = prefs.getInt(StringDecoder.decode(""), -1);
            if (storedVersionCode != versionCode) {
                // delete all keys so we can start again
                editor.clear();
                editor.putInt(StringDecoder.decode(""), versionCode);
            }

            // A schema marker expected to be 1; any other stored value clears the file the same
            // way.
            int storedVersion = prefs.getInt(StringDecoder.decode(""), 1);
            if (storedVersion != 1) {
                // delete all keys so we can start again
                editor.clear();
                editor.putInt(StringDecoder.decode(""), 1);
            }
            if (causeHash != null)
                editor.putString(causeHash, value);
            if (checksumHash != null)
                editor.putString(checksumHash, value);
            // Synchronous commit, which the SuppressLint allows; it runs even with no key, still
            // saving a version reset.
            editor.commit();
        }

        public static String hashFile(File f) {
            return CommonUtils.fileDigest(f);
        }

        public static String hashBytes(byte[] f) {
            return CommonUtils.bytesDigest(f);
        }

        /**
         * Parses the digits after the last underscore as seconds and returns milliseconds. Ids
         * shorter than 15 characters, or ones that fail to parse, give 0. For example,
         * "report_12345678" gives 12,345,678,000. With the decoded suffix, the last 4 characters
         * are dropped first.
         */
        public static long parseTimestamp(String id) {
            if (id == null || id.length() < 15) {
                return 0;
            }
            try {
                int lastUnderscore = id.lastIndexOf('_');
                long counter;
                if (id.endsWith(StringDecoder.decode(""))) {
                    counter = Long.parseLong(id.substring(lastUnderscore + 1, id.length() - 4));
                } else {
                    counter = Long.parseLong(id.substring(lastUnderscore + 1));
                }
                return counter * 1000;
            } catch (NumberFormatException e) {
                // skip
                return 0;
            } catch (IndexOutOfBoundsException e) {
                // skip
                return 0;
            }
        }

        /**
         * Loads the value attached to the given filter.
         *
         * @param ctx         Android context.
         * @param filter      A filter to use to look up existing values.
         * @param causeChecksum   A checksum generated from the cause
         * @param checksumChecksum Checksum generated from the actual payload.
         * @param strategy    The filter strategy
         * @return String either the filter value or null.
         */
        @SuppressLint("ApplySharedPref")
        public static String loadValueFromPrefs(Context ctx, String filter, String causeChecksum, String checksumChecksum, FilterStrategy strategy) {
            // Uses storeFilterResult's key scheme without the empty checks, and ANY tries the
            // cause checksum first. A value counts only if its parseTimestamp is after now minus
            // expiryMillis. Otherwise the key is removed by synchronous commit and the next key is
            // tried, so with the default expiry an unparsable value, which gives 0, is always
            // removed.
            if (strategy == null) {
                return null;
            }
            SharedPreferences prefs = ctx.getSharedPreferences(sharedPrefsName(filter), 0);

            long timeProtectTime = System.currentTimeMillis() - expiryMillis;
            String checksumHash, causeHash;
            switch (strategy) {
                case BOTH:
                    causeHash = causeChecksum + checksumChecksum;
                    checksumHash = null;
                    break;
                case ANY:
                    causeHash = causeChecksum;
                    checksumHash = checksumChecksum;
                    break;
                case STACK:
                    causeHash = causeChecksum;
                    checksumHash = null;
                    break;
                case REPORT:
                    causeHash = checksumChecksum;
                    checksumHash = null;
                    break;
                default:
                    causeHash = null;
                    checksumHash = null;
            }
            String value;
            for (String key : new String[]{ causeHash, checksumHash }) {
                if (key == null) {
                    continue;
                }
                value = prefs.getString(key, null);
                if (value != null) {
                    // now check for time protection
                    long timeId = StoreUtils.parseTimestamp(value);
                    if (timeId > timeProtectTime) {
                        return value;
                    } else {
                        // time protect time has expired, delete this entry
                        prefs.edit().remove(key).commit();
                    }
                }
            }

            return null;
        }

    }

}
