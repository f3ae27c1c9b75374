/*
 * Stand-in for the host's dex files under Robolectric: ARouter lists DexFile entries to find its
 * route classes; this lists those in the class path's com/alibaba/android/arouter/routes folders.
 */
package com.yy.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;

@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        // The named file is ignored: this lists only route classes found on the class path, where
        // the platform DexFile lists every class in its own file.
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(ShadowDexFile.class.getClassLoader().getResources(ROUTES))) {
            for (String file : new File(url.toURI()).list()) {
                names.add(ROUTES.replace('/', '.') + "." + file.replace(".class", ""));
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
