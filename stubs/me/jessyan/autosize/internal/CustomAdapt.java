// Stands in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (me.jessyan:autosize is not
// served by any Maven registry): a screen that names its own design width in dp.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
