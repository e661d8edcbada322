/*
 * Base for ad providers: subclasses supply a type, a name and a file cache, while the defaults
 * refuse most checks, return null from the ad and factory creators and fix timing limits. The
 * image loader and the file cache are built lazily on first access, each under a lock on this
 * instance with a second null test inside it. The cache comes from the subclass's createFileCache
 * first and otherwise from a class instantiated by name.
 */
package sdk.provider.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import sdk.core.module.main.common.StringDecoder;
import app.download.DialogFactory;
import app.download.ImageLoader;
import cellId.core.NativeAd;
import app.download.NotificationFactory;
import cellId.core.placement.AdPlacement;
import at.fSfci.plugincache.FileCache;
import cellId.core.request.model.AdRequest;
import fallback.loader.DefaultImageLoader;

import java.lang.reflect.Constructor;
import java.util.concurrent.TimeUnit;

public abstract class AbstractProvider {
    /**
     * Set lazily by getAdInfo, so read it through that method rather than directly.
     */
    public FileCache adInfo;
    public ImageLoader imageLoader;

    public abstract int getType();

    public abstract FileCache createFileCache();

    public abstract String getProviderName();

    public boolean canLoad(Context context, AdPlacement placement){
        return false;
    }

    public ImageLoader getImageLoader(){
        if(this.imageLoader == null) {
            synchronized(this) {
                if (this.imageLoader == null) {
                    ImageLoader loader;
                    // Obtain the loader from a static factory looked up by reflection; fall back to the built-in one.
                    try {
                        // If the static method returns null, no exception occurs, the field stays
                        // null and the next call tries again.
                        loader = (ImageLoader) Class.forName(StringDecoder.decode("")).getDeclaredMethod(StringDecoder.decode("")).invoke((Object) null);
                    } catch (Exception e) {
                        loader = new DefaultImageLoader();
                    }

                    this.imageLoader = loader;
                }
            }
        }
        return this.imageLoader;
    }
    public boolean isDisabled(){
        return false;
    }

    public boolean canShowAd(Context context, AdPlacement placement){
        return false;
    }
    public boolean shouldRetry(Context context, AdPlacement placement){
        return false;
    }
    public boolean shouldPreload(Context context){
        return false;
    }

    public boolean isPlacementAllowed(Context context, String placementName){
        return false;
    }

    public boolean isReady(Context context){
        return true;
    }

    public NotificationFactory createRequest(AdRequest request){
        return null;
    }

    public boolean isRequestAllowed(Context context, AdRequest request){
        return true;
    }

    public DialogFactory createActivityAd(Activity activity, AdPlacement placement){
        return null;
    }
    public DialogFactory createContextAd(Context context, AdPlacement placement){
        return null;
    }

    /**
     * Default gap of 15 minutes, which is 900,000 ms.
     */
    public long getIntervalMillis(){
        return TimeUnit.MINUTES.toMillis(15L);
    }

    /**
     * Default lifetime of 48 hours, which is 172,800,000 ms.
     */
    public long getExpireMillis(){
        return TimeUnit.HOURS.toMillis(48L);
    }

    /**
     * Default of 1 hour, which is 3,600,000 ms.
     */
    public long getCacheMillis(){
        return TimeUnit.HOURS.toMillis(1L);
    }

    public Drawable getIcon(Context context){
        return null;
    }

    public int getMaxRetries() {
        return 4;
    }

    public FileCache getAdInfo() {
        if(this.adInfo == null) {
            synchronized(this) {
                if(this.adInfo == null) {
                    this.adInfo = this.createFileCache();
                    if(this.adInfo == null) {
                        // instantiate returns null on any failure, so the field can still be null
                        // here and later calls repeat the attempt.
                        this.adInfo = (FileCache)this.instantiate(StringDecoder.decode(""));
                    }
                }
            }
        }

        return this.adInfo;
    }
    public NativeAd getNativeAd(){
        return null;
    }
    /**
     * Uses the no-argument constructor, even a private one, and swallows every exception to return
     * null; the unchecked cast means a wrong type fails only where the caller assigns the result.
     */
    public <T> T instantiate(String className) {
        Object instance = null;
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
            constructor.setAccessible(true);
            instance = constructor.newInstance();
        } catch (Exception e) {
        }

        return (T) instance;
    }
}
