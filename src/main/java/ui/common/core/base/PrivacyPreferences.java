package ui.common.core.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import sdk.core.module.main.common.StringDecoder;

public final class PrivacyPreferences implements PrivacyAgreement {

    public static volatile SharedPreferences sharedPrefs = null;

    public static final String PREFS_NAME = StringDecoder.decode("");

    public static final String KEY_AGREED = StringDecoder.decode("");

    public static final PrivacyPreferences INSTANCE = new PrivacyPreferences();

    public static final ReentrantLock LOCK = new ReentrantLock();

    public final SharedPreferences getPrefs(Context context) {
        if (sharedPrefs == null) {
            synchronized (this) {
                if (sharedPrefs == null) {
                    sharedPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                }
            }
        }
        SharedPreferences sharedPreferences = sharedPrefs;
        return sharedPreferences;
    }

    @Override
    public void resetAgreement(Context context) {
        Lock lock = LOCK;
        lock.lock();
        try {
            SharedPreferences.Editor editor = INSTANCE.getPrefs(context).edit();
            editor.putBoolean(KEY_AGREED, false);
            editor.apply();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean isPrivacyAgreementAgreed(Context context) {
        Lock lock = LOCK;
        lock.lock();
        try {
            return INSTANCE.getPrefs(context).getBoolean(KEY_AGREED, false);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void agree(Context context) {
        Lock lock = LOCK;
        lock.lock();
        try {
            SharedPreferences.Editor editor = INSTANCE.getPrefs(context).edit();
            editor.putBoolean(KEY_AGREED, true);
            editor.apply();
        } finally {
            lock.unlock();
        }
    }
}
