/*
 * Fixes an int id for each binding variable name. The gaps at 1, 2, 5 and 6 match the null slots
 * of DataBinderMapperImpl's name table.
 */
package com.pritafen.carparking;

/** Ids of the layouts' binding variables (generated in a real build). */
public class BR {
    public static final int _all = 0;
    public static final int mAdapter = 3;
    public static final int netCineVarviewModel = 4;
    public static final int toolbarViewModel = 7;
    public static final int viewModel = 8;
}
