package sdk.crash.reporting.collector;

import android.content.Context;

import hera.util.IoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

import sdk.core.module.main.common.StringDecoder;

public class PackageFileCollector extends BaseCollector {

    public Context context;

    public PackageFileCollector(Context context) {
        this.context = context;
    }

    public static boolean startsWithPrefix(String line) {
        return line != null && line.startsWith(StringDecoder.decode(""));
    }

    @Override
    public void collect(HeraStore store, Thread thread, Throwable ex) {
        final String pkg = context.getPackageName();
        File sourceFile = new File(StringDecoder.decode(""));
        boolean needReturn = false;
        if (sourceFile.exists()) {
            BufferedReader reader = null;
            FileWriter writer = null;
            File copyFile = null;
            try {
                copyFile = store.getFileStore().putByFile(StringDecoder.decode(""));
                store.setFilterStrategy(StringDecoder.decode(""), HeraStore.FilterStrategy.REPORT);
                reader = new BufferedReader(new FileReader(sourceFile));
                writer = new FileWriter(copyFile);
                String line;
                String prefix = "";
                boolean write = false;
                while ((line = reader.readLine()) != null) {
                    if (!write && line.contains(StringDecoder.decode("")) && line.contains(pkg)) {
                        write = true;
                        needReturn = true;
                    }
                    if (write) {
                        writer.write(prefix + "\n");
                    }
                    if (write && line.contains(StringDecoder.decode(""))) {
                        writer.write(line + "\n");
                        write = false;
                    }
                    prefix = line;
                }
                writer.flush();
                IoUtils.closeQuietly(writer);
                IoUtils.closeQuietly(reader);
                if (!needReturn && copyFile.exists()) {
                    copyFile.delete();
                }
            } catch (Throwable ignored) {
            }
        }
        if (needReturn) {
            return;
        }

        File sourceDir = new File(StringDecoder.decode(""));
        if (sourceDir.exists()) {
            final File[] matchingFiles = sourceDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return filename.contains(pkg);
                }
            });
            if (matchingFiles != null) {
                for (File matchingFile : matchingFiles) {
                    try {
                        String name = matchingFile.getName();
                        if (!name.startsWith(StringDecoder.decode(""))) {
                            name = StringDecoder.decode("") + name;
                        }
                        store.getFileStore().putByCopy(name, matchingFile);
                        store.setFilterStrategy(StringDecoder.decode(""), HeraStore.FilterStrategy.REPORT);
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }
}
