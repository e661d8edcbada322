package sdk.settings;

public final class ResourceIds {
    public static final int configResId = 2130968582;
}
