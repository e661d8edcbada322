package sdk.stats.core.report;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import sdk.common.io.util.IoUtils;
import sdk.platform.core.support.FileNames;
import sdk.stats.core.util.CursorUtils;
import sdk.core.module.main.common.StringDecoder;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

public class EventCounterStore implements Handler.Callback {
    public static final String FILE_NAME = FileNames.prefix() + StringDecoder.decode("");
    public static final Properties counters = new Properties();
    public static Handler handler;
    public static boolean initialized;
    public int pendingWrites;
    public final Context context;

    public EventCounterStore(Context context) {
        this.context = context;
    }

    public static void increment(String key) {
        if (handler == null) {
            return;
        }
        handler.sendMessage(handler.obtainMessage(1, key));
    }

    public static void init(Context context, Looper looper) {
        if (initialized) {
            return;
        }
        initialized = true;
        handler = new Handler(looper, new EventCounterStore(context));
        FileInputStream inputStream = null;
        try {
            inputStream = context.openFileInput(FILE_NAME);
            if (inputStream != null) {
                counters.load(inputStream);
            } else {
                EventReporter.reportCode(22);
            }
        } catch (IOException e) {
        } catch (IllegalArgumentException e) {
            if (e.getMessage() != null && e.getMessage().contains(StringDecoder.decode(""))) {
                context.deleteFile(FILE_NAME);
                EventReporter.reportCode(21);
            }
        } finally {
            if (inputStream != null) {
                IoUtils.closeInput(inputStream);
            }
        }
    }

    public static void scheduleFlush() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 3000L);
    }

    @Override
    public boolean handleMessage(Message message) {
        // 1: count a key, 2: write the counters to the file, 3: report the counters and reset them
        switch (message.what) {
            case 1: {
                String key = (String) message.obj;
                String propertyKey = StringDecoder.decode("") + key;
                int count = 0;
                try {
                    count = Integer.parseInt(counters.getProperty(propertyKey, StringDecoder.decode("")));
                } catch (NumberFormatException e) {
                }
                counters.setProperty(propertyKey, String.valueOf(count + 1));
                this.pendingWrites++;
                handler.removeMessages(2);
                if (this.pendingWrites < 10) {
                    handler.sendEmptyMessageDelayed(2, 3000);
                    break;
                } else {
                    handler.sendMessageAtFrontOfQueue(handler.obtainMessage(2));
                    break;
                }
            }
            case 2: {
                FileOutputStream outputStream = null;
                try {
                    outputStream = context.openFileOutput(FILE_NAME, 0);
                    if (outputStream != null) {
                        counters.store(outputStream, (String) null);
                        this.pendingWrites = 0;
                    }
                } catch (AssertionError e) {
                } catch (Exception e) {
                } finally {
                    if (outputStream != null) {
                        IoUtils.closeOutput(outputStream);
                    }
                }
                break;
            }
            case 3: {
                Enumeration<Object> keys = counters.keys();
                while (keys.hasMoreElements()) {
                    String propertyKey = (String) keys.nextElement();
                    if (propertyKey.startsWith(StringDecoder.decode(""))) {
                        String name = propertyKey.substring(StringDecoder.decode("").length());
                        int count = 0;
                        try {
                            count = Integer.parseInt(counters.getProperty(propertyKey, StringDecoder.decode("")));
                        } catch (NumberFormatException e) {
                        }
                        if (count > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode(""), name);
                            bundle.putInt(StringDecoder.decode(""), count);
                            try {
                                Thread.sleep(1);
                            } catch (InterruptedException e) {
                            }
                            EventReporter.getProvider().sendCodeWithBundle(67297397, bundle);
                        }
                    }
                }
                CursorUtils.setLastReportTime(System.currentTimeMillis());
                counters.clear();
                handler.sendEmptyMessage(2);
                break;
            }
        }
        return false;
    }
}
