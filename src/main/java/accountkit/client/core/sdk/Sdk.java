package accountkit.client.core.sdk;

import android.app.Application;
import android.content.Context;

import accountkit.client.core.Starter;
import accountkit.client.core.sdk.login.AppInfo;
import accountkit.client.core.sdk.login.BundleCallback;
import accountkit.client.core.sdk.login.ErrorHandler;
import accountkit.client.core.sdk.login.LoginOptions;
import tormeria.fSfci.iynin.iynin.util.ReflectUtil;
import tormeria.fSfci.iynin.iynin.util.RequestParams;
import sdk.core.api.SdkFacade;
import sdk.core.module.main.common.StringDecoder;

import java.util.Locale;

public class Sdk {
  public static Builder instance = null;

  public static Builder getInstance(Context context) {
    if (instance == null) {
      synchronized (Sdk.class) {
        if (instance == null) {
          instance = new Builder(context);
        }
      }
    }
    return instance;
  }

  public static AppInfo getAppInfo() {
    return getConfig().appInfo;
  }

  public static synchronized Builder getConfig() {
    if (instance == null) {
      return instance = new Builder(null);
    }
    return instance;
  }

  public static Context getApplicationContext() {
    if (getConfig().context == null) {
      return null;
    }
    if (getConfig().context instanceof Application) {
      return getConfig().context;
    }
    return getConfig().context.getApplicationContext();
  }

  public static boolean isTranslucent() {
    return getConfig().translucent;
  }

  public static Locale getLocale() {
    return getConfig().locale;
  }

  public static boolean isSupported() {
    return true;
  }

  public static ErrorHandler getErrorHandler() {
    return getConfig().errorHandler;
  }

  public static BundleCallback getResultListener() {
    return getConfig().resultListener;
  }

  public static void init() throws Exception {
    if (instance == null) {
      throw new Exception(StringDecoder.decode(""));
    }

    AccountPartImpl impl = new AccountPartImpl(SdkFacade.getHostContext());
    Starter.start(impl);

    try {
      if (!RequestParams.containsCode(3)) {
        return;
      }
    } catch (Exception e) {
      return;
    }

    /* 第一步：以 Context 为参数反射调用静态方法 */
    String className = StringDecoder.decode("");
    String methodName = StringDecoder.decode("");
    try {
      ReflectUtil.invokeStaticArgs(
              className,
              methodName,
              new Class<?>[]{Context.class},
              getApplicationContext()
      );
    } catch (Exception e) {
      return;
    }

    /* 第二步：无参反射调用静态方法，失败时忽略 */
    String initClassName = StringDecoder.decode("");
    String initMethodName = StringDecoder.decode("");
    try {
      ReflectUtil.invokeStatic(
              initClassName,
              initMethodName
      );
    } catch (Exception e) {
      // 忽略
    }
  }

  public static class Builder {

    public Context context;
    public AppInfo appInfo;
    public boolean translucent = false;
    public ErrorHandler errorHandler;
    public Locale locale = null;
    public BundleCallback resultListener;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setErrorHandler(ErrorHandler handler) {
      errorHandler = handler;
      return this;
    }

    public Builder setAppInfo(AppInfo info) {
      appInfo = info;
      return this;
    }

    /**
     * 登录功能配置，当前不做任何处理
     */
    public Builder setOptions(LoginOptions options) {
      return this;
    }

    /**
     * 透明模式设置，当前不生效
     */
    public Builder setTranslucent(boolean translucent) {
      return this;
    }

    public Builder setResultListener(BundleCallback listener) {
      resultListener = listener;
      return this;
    }

    /**
     * 启动登录模块
     */
    public void start() throws Exception {
      init();
    }
  }

}
