/*
 * Implements ReLinker's library loader on top of System.loadLibrary and System.load, and converts
 * between bare library names and lib-prefixed .so file names.
 */
package com.getkeepsafe.relinker;

import android.annotation.SuppressLint;
import android.os.Build;

public final class SystemLibraryLoader implements ReLinker.LibraryLoader {

    public SystemLibraryLoader() {
    }

    @Override
    public void loadLibrary(final String library) {
        System.loadLibrary(library);
    }

    @Override
    @SuppressLint("UnsafeDynamicallyLoadedCode")
    public void loadPath(final String path) {
        System.load(path);
    }

    @Override
    public String mapLibraryName(final String library) {
        // Is this already a mapped library?
        if (library.startsWith("lib") && library.endsWith(".so")) {
            return library;
        }
        return System.mapLibraryName(library);
    }

    @Override
    public String unmapLibraryName(final String library) {
        // Drops three characters from each end, so libfoo.so becomes foo; input shorter than six
        // characters throws StringIndexOutOfBoundsException.
        return library.substring(3, library.length() - 3);
    }

    @Override
    @SuppressWarnings("deprecation")
    public String[] supportedAbis() {
        if (Build.SUPPORTED_ABIS.length > 0) {
            return Build.SUPPORTED_ABIS;
        }

        // An empty SUPPORTED_ABIS falls back to the older CPU_ABI fields, adding CPU_ABI2 only
        // when b_2.isEmpty reports it non-empty.
        if (!b_2.isEmpty(Build.CPU_ABI2)) {
            return new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        } else {
            return new String[]{Build.CPU_ABI};
        }
    }

    public SystemLibraryLoader(int i) {
    }
}
