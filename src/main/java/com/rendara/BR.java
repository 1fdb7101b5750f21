/*
 * Fixed integer ids for the binding variables. 0 means any property changed, and bindings compare
 * incoming change notices against it.
 */
package com.rendara;

/**
 * Variable ids used by the bindings and DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int vm = 2;
}
